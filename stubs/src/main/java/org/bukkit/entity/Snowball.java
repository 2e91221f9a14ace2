// Stand-in for the Bukkit API interface org.bukkit.entity.Snowball, for the KitPvP build and tests.
package org.bukkit.entity;

public interface Snowball extends Projectile {
}
