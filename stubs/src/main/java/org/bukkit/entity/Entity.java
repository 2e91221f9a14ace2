// Stand-in for the Bukkit API interface org.bukkit.entity.Entity, for the KitPvP build and tests.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {

    Location getLocation();

    World getWorld();

    Vector getVelocity();

    void setVelocity(Vector velocity);

    List<Entity> getNearbyEntities(double x, double y, double z);

    void remove();

    boolean isDead();
}
