// Stand-in for the Bukkit API interface org.bukkit.inventory.meta.ItemMeta, for the KitPvP build and tests.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta extends Cloneable {

    boolean hasDisplayName();

    /** Null when no name is set. */
    String getDisplayName();

    void setDisplayName(String name);

    boolean hasLore();

    /** A copy, or null when no lore is set. */
    List<String> getLore();

    void setLore(List<String> lore);

    Map<Enchantment, Integer> getEnchants();

    /** False when nothing changed, or when the level is past the maximum and the restriction is not ignored. */
    boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

    ItemMeta clone();
}
