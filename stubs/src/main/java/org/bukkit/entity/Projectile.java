// Stand-in for the Bukkit API interface org.bukkit.entity.Projectile, for the KitPvP build and tests.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public interface Projectile extends Entity {

    ProjectileSource getShooter();

    void setShooter(ProjectileSource source);
}
