// Stand-in host for the KitPvP build and tests: a world made by name, holding blocks (AIR until set),
// dropped items and thrown snowballs; players are in it by their location.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;

public class StandInWorld implements World {

    private final StandInServer server;
    private final String name;
    private final Map<String, StandInBlock> blocks = new HashMap<String, StandInBlock>();
    final List<StandInEntity> entities = new ArrayList<StandInEntity>();
    private boolean storm;

    StandInWorld(StandInServer server, String name) {
        this.server = server;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        String key = x + "," + y + "," + z;
        StandInBlock block = blocks.get(key);
        if (block == null) {
            block = new StandInBlock(this, x, y, z);
            blocks.put(key, block);
        }
        return block;
    }

    @Override
    public Block getBlockAt(Location location) {
        return getBlockAt((int) Math.floor(location.getX()), (int) Math.floor(location.getY()), (int) Math.floor(location.getZ()));
    }

    /** The players standing in this world, then the other entities. */
    @Override
    public List<Entity> getEntities() {
        List<Entity> all = new ArrayList<Entity>(getPlayers());
        all.addAll(entities);
        return all;
    }

    @Override
    public List<Player> getPlayers() {
        List<Player> here = new ArrayList<Player>();
        for (Player p : server.getOnlinePlayers()) {
            if (p.getWorld() == this) {
                here.add(p);
            }
        }
        return here;
    }

    @Override
    public Location getSpawnLocation() {
        // Always a fixed point at 0, 64, 0 in this stub, unlike Bukkit, where the spawn location
        // is the world's own stored spawn point and can be changed.
        return new Location(this, 0, 64, 0);
    }

    @Override
    public Item dropItem(Location location, ItemStack item) {
        StandInItem dropped = new StandInItem(server, location, item.clone());
        entities.add(dropped);
        server.print("[drop " + name + "] " + StandInServer.describe(item) + " at " + StandInServer.at(location));
        return dropped;
    }

    /** Damages the players within twice the power of the blast, more the nearer they are (blocks are not broken). */
    @Override
    public boolean createExplosion(Location loc, float power) {
        server.print("[explosion " + name + "] power " + power + " at " + StandInServer.at(loc));
        double reach = 2 * power;
        for (Player p : getPlayers()) {
            double distance = p.getLocation().distance(loc);
            if (distance < reach && !p.isDead()) {
                double impact = 1 - distance / reach;
                double damage = (int) ((impact * impact + impact) / 2 * 7 * reach + 1);
                server.damage(new EntityDamageEvent(p, EntityDamageEvent.DamageCause.BLOCK_EXPLOSION, damage));
            }
        }
        return true;
    }

    @Override
    public void playEffect(Location location, Effect effect, int data) {
        // This stub only prints a line, whereas Bukkit plays the effect for players near the
        // location.
        server.print("[effect " + name + "] " + effect + " " + data + " at " + StandInServer.at(location));
    }

    @Override
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        // This stub only prints a line and ignores the offsets and the extra value, whereas Bukkit
        // spawns the particles for nearby players using those arguments.
        server.print("[particle " + name + "] " + particle + " x" + count + " at " + StandInServer.at(location));
    }

    @Override
    public boolean hasStorm() {
        return storm;
    }

    /** A change fires WeatherChangeEvent and happens unless it is cancelled. */
    @Override
    public void setStorm(boolean hasStorm) {
        if (storm == hasStorm) {
            return;
        }
        WeatherChangeEvent event = new WeatherChangeEvent(this, hasStorm);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            storm = hasStorm;
        }
        server.print("[weather " + name + "] " + (storm ? "storm" : "clear") + (event.isCancelled() ? " (change cancelled)" : ""));
    }
}
