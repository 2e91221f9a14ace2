// Stand-in for the Bukkit API enum org.bukkit.Material, for the KitPvP build and tests.
// Each constant carries its Minecraft 1.12 numeric id (the plugin and config.yml name items by id)
// and its maximum stack size.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public enum Material {
    AIR(0),
    STONE(1),
    WATER(8),
    STATIONARY_WATER(9),
    WOOL(35),
    TNT(46),
    SIGN_POST(63),
    WALL_SIGN(68),
    STONE_PLATE(70),
    ICE(79),
    CACTUS(81),
    JACK_O_LANTERN(91),
    TRIPWIRE_HOOK(131),
    BOW(261, 1),
    ARROW(262),
    GOLD_INGOT(266),
    IRON_SWORD(267, 1),
    WOOD_SWORD(268, 1),
    STONE_SWORD(272, 1),
    DIAMOND_SWORD(276, 1),
    GOLD_SWORD(283, 1),
    FEATHER(288),
    STONE_HOE(291, 1),
    LEATHER_HELMET(298, 1),
    LEATHER_CHESTPLATE(299, 1),
    LEATHER_LEGGINGS(300, 1),
    LEATHER_BOOTS(301, 1),
    CHAINMAIL_HELMET(302, 1),
    CHAINMAIL_CHESTPLATE(303, 1),
    CHAINMAIL_LEGGINGS(304, 1),
    CHAINMAIL_BOOTS(305, 1),
    IRON_HELMET(306, 1),
    IRON_CHESTPLATE(307, 1),
    IRON_LEGGINGS(308, 1),
    IRON_BOOTS(309, 1),
    DIAMOND_HELMET(310, 1),
    DIAMOND_CHESTPLATE(311, 1),
    GOLD_HELMET(314, 1),
    GOLD_CHESTPLATE(315, 1),
    GOLD_LEGGINGS(316, 1),
    GOLD_BOOTS(317, 1),
    WATER_BUCKET(326, 1),
    SNOW_BALL(332, 16),
    PAPER(339),
    COMPASS(345),
    INK_SACK(351),
    BONE(352),
    SUGAR(353),
    GHAST_TEAR(370),
    POTION(373, 1),
    FERMENTED_SPIDER_EYE(376),
    BLAZE_POWDER(377),
    NETHER_STAR(399);

    private static final Map<Integer, Material> BY_ID = new HashMap<Integer, Material>();

    static {
        for (Material material : values()) {
            BY_ID.put(material.id, material);
        }
    }

    private final int id;
    private final int maxStack;

    Material(int id) {
        this(id, 64);
    }

    Material(int id, int maxStack) {
        this.id = id;
        this.maxStack = maxStack;
    }

    @Deprecated
    public int getId() {
        return id;
    }

    public int getMaxStackSize() {
        return maxStack;
    }

    @Deprecated
    public static Material getMaterial(int id) {
        // An id with no constant here gives null, where Bukkit 1.12 returns the material it names.
        return BY_ID.get(id);
    }

    /** The constant of exactly that name, or null. */
    public static Material getMaterial(String name) {
        // Names Bukkit defines but this enum lacks also give null here.
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
