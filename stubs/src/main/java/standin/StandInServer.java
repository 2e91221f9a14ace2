// Stand-in host for the KitPvP build and tests: a small working Minecraft server behind the Bukkit API
// stand-ins. It loads plugins from their plugin.yml, keeps worlds, players and the clock, and prints what
// a person on the server would see (messages, broadcasts, sounds, effects, particles, log lines), colour
// codes stripped, to standard output and to getOutput().
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

public class StandInServer implements Server {

    /** What JavaPlugin's constructor takes from the loader while the plugin object is being made. */
    public static final class Loading {
        public final StandInServer server;
        public final PluginDescriptionFile description;
        public final File dataFolder;
        public final URL pluginYml;

        Loading(StandInServer server, PluginDescriptionFile description, File dataFolder, URL pluginYml) {
            this.server = server;
            this.description = description;
            this.dataFolder = dataFolder;
            this.pluginYml = pluginYml;
        }
    }

    private static final ThreadLocal<Loading> LOADING = new ThreadLocal<Loading>();

    private final File pluginsFolder;
    private final StandInPluginManager pluginManager = new StandInPluginManager(this);
    private final StandInScheduler scheduler = new StandInScheduler();
    private final StandInServicesManager servicesManager = new StandInServicesManager();
    private final ScoreboardManager scoreboardManager = new StandInScoreboardManager();
    private final Map<String, StandInWorld> worlds = new LinkedHashMap<String, StandInWorld>();
    private final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
    private final Map<String, StandInCommand> commands = new LinkedHashMap<String, StandInCommand>();
    private final List<String> output = new ArrayList<String>();
    private final List<String> broadcasts = new ArrayList<String>();
    StandInSnowball lastSnowball;

    /** A server keeping its plugins' data under folder/plugins; it becomes Bukkit.getServer(). */
    public StandInServer(File folder) {
        pluginsFolder = new File(folder, "plugins");
        Bukkit.setServer(this);
    }

    public static Loading loading() {
        return LOADING.get();
    }

    // ---- plugins

    /** Loads the plugin of a jar holding plugin.yml, with a class loader of its own. */
    public Plugin loadPlugin(File jar) {
        try {
            URL url = jar.toURI().toURL();
            ClassLoader loader = new URLClassLoader(new URL[] {url}, StandInServer.class.getClassLoader());
            return loadPlugin(new URL("jar:" + url + "!/plugin.yml"), loader);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Loads the plugin a plugin.yml describes, its main class from loader; its resources lie beside the plugin.yml. */
    public Plugin loadPlugin(URL pluginYml, ClassLoader loader) {
        PluginDescriptionFile description;
        try (InputStream in = open(pluginYml)) {
            description = new PluginDescriptionFile(in);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read " + pluginYml, e);
        }
        LOADING.set(new Loading(this, description, new File(pluginsFolder, description.getName()), pluginYml));
        JavaPlugin plugin;
        try {
            plugin = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make " + description.getFullName(), e);
        } finally {
            LOADING.remove();
        }
        pluginManager.add(plugin);
        plugin.getLogger().info("Loading " + description.getFullName());
        plugin.onLoad();
        return plugin;
    }

    /** Loads one of the stand-in plugins "Vault", "WorldGuard" or "WorldEdit" (standin/NAME.yml). */
    public Plugin loadStandIn(String name) {
        return loadPlugin(StandInServer.class.getResource("/standin/" + name + ".yml"), StandInServer.class.getClassLoader());
    }

    public void enablePlugins() {
        pluginManager.enablePlugins();
    }

    private static InputStream open(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        connection.setUseCaches(false);
        return connection.getInputStream();
    }

    /** The command of an enabled plugin that declares it in plugin.yml, or null. */
    private Command command(String label) {
        for (Plugin plugin : pluginManager.getPlugins()) {
            Map<String, Object> declared = plugin.getDescription().getCommands().get(label);
            if (plugin.isEnabled() && declared != null) {
                String key = plugin.getName() + ":" + label;
                if (!commands.containsKey(key)) {
                    commands.put(key, new StandInCommand(label, (String) declared.get("usage"), plugin));
                }
                return commands.get(key);
            }
        }
        return null;
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        String label = words[0].toLowerCase(Locale.ENGLISH);
        Command command = command(label);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        command.execute(sender, label, args);
        return true;
    }

    // ---- the API

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<StandInPlayer>(players.values());
    }

    /** Every online player receives it; printed once as "[broadcast] ...". Returns how many received it. */
    @Override
    public int broadcastMessage(String message) {
        broadcasts.add(strip(message));
        print("[broadcast] " + message);
        for (StandInPlayer p : players.values()) {
            p.messages.add(strip(message));
        }
        return players.size();
    }

    @Override
    public StandInPluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public StandInScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public StandInServicesManager getServicesManager() {
        return servicesManager;
    }

    @Override
    public ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new StandInInventory(owner, size, title);
    }

    // ---- stand-in actions and readings, for tests and the console

    public StandInWorld world(String name) {
        StandInWorld world = worlds.get(name);
        if (world == null) {
            world = new StandInWorld(this, name);
            worlds.put(name, world);
        }
        return world;
    }

    /** The online player of that name, or null. */
    public StandInPlayer player(String name) {
        return players.get(name);
    }

    /** A player joins in the world "world" at 0 64 0. */
    public StandInPlayer join(String name) {
        return join(name, "world");
    }

    /** A player joins at 0 64 0 of the world (PlayerJoinEvent; its join message is broadcast unless null). */
    public StandInPlayer join(String name, String world) {
        StandInPlayer player = new StandInPlayer(this, name, world(world).getSpawnLocation());
        players.put(name, player);
        player.joined();
        return player;
    }

    void left(StandInPlayer player) {
        players.remove(player.getName());
    }

    /** Deposits in the economy registered with the services manager (Vault's). */
    public void deposit(String player, double amount) {
        economy().depositPlayer(player, amount);
    }

    /** The balance in the registered economy, or 0 with none. */
    public double balance(String player) {
        return economy() == null ? 0 : economy().getBalance(player);
    }

    private Economy economy() {
        return servicesManager.getRegistration(Economy.class) == null ? null : servicesManager.getRegistration(Economy.class).getProvider();
    }

    /** A WorldGuard region of the box between the two corners where PvP is denied. */
    public void noPvp(String world, double x1, double y1, double z1, double x2, double y2, double z2) {
        WorldGuardPlugin worldGuard = (WorldGuardPlugin) pluginManager.getPlugin("WorldGuard");
        worldGuard.getRegionManager(world(world)).addPvpDeniedRegion(x1, y1, z1, x2, y2, z2);
        print("[region " + world + "] PvP denied from " + x1 + " " + y1 + " " + z1 + " to " + x2 + " " + y2 + " " + z2);
    }

    public void setBlock(String world, int x, int y, int z, Material type) {
        world(world).getBlockAt(x, y, z).setType(type);
    }

    /** Turns the weather of a world (WeatherChangeEvent). */
    public void weather(String world) {
        world(world).setStorm(!world(world).hasStorm());
    }

    /** The last snowball thrown lands on the victim: ProjectileHitEvent, then its hit (EntityDamageByEntityEvent). */
    public void snowballHit(StandInPlayer victim) {
        StandInSnowball snowball = lastSnowball;
        if (snowball == null) {
            print("[snowball] none thrown");
            return;
        }
        lastSnowball = null;
        snowball.location = victim.getLocation();
        pluginManager.callEvent(new ProjectileHitEvent(snowball, victim));
        damage(new EntityDamageByEntityEvent(snowball, victim, EntityDamageEvent.DamageCause.PROJECTILE, 0));
        snowball.remove();
    }

    /**
     * Fires the damage event and, unless it is cancelled, takes its damage off the player's health; a player
     * left at 0 dies, killed by the player who struck (or threw) the blow.
     */
    public void damage(EntityDamageEvent event) {
        StandInPlayer victim = (StandInPlayer) event.getEntity();
        if (victim.isDead()) {
            return;
        }
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            print("[damage " + victim.getName() + "] " + event.getCause() + " cancelled");
            return;
        }
        victim.lastCause = event.getCause();
        victim.health = Math.max(0, victim.health - event.getDamage());
        print("[damage " + victim.getName() + "] " + event.getCause() + " " + event.getDamage() + ", health " + victim.health + "/" + victim.getMaxHealth());
        if (victim.health == 0) {
            Player killer = null;
            if (event instanceof EntityDamageByEntityEvent) {
                Entity damager = ((EntityDamageByEntityEvent) event).getDamager();
                if (damager instanceof Projectile && ((Projectile) damager).getShooter() instanceof Player) {
                    killer = (Player) ((Projectile) damager).getShooter();
                } else if (damager instanceof Player) {
                    killer = (Player) damager;
                }
            }
            victim.die(killer);
        }
    }

    /** Advances the clock: each tick runs the due tasks, then wears off the players' potion effects. */
    public void tick(long ticks) {
        for (long i = 0; i < ticks; i++) {
            scheduler.tick();
            for (StandInPlayer p : new ArrayList<StandInPlayer>(players.values())) {
                p.wearEffects(scheduler.currentTick());
            }
        }
    }

    public long getTick() {
        return scheduler.currentTick();
    }

    /** Every line printed so far: messages, broadcasts, log lines, sounds, effects, particles, colour codes stripped. */
    public List<String> getOutput() {
        return output;
    }

    /** The broadcasts so far (join, quit, death and plugin broadcasts), colour codes stripped. */
    public List<String> getBroadcasts() {
        return broadcasts;
    }

    /** Prints a line, colour codes stripped, and keeps it in getOutput(). */
    public void print(String line) {
        String plain = strip(line);
        output.add(plain);
        System.out.println(plain);
    }

    /** The text without its colour and format codes (the section sign and the character after it). */
    public static String strip(String text) {
        return text == null ? null : text.replaceAll("\u00A7.", "");
    }

    static String at(Location l) {
        return String.format(Locale.ROOT, "%.1f %.1f %.1f", l.getX(), l.getY(), l.getZ());
    }

    /** An item as "TYPE xN "name" [lore] {enchantments}". */
    static String describe(ItemStack item) {
        if (item == null) {
            return "nothing";
        }
        StringBuilder s = new StringBuilder(item.getType() + " x" + item.getAmount());
        if (item.hasItemMeta()) {
            org.bukkit.inventory.meta.ItemMeta meta = item.getItemMeta();
            if (meta.hasDisplayName()) {
                s.append(" \"").append(meta.getDisplayName()).append('"');
            }
            if (meta.hasLore()) {
                s.append(' ').append(meta.getLore());
            }
            if (!meta.getEnchants().isEmpty()) {
                s.append(' ').append(meta.getEnchants());
            }
        }
        return strip(s.toString());
    }
}
