// Stand-in host for the KitPvP build and tests: an inventory of numbered slots (a menu made by
// Bukkit.createInventory, or a player's own). setItem keeps a copy; getItem gives the stored stack itself.
package standin;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {

    private final String title;
    final ItemStack[] slots;

    StandInInventory(InventoryHolder holder, int size, String title) {
        this.title = title;
        this.slots = new ItemStack[size];
    }

    @Override
    public int getSize() {
        return slots.length;
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ItemStack getItem(int index) {
        return slots[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        slots[index] = item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    /** How many slots addItem fills (a player's 36, not the armour). */
    int storageSize() {
        return slots.length;
    }

    /** Tops up similar stacks, then takes empty slots, each up to the item's stack size; returns what did not fit. */
    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < items.length; i++) {
            int amount = items[i].getAmount();
            int max = items[i].getMaxStackSize();
            for (int s = 0; s < storageSize() && amount > 0; s++) {
                ItemStack here = slots[s];
                if (here != null && here.isSimilar(items[i]) && here.getAmount() < max) {
                    int moved = Math.min(amount, max - here.getAmount());
                    here.setAmount(here.getAmount() + moved);
                    amount -= moved;
                }
            }
            for (int s = 0; s < storageSize() && amount > 0; s++) {
                if (slots[s] == null) {
                    slots[s] = items[i].clone();
                    slots[s].setAmount(Math.min(amount, max));
                    amount -= slots[s].getAmount();
                }
            }
            if (amount > 0) {
                ItemStack rest = items[i].clone();
                rest.setAmount(amount);
                left.put(i, rest);
            }
        }
        return left;
    }

    @Override
    public ItemStack[] getContents() {
        return slots.clone();
    }

    @Override
    public boolean contains(Material material) {
        for (ItemStack item : slots) {
            if (item != null && item.getType() == material) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clear() {
        java.util.Arrays.fill(slots, null);
    }
}
