// Stand-in host for the KitPvP build and tests: an online player, with the Player API the plugin calls and the
// stand-in actions a test or the console performs as that player (each fires the event a real server would).
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.bukkit.Achievement;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class StandInPlayer extends StandInEntity implements Player {

    private final String name;
    final List<String> messages = new ArrayList<String>();
    private final Set<String> permissions = new HashSet<String>();
    private final List<PermissionAttachment> attachments = new ArrayList<PermissionAttachment>();
    double health = 20;
    private double maxHealth = 20;
    private int food = 20;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    private final Map<PotionEffectType, Long> effectsSince = new LinkedHashMap<PotionEffectType, Long>();
    private final StandInPlayerInventory inventory = new StandInPlayerInventory(this);
    private InventoryView openView;
    private boolean allowFlight;
    private Scoreboard scoreboard;
    private boolean dead;
    private boolean online = true;
    private Player killer;
    EntityDamageEvent.DamageCause lastCause;

    StandInPlayer(StandInServer server, String name, Location location) {
        super(server, location);
        this.name = name;
        this.scoreboard = server.getScoreboardManager().getMainScoreboard();
    }

    // ---- Player API

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Player getPlayer() {
        return online ? this : null;
    }

    /** Printed as "[to NAME] message" and kept, colour codes stripped, in getMessages(). */
    @Override
    public void sendMessage(String message) {
        messages.add(StandInServer.strip(message));
        server.print("[to " + name + "] " + message);
    }

    @Override
    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    /** Granted by grant(), or set by an attachment (the last one wins). */
    @Override
    public boolean hasPermission(String permission) {
        // Unlike Bukkit, no permission defaults apply here: a permission neither granted nor set
        // by an attachment is false, even for an op or when a plugin declares it with default
        // true, and an attachment that sets a parent permission does not set its child
        // permissions.
        String key = permission.toLowerCase(Locale.ENGLISH);
        Boolean value = null;
        for (PermissionAttachment a : attachments) {
            if (a.getPermissions().containsKey(key)) {
                value = a.getPermissions().get(key);
            }
        }
        return value != null ? value : permissions.contains(key);
    }

    @Override
    public PermissionAttachment addAttachment(Plugin plugin, String permission, boolean value) {
        PermissionAttachment attachment = new PermissionAttachment(plugin, this);
        attachment.setPermission(permission, value);
        attachments.add(attachment);
        return attachment;
    }

    @Override
    public boolean isDead() {
        return dead;
    }

    @Override
    public double getHealth() {
        return health;
    }

    /** Between 0 and the maximum, or IllegalArgumentException; 0 kills. */
    @Override
    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", but was " + health);
        }
        this.health = health;
        if (health == 0 && !dead) {
            die(null);
        }
    }

    @Override
    public double getMaxHealth() {
        return maxHealth;
    }

    /** Health above the new maximum comes down to it. */
    @Override
    public void setMaxHealth(double health) {
        if (health <= 0) {
            throw new IllegalArgumentException("Max health must be greater than 0");
        }
        maxHealth = health;
        this.health = Math.min(this.health, maxHealth);
    }

    @Override
    public Location getEyeLocation() {
        return getLocation().add(0, 1.62, 0);
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        return addPotionEffect(effect, false);
    }

    /**
     * An effect of a type already running is refused unless forced, which replaces it. Instant Health heals
     * 4 << amplifier at once (EntityRegainHealthEvent, MAGIC) and is not kept.
     */
    @Override
    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        if (effect.getType() == PotionEffectType.HEAL) {
            regain(4 << effect.getAmplifier(), EntityRegainHealthEvent.RegainReason.MAGIC);
            return true;
        }
        if (effects.containsKey(effect.getType()) && !force) {
            return false;
        }
        effects.put(effect.getType(), effect);
        effectsSince.put(effect.getType(), server.getTick());
        return true;
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
        effectsSince.remove(type);
    }

    /** The running effects, each with the ticks it has left. */
    @Override
    public Collection<PotionEffect> getActivePotionEffects() {
        List<PotionEffect> active = new ArrayList<PotionEffect>();
        for (PotionEffect e : effects.values()) {
            int left = (int) (e.getDuration() - (server.getTick() - effectsSince.get(e.getType())));
            active.add(new PotionEffect(e.getType(), left, e.getAmplifier(), e.isAmbient()));
        }
        return active;
    }

    void wearEffects(long now) {
        for (PotionEffect e : new ArrayList<PotionEffect>(effects.values())) {
            if (now - effectsSince.get(e.getType()) >= e.getDuration()) {
                removePotionEffect(e.getType());
            }
        }
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    /** Snowballs only: thrown from the eyes along the look direction; the server keeps the last one thrown. */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
        // Bukkit launches any projectile type, while this stub throws IllegalArgumentException for
        // every class that a StandInSnowball cannot be assigned to, such as Arrow or Egg.
        if (!projectile.isAssignableFrom(StandInSnowball.class)) {
            throw new IllegalArgumentException("The stand-in launches snowballs only, not " + projectile.getSimpleName());
        }
        StandInSnowball snowball = new StandInSnowball(server, getEyeLocation(), this);
        // The velocity is the unit look vector with no random spread, where a real server throws a
        // snowball at about 1.5 blocks a tick with a little spread.
        snowball.setVelocity(location.getDirection());
        ((StandInWorld) getWorld()).entities.add(snowball);
        server.lastSnowball = snowball;
        server.print("[snowball] " + name + " threw a snowball from " + StandInServer.at(snowball.getLocation()));
        return (T) snowball;
    }

    @Override
    public StandInPlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    @Override
    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }

    @Override
    public InventoryView openInventory(final Inventory menu) {
        // Unlike Bukkit, no InventoryOpenEvent is fired, so a plugin cannot cancel the opening,
        // and a menu already open is replaced without an InventoryCloseEvent.
        openView = new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return menu;
            }

            @Override
            public Inventory getBottomInventory() {
                return inventory;
            }

            @Override
            public HumanEntity getPlayer() {
                return StandInPlayer.this;
            }
        };
        server.print("[menu " + name + "] opened \"" + menu.getTitle() + "\"");
        return openView;
    }

    @Override
    public void closeInventory() {
        // No InventoryCloseEvent is fired here, unlike Bukkit, so a listener for it sees no closes
        // from this stub, including those made by quit, die and kickPlayer.
        if (openView != null) {
            server.print("[menu " + name + "] closed \"" + openView.getTopInventory().getTitle() + "\"");
            openView = null;
        }
    }

    /** The menu the player has open, or null. */
    public Inventory getOpenMenu() {
        return openView == null ? null : openView.getTopInventory();
    }

    /**
     * Empty, since there is no client; on Bukkit this resends the player's whole inventory to the
     * client.
     */
    @Override
    public void updateInventory() {
    }

    /**
     * The location argument is ignored, and the sound is only printed; Bukkit plays it at that
     * location for this player.
     */
    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.print("[sound " + name + "] " + sound + " volume " + volume + " pitch " + pitch);
    }

    @Override
    public boolean getAllowFlight() {
        return allowFlight;
    }

    @Override
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    @Override
    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    @Override
    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    /** Prints "[kick NAME] message"; the player leaves the server (PlayerQuitEvent). */
    @Override
    public void kickPlayer(String message) {
        // Bukkit fires a cancellable PlayerKickEvent first, whose reason and leave message a
        // plugin may change; this stub fires none, only the PlayerQuitEvent from quit().
        server.print("[kick " + name + "] " + message);
        quit();
    }

    // ---- stand-in actions

    /** The messages this player received (sent to them, and broadcasts), colour codes stripped. */
    public List<String> getMessages() {
        return messages;
    }

    /** Grants a permission, as a permissions plugin would. */
    public void grant(String permission) {
        permissions.add(permission.toLowerCase(Locale.ENGLISH));
    }

    void joined() {
        PlayerJoinEvent event = new PlayerJoinEvent(this, ChatColor.YELLOW + name + " joined the game");
        server.getPluginManager().callEvent(event);
        if (event.getJoinMessage() != null) {
            server.broadcastMessage(event.getJoinMessage());
        }
    }

    /** Leaves the server (PlayerQuitEvent; its quit message is broadcast unless null). */
    public void quit() {
        if (!online) {
            return;
        }
        closeInventory();
        PlayerQuitEvent event = new PlayerQuitEvent(this, ChatColor.YELLOW + name + " left the game");
        server.getPluginManager().callEvent(event);
        online = false;
        server.left(this);
        if (event.getQuitMessage() != null) {
            server.broadcastMessage(event.getQuitMessage());
        }
    }

    /** Turns to look that way: yaw 0 faces +z, 90 faces -x; pitch 90 looks down. */
    public void look(float yaw, float pitch) {
        location.setYaw(yaw);
        location.setPitch(pitch);
    }

    /** Walks to a spot of this world, looking the same way (PlayerMoveEvent; moves unless cancelled). */
    public void move(double x, double y, double z) {
        Location to = new Location(getWorld(), x, y, z, location.getYaw(), location.getPitch());
        PlayerMoveEvent event = new PlayerMoveEvent(this, getLocation(), to);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            location = event.getTo().clone();
        }
        server.print("[move " + name + "] " + (event.isCancelled() ? "stays at " : "at ") + StandInServer.at(location));
    }

    /** Places a sign in this world (SignChangeEvent); its lines stay on the block unless cancelled. */
    public void placeSign(int x, int y, int z, String... lines) {
        StandInBlock block = (StandInBlock) getWorld().getBlockAt(x, y, z);
        block.setType(Material.SIGN_POST);
        String[] four = {"", "", "", ""};
        System.arraycopy(lines, 0, four, 0, Math.min(4, lines.length));
        SignChangeEvent event = new SignChangeEvent(block, this, four);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            System.arraycopy(event.getLines(), 0, block.lines, 0, 4);
        }
        server.print("[sign " + getWorld().getName() + "] at " + x + " " + y + " " + z + ": " + String.join(" | ", block.lines));
    }

    /** Right-clicks the block there with the held item (PlayerInteractEvent, RIGHT_CLICK_BLOCK). */
    public void rightClick(int x, int y, int z) {
        interact(Action.RIGHT_CLICK_BLOCK, getWorld().getBlockAt(x, y, z));
    }

    /** Right-clicks the air with the held item (PlayerInteractEvent, RIGHT_CLICK_AIR; an empty hand sends none). */
    public void rightClickAir() {
        interact(Action.RIGHT_CLICK_AIR, null);
    }

    private void interact(Action action, Block block) {
        ItemStack item = inventory.getItem(inventory.getHeldItemSlot());
        if (block == null && item == null) {
            return;
        }
        PlayerInteractEvent event = new PlayerInteractEvent(this, action, item, block);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled() && item != null && item.getType() == Material.SNOW_BALL) {
            launchProjectile(Snowball.class);
            takeOneFromHand(item);
        }
    }

    private void takeOneFromHand(ItemStack item) {
        if (item.getAmount() > 1) {
            item.setAmount(item.getAmount() - 1);
        } else {
            inventory.setItemInHand(null);
        }
    }

    /**
     * Clicks a slot of the open menu (InventoryClickEvent); unless cancelled, the item there moves into the
     * player's inventory (what does not fit stays).
     */
    public void clickMenu(int slot) {
        if (openView == null || slot < 0 || slot >= openView.getTopInventory().getSize()) {
            server.print("[menu " + name + "] no menu open with a slot " + slot);
            return;
        }
        Inventory top = openView.getTopInventory();
        InventoryClickEvent event = new InventoryClickEvent(openView, slot);
        server.getPluginManager().callEvent(event);
        ItemStack item = top.getItem(slot);
        if (!event.isCancelled() && item != null) {
            Map<Integer, ItemStack> left = inventory.addItem(item);
            top.setItem(slot, left.get(0));
            server.print("[menu " + name + "] took " + StandInServer.describe(item) + " from slot " + slot);
        }
    }

    /** Adds a lore line ('&' colour codes translated) to the item in hand, or to the helmet, chestplate, leggings or boots. */
    public void addLore(String where, String text) {
        int armour = java.util.Arrays.asList("boots", "leggings", "chestplate", "helmet").indexOf(where);
        if (armour < 0 && !"hand".equals(where)) {
            throw new IllegalArgumentException("Not hand, helmet, chestplate, leggings or boots: " + where);
        }
        ItemStack item = inventory.getItem(armour < 0 ? inventory.getHeldItemSlot() : 36 + armour);
        if (item == null) {
            server.print("[lore " + name + "] no item in " + where);
            return;
        }
        ItemMeta meta = item.getItemMeta();
        List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
        lore.add(ChatColor.translateAlternateColorCodes('&', text));
        meta.setLore(lore);
        item.setItemMeta(meta);
    }

    /** Drops one of the held item (PlayerDropItemEvent); unless cancelled it leaves the hand and lies in the world. */
    public void dropHeld() {
        ItemStack item = inventory.getItem(inventory.getHeldItemSlot());
        if (item == null) {
            server.print("[drop " + name + "] nothing in hand");
            return;
        }
        ItemStack one = item.clone();
        one.setAmount(1);
        // The item is placed at the eye location with a zero velocity, where a real server throws
        // a dropped item forward.
        StandInItem dropped = new StandInItem(server, getEyeLocation(), one);
        ((StandInWorld) getWorld()).entities.add(dropped);
        PlayerDropItemEvent event = new PlayerDropItemEvent(this, dropped);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            dropped.remove();
        } else {
            takeOneFromHand(item);
        }
        server.print("[drop " + name + "] " + StandInServer.describe(one) + (event.isCancelled() ? " kept (cancelled)" : " dropped"));
    }

    /** A melee hit on the victim, the damage of the held weapon (a hand does 1; armour is not counted). */
    public void hit(StandInPlayer victim) {
        // Enchantments such as Sharpness, potion effects such as Strength and critical hits are
        // not added either, as they would be on a real server.
        server.damage(new EntityDamageByEntityEvent(this, victim, EntityDamageEvent.DamageCause.ENTITY_ATTACK, weaponDamage()));
    }

    private double weaponDamage() {
        String type = getItemInHand().getType().name();
        String[] weapons = {"WOOD_SWORD", "GOLD_SWORD", "STONE_SWORD", "IRON_SWORD", "DIAMOND_SWORD", "WOOD_AXE", "GOLD_AXE", "STONE_AXE", "IRON_AXE", "DIAMOND_AXE"};
        double[] damage = {4, 4, 5, 6, 7, 7, 7, 9, 9, 9};
        for (int i = 0; i < weapons.length; i++) {
            if (weapons[i].equals(type)) {
                return damage[i];
            }
        }
        return 1;
    }

    /** Fall damage (EntityDamageEvent, FALL). */
    public void fall(double damage) {
        server.damage(new EntityDamageEvent(this, EntityDamageEvent.DamageCause.FALL, damage));
    }

    /**
     * Dies, killed by killer (or null): PlayerDeathEvent with the inventory as drops; the drops left in the
     * event fall as items, the inventory empties, and the death message is broadcast unless null.
     */
    public void die(Player killer) {
        if (dead) {
            return;
        }
        health = 0;
        dead = true;
        this.killer = killer;
        closeInventory();
        List<ItemStack> drops = new ArrayList<ItemStack>();
        for (ItemStack item : inventory.getContents()) {
            if (item != null) {
                drops.add(item);
            }
        }
        // The dropped experience is always 0 here, where a real server drops experience from the
        // player's level, and of the event only the drops and death message are read afterwards.
        PlayerDeathEvent event = new PlayerDeathEvent(this, drops, 0, deathMessage());
        server.getPluginManager().callEvent(event);
        inventory.clear();
        for (ItemStack item : event.getDrops()) {
            getWorld().dropItem(getLocation(), item);
        }
        if (event.getDeathMessage() != null) {
            server.broadcastMessage(event.getDeathMessage());
        }
    }

    private String deathMessage() {
        if (killer != null) {
            return name + " was slain by " + killer.getName();
        }
        if (lastCause == EntityDamageEvent.DamageCause.FALL) {
            return name + " fell from a high place";
        }
        return lastCause == EntityDamageEvent.DamageCause.BLOCK_EXPLOSION ? name + " blew up" : name + " died";
    }

    /** Comes back after a death at the world's spawn (PlayerRespawnEvent): full health and food, no effects. */
    public void respawn() {
        if (!dead) {
            return;
        }
        dead = false;
        killer = null;
        health = maxHealth;
        food = 20;
        effects.clear();
        effectsSince.clear();
        setVelocity(new Vector(0, 0, 0));
        // The respawn point is always the world spawn with isBedSpawn false; a real server uses
        // the player's bed spawn when one is set.
        PlayerRespawnEvent event = new PlayerRespawnEvent(this, getWorld().getSpawnLocation(), false);
        server.getPluginManager().callEvent(event);
        location = event.getRespawnLocation().clone();
        server.print("[respawn " + name + "] at " + StandInServer.at(location));
    }

    /** Gets hungrier by one (FoodLevelChangeEvent); the food level changes unless cancelled. */
    public void hunger() {
        FoodLevelChangeEvent event = new FoodLevelChangeEvent(this, food - 1);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            food = event.getFoodLevel();
        }
        server.print("[food " + name + "] " + food + (event.isCancelled() ? " (change cancelled)" : ""));
    }

    /** Regains one health from being fed (EntityRegainHealthEvent, SATIATED), unless cancelled. */
    public void regain() {
        regain(1, EntityRegainHealthEvent.RegainReason.SATIATED);
    }

    private void regain(double amount, EntityRegainHealthEvent.RegainReason reason) {
        EntityRegainHealthEvent event = new EntityRegainHealthEvent(this, amount, reason);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            health = Math.min(maxHealth, health + event.getAmount());
        }
        server.print("[health " + name + "] " + health + "/" + maxHealth + (event.isCancelled() ? " (regain cancelled)" : ""));
    }

    /** Earns the achievement "Taking Inventory" (PlayerAchievementAwardedEvent); announced unless cancelled. */
    public void achieve() {
        PlayerAchievementAwardedEvent event = new PlayerAchievementAwardedEvent(this, Achievement.OPEN_INVENTORY);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            server.print("[achievement " + name + "] cancelled");
        } else {
            server.broadcastMessage(name + " has just earned the achievement [Taking Inventory]");
        }
    }

    /** World and place, health, effects, velocity, flight, armour, inventory, open menu, scoreboard, balance. */
    public String show() {
        StringBuilder s = new StringBuilder();
        s.append(name).append(" in ").append(getWorld().getName()).append(" at ").append(StandInServer.at(location))
                .append(", yaw ").append(location.getYaw()).append(" pitch ").append(location.getPitch()).append(dead ? " (dead)" : "").append('\n');
        s.append("health ").append(getHealth()).append('/').append(getMaxHealth()).append(", food ").append(food).append('\n');
        s.append("effects: ").append(getActivePotionEffects().isEmpty() ? "none" : getActivePotionEffects()).append('\n');
        Vector v = getVelocity();
        s.append("velocity ").append(v.getX()).append(' ').append(v.getY()).append(' ').append(v.getZ())
                .append(", flight ").append(getAllowFlight() ? "allowed" : "not allowed").append('\n');
        s.append("armour: helmet ").append(StandInServer.describe(inventory.getHelmet())).append(", chestplate ")
                .append(StandInServer.describe(inventory.getChestplate())).append(", leggings ").append(StandInServer.describe(inventory.getLeggings()))
                .append(", boots ").append(StandInServer.describe(inventory.getBoots())).append('\n');
        s.append("inventory (held slot ").append(inventory.getHeldItemSlot()).append("):").append(slots(inventory, 36)).append('\n');
        Inventory menu = getOpenMenu();
        s.append(menu == null ? "menu: none" : "menu \"" + menu.getTitle() + "\":" + slots(menu, menu.getSize())).append('\n');
        s.append("scoreboard: ").append(StandInScoreboardManager.describe(getScoreboard(), this)).append('\n');
        s.append("balance ").append(server.balance(name));
        return StandInServer.strip(s.toString());
    }

    private static String slots(Inventory inventory, int size) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < size; i++) {
            if (inventory.getItem(i) != null) {
                s.append("\n  ").append(i).append(": ").append(StandInServer.describe(inventory.getItem(i)));
            }
        }
        return s.length() == 0 ? " empty" : s.toString();
    }

    @Override
    public String toString() {
        return name;
    }
}
