// Stand-in for the Bukkit API class org.bukkit.enchantments.Enchantment, for the KitPvP build and tests.
// The constants carry their Minecraft 1.12 ids (the plugin calls getById(34) for DURABILITY).
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public abstract class Enchantment {

    private static final Map<Integer, Enchantment> BY_ID = new HashMap<Integer, Enchantment>();

    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Known(0, "PROTECTION_ENVIRONMENTAL", 4);
    public static final Enchantment PROTECTION_FALL = new Known(2, "PROTECTION_FALL", 4);
    public static final Enchantment PROTECTION_PROJECTILE = new Known(4, "PROTECTION_PROJECTILE", 4);
    public static final Enchantment THORNS = new Known(7, "THORNS", 3);
    public static final Enchantment DAMAGE_ALL = new Known(16, "DAMAGE_ALL", 5);
    public static final Enchantment DAMAGE_UNDEAD = new Known(17, "DAMAGE_UNDEAD", 5);
    public static final Enchantment KNOCKBACK = new Known(19, "KNOCKBACK", 2);
    public static final Enchantment FIRE_ASPECT = new Known(20, "FIRE_ASPECT", 2);
    public static final Enchantment DURABILITY = new Known(34, "DURABILITY", 3);
    public static final Enchantment ARROW_KNOCKBACK = new Known(49, "ARROW_KNOCKBACK", 2);
    public static final Enchantment ARROW_INFINITE = new Known(51, "ARROW_INFINITE", 1);

    private final int id;

    public Enchantment(int id) {
        this.id = id;
    }

    @Deprecated
    public int getId() {
        return id;
    }

    public abstract String getName();

    public abstract int getMaxLevel();

    @Deprecated
    public static Enchantment getById(int id) {
        // Ids lacking a constant here, such as 32, give null; a running Bukkit server returns
        // their enchantment.
        return BY_ID.get(id);
    }

    @Override
    public String toString() {
        return "Enchantment[" + id + ", " + getName() + "]";
    }

    private static final class Known extends Enchantment {
        private final String name;
        private final int maxLevel;

        Known(int id, String name, int maxLevel) {
            super(id);
            this.name = name;
            this.maxLevel = maxLevel;
            // Each constant registers itself here, so getById needs no server; in Bukkit the
            // server fills the table.
            BY_ID.put(id, this);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getMaxLevel() {
            return maxLevel;
        }
    }
}
