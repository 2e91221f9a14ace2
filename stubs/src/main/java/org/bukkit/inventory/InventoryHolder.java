// Stand-in for the Bukkit API interface org.bukkit.inventory.InventoryHolder, for the KitPvP build and tests.
package org.bukkit.inventory;

public interface InventoryHolder {

    Inventory getInventory();
}
