// Stand-in for the Bukkit API interface org.bukkit.entity.Damageable, for the KitPvP build and tests.
package org.bukkit.entity;

public interface Damageable extends Entity {

    double getHealth();

    void setHealth(double health);

    double getMaxHealth();

    void setMaxHealth(double health);
}
