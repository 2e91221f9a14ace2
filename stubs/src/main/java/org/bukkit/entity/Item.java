// Stand-in for the Bukkit API interface org.bukkit.entity.Item (an item lying in the world), for the KitPvP build and tests.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Item extends Entity {

    ItemStack getItemStack();

    void setPickupDelay(int delay);
}
