// Stand-in for the Bukkit API interface org.bukkit.inventory.meta.LeatherArmorMeta, for the KitPvP build and tests.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public interface LeatherArmorMeta extends ItemMeta {

    /** The dyed colour, or leather's own brown when none is set. */
    Color getColor();

    void setColor(Color color);

    LeatherArmorMeta clone();
}
