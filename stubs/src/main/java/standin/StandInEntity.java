// Stand-in host for the KitPvP build and tests: what every stand-in entity has (a location in a world, a velocity).
// Nothing moves by itself: a velocity is only kept, to be read.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

public abstract class StandInEntity implements Entity {

    final StandInServer server;
    Location location;
    private Vector velocity = new Vector(0, 0, 0);
    boolean removed;

    StandInEntity(StandInServer server, Location location) {
        this.server = server;
        this.location = location.clone();
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public Vector getVelocity() {
        return velocity.clone();
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity.clone();
    }

    /** The entities of this world, players first, in the box of half-sizes x, y, z around this one. */
    @Override
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> near = new ArrayList<Entity>();
        for (Entity e : getWorld().getEntities()) {
            Location l = e.getLocation();
            if (e != this && Math.abs(l.getX() - location.getX()) <= x && Math.abs(l.getY() - location.getY()) <= y
                    && Math.abs(l.getZ() - location.getZ()) <= z) {
                near.add(e);
            }
        }
        return near;
    }

    @Override
    public void remove() {
        removed = true;
        ((StandInWorld) getWorld()).entities.remove(this);
    }

    @Override
    public boolean isDead() {
        return removed;
    }
}
