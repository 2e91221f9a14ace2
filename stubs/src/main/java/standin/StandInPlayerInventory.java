// Stand-in host for the KitPvP build and tests: a player's inventory, slots 0-35 (0-8 the hotbar), then boots,
// leggings, chestplate and helmet in 36-39 and the off hand in 40, and the held hotbar slot.
package standin;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayerInventory extends StandInInventory implements PlayerInventory {

    private int held;

    StandInPlayerInventory(HumanEntity holder) {
        super(holder, 41, "Inventory");
    }

    @Override
    int storageSize() {
        return 36;
    }

    @Override
    public ItemStack getHelmet() {
        return slots[39];
    }

    @Override
    public ItemStack getChestplate() {
        return slots[38];
    }

    @Override
    public ItemStack getLeggings() {
        return slots[37];
    }

    @Override
    public ItemStack getBoots() {
        return slots[36];
    }

    @Override
    public void setHelmet(ItemStack helmet) {
        setItem(39, helmet);
    }

    @Override
    public void setChestplate(ItemStack chestplate) {
        setItem(38, chestplate);
    }

    @Override
    public void setLeggings(ItemStack leggings) {
        setItem(37, leggings);
    }

    @Override
    public void setBoots(ItemStack boots) {
        setItem(36, boots);
    }

    /** The held stack, or an AIR stack when the hand is empty. */
    @Override
    public ItemStack getItemInHand() {
        return slots[held] == null ? new ItemStack(Material.AIR) : slots[held];
    }

    @Override
    public void setItemInHand(ItemStack stack) {
        setItem(held, stack);
    }

    @Override
    public int getHeldItemSlot() {
        return held;
    }

    @Override
    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
        }
        held = slot;
    }
}
