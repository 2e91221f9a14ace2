// Stand-in for the Bukkit API class org.bukkit.inventory.InventoryView (a menu a player has open above
// their own inventory), for the KitPvP build and tests.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {

    public abstract Inventory getTopInventory();

    public abstract Inventory getBottomInventory();

    public abstract HumanEntity getPlayer();

    /** The item at a raw slot: the top inventory's slots first, then the player's. */
    public ItemStack getItem(int slot) {
        Inventory top = getTopInventory();
        return slot < top.getSize() ? top.getItem(slot) : getBottomInventory().getItem(convertSlot(slot));
    }

    /**
     * A raw slot as a slot of the inventory it falls in. Below the top inventory come the player's
     * main slots 9-35 and then the hotbar 0-8.
     */
    public int convertSlot(int rawSlot) {
        int size = getTopInventory().getSize();
        if (rawSlot < size) {
            return rawSlot;
        }
        int slot = rawSlot - size;
        return slot >= 27 ? slot - 27 : slot + 9;
    }
}
