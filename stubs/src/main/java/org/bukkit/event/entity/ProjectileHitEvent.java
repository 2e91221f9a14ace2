// Stand-in for the Bukkit API class org.bukkit.event.entity.ProjectileHitEvent, for the KitPvP build and tests.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Projectile;

public class ProjectileHitEvent extends EntityEvent {

    private final Entity hitEntity;

    public ProjectileHitEvent(Projectile projectile) {
        this(projectile, null);
    }

    public ProjectileHitEvent(Projectile projectile, Entity hitEntity) {
        super(projectile);
        this.hitEntity = hitEntity;
    }

    @Override
    public Projectile getEntity() {
        return (Projectile) entity;
    }

    /** Null when the projectile hit no entity. */
    public Entity getHitEntity() {
        return hitEntity;
    }
}
