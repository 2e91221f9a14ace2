// Stand-in for the Bukkit API interface org.bukkit.projectiles.ProjectileSource, for the KitPvP build and tests.
package org.bukkit.projectiles;

import org.bukkit.entity.Projectile;

public interface ProjectileSource {

    <T extends Projectile> T launchProjectile(Class<? extends T> projectile);
}
