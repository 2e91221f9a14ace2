/*
 * Runs a kit PvP game on a Bukkit server. onEnable binds a Vault economy, optionally builds a
 * below-name health scoreboard, and creates the listeners, each handed this instance. The public
 * fields are read from the config by field initializers when the instance is built, and the name
 * lists and maps beside them are shared state that the /kits handler reads and writes. onCommand,
 * limited to two configured worlds, gives one kit per entry in used, toggles spectating through a
 * cooldown and delayed scheduler tasks, or opens a 54-slot kit menu; spectating needs WorldGuard
 * regions and the menu needs econ.
 */
package me.selnovia.kitpvp;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.DefaultFlag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.selnovia.kitpvp.events.Achievements;
import me.selnovia.kitpvp.events.Blood;
import me.selnovia.kitpvp.events.CancelSnowballThrow;
import me.selnovia.kitpvp.events.CheetahAbility;
import me.selnovia.kitpvp.events.CustomEnchants;
import me.selnovia.kitpvp.events.DeathMessages;
import me.selnovia.kitpvp.events.FastPotion;
import me.selnovia.kitpvp.events.GrimReaperAbility;
import me.selnovia.kitpvp.events.GrimReaperHoeDisable;
import me.selnovia.kitpvp.events.HealthRegen;
import me.selnovia.kitpvp.events.MedicAbility;
import me.selnovia.kitpvp.events.OnClickInv;
import me.selnovia.kitpvp.events.OnDie;
import me.selnovia.kitpvp.events.OnFall;
import me.selnovia.kitpvp.events.OnGamemode;
import me.selnovia.kitpvp.events.OnGodmode;
import me.selnovia.kitpvp.events.OnItemDrop;
import me.selnovia.kitpvp.events.OnRespawn;
import me.selnovia.kitpvp.events.OnSpectatorDeath;
import me.selnovia.kitpvp.events.OnSpectatorHeightLimit;
import me.selnovia.kitpvp.events.PlayerDeath;
import me.selnovia.kitpvp.events.PlayerHit;
import me.selnovia.kitpvp.events.PlayerHunger;
import me.selnovia.kitpvp.events.PlayerJoin;
import me.selnovia.kitpvp.events.PlayerKill;
import me.selnovia.kitpvp.events.PlayerQuit;
import me.selnovia.kitpvp.events.SharkAbility;
import me.selnovia.kitpvp.events.SnowballAttack;
import me.selnovia.kitpvp.events.SoldierAbility;
import me.selnovia.kitpvp.events.TNTability;
import me.selnovia.kitpvp.events.TNTabilitylaunch;
import me.selnovia.kitpvp.events.WeatherChange;
import me.selnovia.kitpvp.launchpad.Launchpad;
import me.selnovia.kitpvp.signs.ArcherSign;
import me.selnovia.kitpvp.signs.BombermanSign;
import me.selnovia.kitpvp.signs.BruteSign;
import me.selnovia.kitpvp.signs.CactusSign;
import me.selnovia.kitpvp.signs.CanadianSign;
import me.selnovia.kitpvp.signs.CheetahSign;
import me.selnovia.kitpvp.signs.GhostSign;
import me.selnovia.kitpvp.signs.GrimReaperSign;
import me.selnovia.kitpvp.signs.JuggernautSign;
import me.selnovia.kitpvp.signs.KangarooSign;
import me.selnovia.kitpvp.signs.KnightSign;
import me.selnovia.kitpvp.signs.MedicSign;
import me.selnovia.kitpvp.signs.MrFreezeSign;
import me.selnovia.kitpvp.signs.PyroSign;
import me.selnovia.kitpvp.signs.RefillSign;
import me.selnovia.kitpvp.signs.RhinoSign;
import me.selnovia.kitpvp.signs.ScoutSign;
import me.selnovia.kitpvp.signs.SharkSign;
import me.selnovia.kitpvp.signs.SnowmanSign;
import me.selnovia.kitpvp.signs.SpiderSign;
import me.selnovia.kitpvp.signs.SquidSign;
import me.selnovia.kitpvp.signs.VampireSign;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.util.Vector;

/**
 * Extends JavaPlugin so the server calls onEnable and onDisable and routes the plugin's declared
 * commands to onCommand. Implements Listener so that onEnable can register this same object for
 * onJoin. Every listener built in registerEvents gets this instance. The public lists and maps
 * below live only in its memory, so nothing in them survives a disable or a restart.
 */
public class Main extends JavaPlugin implements Listener {
	
	
	/**
	 * Returns the loaded WorldGuard plugin, or null. The Spectate and UnSpectate branches of
	 * onCommand call it to get the region set at the player's position. Both branches therefore
	 * rely on WorldGuard being loaded and having a region manager for the player's world.
	 */
	public WorldGuardPlugin getWorldGuard() {
		 
	    // The lookup is by registered plugin name. A plugin loaded under that name that is not a
	    // WorldGuardPlugin fails the class test below and is reported as null, just like a missing
	    // one. This is what keeps the cast on the return line from failing.
	    Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
	 
	    if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
	        return null; 
	    }
	 
	    return (WorldGuardPlugin) plugin;
	}
	
	/**
	 * Returns the loaded WorldEdit plugin, or null when no plugin has that name or the one found
	 * is not a WorldEditPlugin. It uses the same name lookup and class test as getWorldGuard.
	 */
	public WorldEditPlugin getWorldEdit() {
		
	    Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
	 
	    if (plugin == null || !(plugin instanceof WorldEditPlugin)) {
	        return null;
	    }
	 
	    return (WorldEditPlugin) plugin;
	}
	

     /**
      * Field initializers like this one run in declaration order while the instance is
      * constructed, before onEnable. Each value is fixed for the life of this instance, since
      * nothing in Main reads these keys again. The two world names gate /kits: onCommand compares
      * the player's world name with both, ignoring case. A missing key gives null, which
      * equalsIgnoreCase never matches, so with both keys absent every world gets the fake
      * unknown-command reply.
      */
     public String worldone = getConfig().getString("KitPvP.WorldOne");
	 public String worldtwo = getConfig().getString("KitPvP.WorldTwo");
	 /**
	  * The prefix is stored raw. onCommand passes it and the message text through
	  * translateAlternateColorCodes with '&' separately and joins them prefix first. A value such
	  * as "&6[PvP] " therefore turns into a gold colour code only at send time.
	  */
	 public String prefix = getConfig().getString("KitPvP.Prefix");
     /**
      * Kill rewards are read as doubles. getDouble yields 0 for a key missing from both the file
      * and the bundled defaults. onCommand reads neither reward nor the kill and killstreak
      * messages that follow; they are public fields, open to any class that holds this instance.
      */
     public double moneyonkill = getConfig().getDouble("KitPvP.MoneyPerKill");
     public double vipmoneyonkill = getConfig().getDouble("KitPvP.VipMoneyPerKill");
     /**
      * Sent after the prefix whenever a permission check in onCommand fails. The command as a
      * whole checks kitpvp.use.kits. Each kit argument checks its own node, such as kitpvp.knight
      * for Knight.
      */
     public String noperm = getConfig().getString("Messages.NoPerm");
     /**
      * Sent whenever the player's name is already in used. That covers a second kit request, and
      * also Spectate and UnSpectate, both of which turn away a player who holds a kit.
      */
     public String onekitperlife = getConfig().getString("Messages.OneKitPerLife");
     /**
      * Confirmation for a handed-out kit. Knight, Archer and Snowman send it before their items
      * are placed. Every other kit sends it after equipping.
      */
     public String kitrecieved = getConfig().getString("Messages.KitRecieved");
     /**
      * The kit selector settings are read here by name, slot, opening message and item, but
      * onCommand uses none of them. Their meaning therefore rests with whatever code reads these
      * public fields.
      */
     public String kitselectorname = getConfig().getString("KitPvP.KitSelectorName");
     public String kitselectormessage = getConfig().getString("Messages.KitSelectorOpenMessage");
     public int kitselectorslot = getConfig().getInt("KitPvP.KitSelectorSlot");
     /**
      * Not sent by onCommand. It sits beside the sign prefix and the sign classes that
      * registerEvents builds.
      */
     public String signcreated = getConfig().getString("Messages.SignCreated");
     /**
      * Join and quit text read once at construction. Main's own onJoin only attaches the health
      * board and sends nothing, so these two are left to other code that reads the fields.
      */
     public String joinmessage = getConfig().getString("Messages.JoinMessage");
     public String quitmessage = getConfig().getString("Messages.QuitMessage");
     public String moneyonkillmessage = getConfig().getString("Messages.MoneyOnKill");
     public String vipmoneyonkillmessage = getConfig().getString("Messages.VipMoneyOnKill");
     /**
      * Three killstreak tiers, 5, 10 and 20, each with a server broadcast and a personal message.
      * The tiers are fixed by the key names, not by any number in the config. Main reads none of
      * the six strings itself.
      */
     public String ks5broadcast = getConfig().getString("Messages.5KillstreakBroadcast");
     public String ks10broadcast = getConfig().getString("Messages.10KillstreakBroadcast");
     public String ks20broadcast = getConfig().getString("Messages.20KillstreakBroadcast");
     public String ks5message = getConfig().getString("Messages.5KillstreakMessage");
     public String ks10message = getConfig().getString("Messages.10KillstreakMessage");
     public String ks20message = getConfig().getString("Messages.20KillstreakMessage");
     /**
      * Generic cooldown and ability messages. For its own spectate cooldown, onCommand sends
      * spectatingcooldownmessage from the Spectators section instead of this one.
      */
     public String cooldownmessage = getConfig().getString("Messages.Cooldown");
     public String abilityusedmessage = getConfig().getString("Messages.AbilityUsed");
     public String abilityavailablemessage = getConfig().getString("Messages.AbilityAvailable");
     /**
      * Read with getInt, so the selector item is configured as a number rather than a Material
      * name. Main never turns it into an item itself.
      */
     public int itemtype = getConfig().getInt("KitPvP.KitSelectorItem");
     /**
      * Sign prefix text, used by none of the branches in onCommand.
      */
     public String signprefix = getConfig().getString("KitPvP.SignPrefix");
     /**
      * Money and spectate messages that onCommand never sends. Its menu only displays prices and a
      * balance and does not charge for anything.
      */
     public String notenoughmoney = getConfig().getString("Messages.NotEnoughMoney");
     public String spectatingnowmsg = getConfig().getString("Messages.SpectateMsg");
     /**
      * Combat-state messages. Main never reads these or the incombat list, so the in-combat rules
      * they describe are applied outside this class.
      */
     public String mustbeincombat = getConfig().getString("Messages.MustBeInCombat");
     public String mustbeoutcombat = getConfig().getString("Messages.MustBeOutOfCombat");
     /**
      * Read with getDouble and narrowed to float, so a fractional multiplier such as 1.5 is kept.
      */
     public float bombermantnt = (float) getConfig().getDouble("KitPvP.BomberManTNTDamageMultiplier");
     /**
      * Spawn message read once here. onCommand sends spectatingcanttoggle, not this text, when the
      * region check fails.
      */
     public String getoutofspawn = getConfig().getString("Messages.GetOutOfSpawn");
     /**
      * Read with getInt, unlike the bomberman multiplier above, so the config value is taken as a
      * whole number.
      */
     public int bloodint = getConfig().getInt("KitPvP.BloodMultiplier");
     /**
      * Five death message variants under fixed keys One to Five. Nothing in Main chooses among
      * them.
      */
     public String random1 = getConfig().getString("Messages.DeathMessageOne");
     public String random2 = getConfig().getString("Messages.DeathMessageTwo");
     public String random3 = getConfig().getString("Messages.DeathMessageThree");
     public String random4 = getConfig().getString("Messages.DeathMessageFour");     
     public String random5 = getConfig().getString("Messages.DeathMessageFive");
 
    
     
    /**
     * Static and null until setupEconomy succeeds, so it can be reached as Main.econ without
     * holding an instance. Within this class only the gui branch of onCommand reads it, for the
     * balance shown on the coins icon.
     */
    public static Economy econ = null;
    
    /**
     * Names of players who have taken a kit. Every kit branch and both spectate branches check it.
     * A kit branch adds the name only after its permission, used and gamemode checks pass. Main
     * only ever adds to this list; no code in this class removes a name.
     */
    public List<String> used = new ArrayList<String>();
    /**
     * Filled only by the Shark kit branch, in addition to used. Main never reads it.
     */
    public List<String> shark = new ArrayList<String>();
    /**
     * Name lists that onCommand neither reads nor writes. That includes kangaroo and kangaroofall,
     * which the wolfman argument does not touch either. Being public fields of the one instance,
     * they are state for other classes that hold this reference.
     */
    public List<String> kangarooincombat = new ArrayList<String>();
    public List<String> cheetah = new ArrayList<String>();
    public List<String> soldier = new ArrayList<String>();
    public List<String> medic = new ArrayList<String>();
    public List<String> kangaroo = new ArrayList<String>();
    public List<String> kangaroofall = new ArrayList<String>();
    public List<String> tntthrow = new ArrayList<String>();
    public List<String> tntparticle = new ArrayList<String>();
    /**
     * Not read or written by Main. The combat messages above are read but not acted on here.
     */
    public List<String> incombat = new ArrayList<String>();
    /**
     * Holds projectile objects rather than player names. Main never adds to it.
     */
    public ArrayList<Projectile> arrows = new ArrayList<>();
    /**
     * Created with the raw HashMap constructor. The field's declared type still limits it to
     * String keys and Integer values for code that goes through the field. Main never puts into
     * it.
     */
    public HashMap<String, Integer> streak = new HashMap();
    /**
     * Name-to-name map that Main never fills or reads.
     */
    public HashMap<String, String> pname = new HashMap();
    /**
     * Not touched by onCommand. The Snowman kit branch hands out snowballs but does not add to
     * this list.
     */
    public List<String> snowmanabilityused = new ArrayList<String>();
    /**
     * Filled by the Grimreaper kit branch alongside used. Main never reads it.
     */
    public List<String> grimreaperkit = new ArrayList<String>();
    
    
    //COOLDOWNS
    public int tntbombcooldown = getConfig().getInt("Cooldowns.BombermanAbility");
    /**
     * Ability cooldown lengths, read as whole numbers. Their unit depends on the code that uses
     * them, and none of that code is in Main.
     */
    public int cheetahcooldown = getConfig().getInt("Cooldowns.CheetahAbility");
    public int soldiercooldown = getConfig().getInt("Cooldowns.SoldierAbility");
    public int snowmancooldown = getConfig().getInt("Cooldowns.SnowmanAbility");
    public int mediccooldown = getConfig().getInt("Cooldowns.MedicAbility");
    /**
     * Combat duration read as a whole number. Like the cooldowns above it, it is not used in Main.
     */
    public int timeincombat = getConfig().getInt("Cooldowns.TimeInCombat");
    
    //SPECTATOR SETUP
    public List<String> spectating = new ArrayList<String>();
    /**
     * Not read or written by onCommand.
     */
    public List<String> spectatingfixthespammessage = new ArrayList<String>();
    /**
     * Holds a name during the 200-tick window after a successful Spectate or UnSpectate. Both
     * branches turn away a name found here, and a delayed task scheduled at toggle time removes
     * it. Worked trace: Spectate at tick 0 adds the name, and the task at tick 200 removes it.
     */
    public List<String> spectatecooldown = new ArrayList<String>();
    /**
     * The name is added the moment Spectate succeeds and removed on UnSpectate. Every kit branch
     * refuses a name found here, replying with spectatingequalsnokits. This list is set at once,
     * but spectating is set 80 ticks later. During the launch window the player is therefore
     * already barred from kits but cannot yet unspectate.
     */
    public List<String> gamemode = new ArrayList<String>();
    /**
     * Built with the raw constructor like streak. onCommand never touches it.
     */
    public HashMap<String, Integer> spectatehits = new HashMap();
   	/**
   	 * Read from the Spectators section. Spectate sends this string, not spectatingnowmsg from the
   	 * Messages section.
   	 */
   	public String spectatingnowmessageREAL = getConfig().getString("Spectators.SpectatingMsg");
	/**
	 * Sent when Spectate finds the name already in spectating. The name only gets there 80 ticks
	 * after a successful Spectate.
	 */
	public String spectatingalreadymessage = getConfig().getString("Spectators.SpectatingAlready");
	/**
	 * Sent when UnSpectate finds no entry in spectating. That includes the first 80 ticks after
	 * Spectate, before the delayed task has added the name.
	 */
	public String spectatingfalsemessage = getConfig().getString("Spectators.NotSpectating");
	public String spectatingnomoremessage = getConfig().getString("Spectators.NoLongerSpectating");
	public String spectatingnotmessage = getConfig().getString("Spectators.YouArentCurrentlySpectating");
	public String spectatingcantgolower = getConfig().getString("Spectators.YouCannotGoAnyLower");
	/**
	 * Warning, kick text and lowest height are read here, but nothing in Main enforces a height
	 * limit or kicks anyone.
	 */
	public String spectatewarning1 = getConfig().getString("Spectators.FirstWarning");
	public String spectatekickmessage = getConfig().getString("Spectators.KickMessage");
	/**
	 * Read as a double, so a fractional block height is kept.
	 */
	public double speclowestblocksdouble = getConfig().getDouble("Spectators.LowestBlockHeight");
	/**
	 * Sent by both Spectate and UnSpectate when the WorldGuard region set at the player's location
	 * allows PvP. A toggle is only accepted where PvP is not allowed.
	 */
	public String spectatingcanttoggle = getConfig().getString("Spectators.CantToggle");
	/**
	 * Sent when the name is still in spectatecooldown, which means within 200 ticks of the last
	 * successful toggle.
	 */
	public String spectatingcooldownmessage = getConfig().getString("Spectators.CoolDownMsg");
	/**
	 * Five world names in the Spectators section, kept apart from worldone and worldtwo.
	 * onCommand's world gate checks only worldone and worldtwo.
	 */
	public String spectatingworldname = getConfig().getString("Spectators.WorldName");
	public String spectatingworldname2 = getConfig().getString("Spectators.SecondWorldName");
	public String spectatingworldname3 = getConfig().getString("Spectators.ThirdWorldName");
	public String spectatingworldname4 = getConfig().getString("Spectators.FourthWorldName");
	public String spectatingworldname5 = getConfig().getString("Spectators.FifthWorldName");
	/**
	 * Sent by every kit branch when the name is in gamemode, so a player cannot take a kit while
	 * spectating.
	 */
	public String spectatingequalsnokits = getConfig().getString("Spectators.Kits");
	/**
	 * Sent when KitPvP.DisableSpectating is true. That flag is read from getConfig each time the
	 * command runs, not cached in a field like this message.
	 */
	public String spectatedisabled = getConfig().getString("Spectators.Disabled");
	
	//KIT PRICES
	public double knightmoney = getConfig().getDouble("Prices.Knight");
	/**
	 * Prices only appear in the menu's locked icons, and Main never charges them. Worked example:
	 * Prices.Archer set to 250 shows as "Cost $250.0", because joining a double onto a string
	 * prints its decimal part.
	 */
	public double archermoney = getConfig().getDouble("Prices.Archer");
	public double brutemoney = getConfig().getDouble("Prices.Brute");
	public double pyromoney = getConfig().getDouble("Prices.Pyro");
	public double ghostmoney = getConfig().getDouble("Prices.Ghost");
	public double vampiremoney = getConfig().getDouble("Prices.Vampire");
	public double cactusmoney = getConfig().getDouble("Prices.Cactus");
	public double soldiermoney = getConfig().getDouble("Prices.Soldier");
	public double juggernautmoney = getConfig().getDouble("Prices.Juggernaut");
	public double squidmoney = getConfig().getDouble("Prices.Squid");
	public double spidermoney = getConfig().getDouble("Prices.Spider");
	public double mrfreezemoney = getConfig().getDouble("Prices.MrFreeze");
	public double scoutmoney = getConfig().getDouble("Prices.Scout");
	public double cheetahmoney = getConfig().getDouble("Prices.Cheetah");
	public double rhinomoney = getConfig().getDouble("Prices.Rhino");
	public double sharkmoney = getConfig().getDouble("Prices.Shark");
	public double bombermanmoney = getConfig().getDouble("Prices.Bomberman");
	/**
	 * Read from Prices.WolfMan but stored under a Kangaroo name. The menu's Kangaroo icon in slot
	 * 31 shows this price and checks kitpvp.wolfman, the same permission the wolfman kit argument
	 * checks.
	 */
	public double kangaroomoney = getConfig().getDouble("Prices.WolfMan");
	public double grimreapermoney = getConfig().getDouble("Prices.GrimReaper");
	public double medicmoney = getConfig().getDouble("Prices.Medic");
	public double snowmanmoney = getConfig().getDouble("Prices.Snowman");
    
	/**
	 * The health board built in onEnable when KitPvP.HealthBar is on, given to each player who
	 * joins. It stays null while the health bar is off.
	 */
	public Scoreboard board;

	/**
	 * Runs once when the server enables the plugin. The order matters: economy first, then the
	 * optional scoreboard, then listener registration and the default config.
	 */
	@Override
    public void onEnable()
    {
    
		
		// Economy binding comes first. When it fails, the plugin disables itself and returns at
		// once. No scoreboard, join handler or listener is then set up, and econ stays null.
		if (!setupEconomy()) {
            getLogger().severe(String.format("[%s] - Disabled due to no Vault dependency found!", getDescription().getName()));
            getServer().getPluginManager().disablePlugin(this);
            return;
        }
    
    	// Builds one board that all players share, and only when the flag is true. onJoin hands it
    	// to each joining player. Leaving board null when the flag is off is what makes onJoin
    	// skip that step.
    	if (getConfig().getBoolean("KitPvP.HealthBar") == true){
    		ScoreboardManager manager = Bukkit.getScoreboardManager();
    		board = manager.getNewScoreboard();
    		// The "health" criterion makes the server keep each player's score equal to their
    		// health, so no code here updates it. The name showhealth only has to be unique within
    		// this board, which holds no other objective since it was just created.
    		Objective objective = board.registerNewObjective("showhealth", "health");
    		// The below-name slot shows the score followed by the display name. A player on 18
    		// health therefore shows "18 / 20" under their name tag.
    		objective.setDisplaySlot(DisplaySlot.BELOW_NAME);
    		objective.setDisplayName("/ 20");
    	}else{
    	getConfig().getBoolean("KitPvP.HealthBar");
    	}
    	
        getLogger().info("KitPvP Enabling");
        // Registers this instance so that onJoin receives join events. This call is why the class
        // implements Listener. Without it, the board built above would never reach any player.
        getServer().getPluginManager().registerEvents(this , this);
        // Writes the bundled config.yml to the data folder only when no file exists there. The
        // fields were already read at construction, so this does not change their values.
        loadConfig();
        registerEvents();
        // Has no body. /kits still reaches onCommand, because JavaPlugin is the default executor
        // for commands the plugin declares.
        registerCommands();
        saveDefaultConfig();
        
		// Prints the version from the plugin description to standard output. The /kits info lines
		// print their own fixed version text instead.
		System.out.println("[KitPvP] " + this.getDescription().getVersion() + " started");
   
    }
   
    /**
     * saveDefaultConfig copies the bundled config.yml only when none exists and leaves an existing
     * file unchanged. That makes calling it again later in onEnable harmless.
     */
    public void loadConfig() {
    	saveDefaultConfig();

    	}
    
    /**
     * Returns false at either of two points: when Vault is not loaded, or when Vault is loaded but
     * no Economy service is registered. onEnable then disables the plugin. True means econ holds a
     * provider.
     */
    private boolean setupEconomy() {
        // Vault is looked up by plugin name. Its absence is reported before the services manager
        // is asked for anything.
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        // Vault can be present with no economy plugin behind it. In that case no Economy
        // registration exists and rsp is null.
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        // Stored in the static field before the test, so a null provider leaves econ null and
        // setupEconomy returns false.
        econ = rsp.getProvider();
        return econ != null;
        }
    
    /**
     * Only logs. The name lists, maps and cooldown entries are held in memory and are not saved,
     * so they are lost when the plugin is disabled.
     */
    @Override
    public void onDisable(){
        getLogger().info("KitPvP Disabling");
    }
    
    /**
     * Left empty. The kits command is handled by this class's onCommand through JavaPlugin's
     * default executor.
     */
    private void registerCommands(){
    }
    
    /**
     * Builds each listener, sign and ability object with this instance. Main keeps no reference to
     * any of them. Whatever state they share goes through the public fields of this one instance,
     * such as used and gamemode.
     */
    private void registerEvents(){
   	new OnDie(this);
   	new FastPotion(this);
   	new OnClickInv(this);
    new OnRespawn(this);
    new PlayerDeath(this);
    new PlayerHunger(this);
    new PlayerJoin(this);
    new PlayerKill(this);
    new PlayerQuit(this);
    new Achievements(this); 
    new Blood(this);
    new HealthRegen(this);
    new WeatherChange(this);
    new Launchpad(this);
    // Not imported, so by Java's rules ClickEvent lives in this same package, me.selnovia.kitpvp.
    new ClickEvent(this);
    new CheetahAbility(this);
    new SharkAbility(this);
    new TNTability(this);
    new TNTabilitylaunch(this);
    new OnFall(this);
    new PlayerHit(this);
    new GrimReaperAbility(this);
    new GrimReaperHoeDisable(this);
    new OnItemDrop(this);
    new CustomEnchants(this);
    new MedicAbility(this);
    new SnowballAttack(this);
    new CancelSnowballThrow(this);
    new DeathMessages(this);
    // One sign class per kit, in roughly the order of the menu icons, followed by RefillSign. Each
    // gets the same Main reference as the event listeners.
    new KnightSign(this);
    new ArcherSign(this);
    new BruteSign(this);
    new PyroSign(this);
    new GhostSign(this);
    new VampireSign(this);
    new CactusSign(this);
    new CanadianSign(this);
    new JuggernautSign(this);
    new SquidSign(this);
    new SpiderSign(this);
    new MrFreezeSign(this);
    new ScoutSign(this);
    new CheetahSign(this);
    new RhinoSign(this);
    new SharkSign(this);
    new BombermanSign(this);
    new KangarooSign(this);
    new GrimReaperSign(this);
    new MedicSign(this);
    new SnowmanSign(this);
    new RefillSign(this);
    // Soldier's ability class and the spectator classes are created last. The objects are built in
    // exactly the order written here.
    new SoldierAbility(this);
    new OnSpectatorDeath(this);
    new OnGamemode(this);
    new OnGodmode(this);
    new OnSpectatorHeightLimit(this);
    }
    
    /**
     * Receives join events because onEnable registered this instance. It attaches the shared
     * health board and does nothing else.
     */
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
    	// board is null whenever KitPvP.HealthBar was false at enable time. Players then keep
    	// whatever scoreboard they already had.
    	if (board != null) {
    		e.getPlayer().setScoreboard(board);
    	}
    }

    /**
     * A thin wrapper over Player.updateInventory, which resends the player's inventory to their
     * client. Classes holding a Main reference can call it.
     */
    public void updateInventory(Player p) {
    	p.updateInventory();
    }


    //Handles the "kits" command
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Handles /kits. With exactly one argument it hands out a kit, toggles spectating, or
        // opens the gui menu. Any other argument count prints the info lines. A sender that is not a
        // Player, such as the console, is refused before the cast.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can use this command.");
            return true;
        }
        Player player = (Player) sender;
        // getName returns the command's declared name whatever label or alias was typed, so an
        // alias of kits still enters here. Any other command routed to this plugin skips every
        // branch and reaches the final return false.
        if(command.getName().equalsIgnoreCase("kits")) {
            // Both comparisons must fail for the reply to go out, so a player in either configured
            // world passes. Elsewhere the reply copies the server's own unknown-command text,
            // which makes /kits look absent.
            if(!player.getWorld().getName().equalsIgnoreCase(worldone) && !player.getWorld().getName().equalsIgnoreCase(worldtwo)) {
                player.sendMessage("Unknown command. Type \"/help\" for help.");
                return true;
            }
            // This refusal has no return. After the message, control leaves the else chain and
            // reaches the final return false, so Bukkit also shows the usage text.
            if((!player.hasPermission("kitpvp.use.kits"))) {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
            }
            //Executes if the player doesn't type a kit
            else { if(args.length != 1) {
                // This branch does not return either, so the three info lines are followed by
                // Bukkit's usage text from the final return false. The version shown is the
                // literal 1.5, not the version from the plugin description.
                player.sendMessage(ChatColor.GOLD + "---- " + ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GOLD + "----");
                player.sendMessage(ChatColor.AQUA + "Version " + ChatColor.YELLOW +"1.5");
                player.sendMessage(ChatColor.AQUA + "Kits: " + ChatColor.YELLOW + "Select A Kit Using The Kit Menu");
            }
                        else {
                // Each kit branch follows the same order: permission, used, gamemode, record the
                // name, build the items, equip, then return true. The branches are separate ifs
                // rather than else-ifs. A branch that returns stops the others; a refusal without
                // a return falls through the rest. equalsIgnoreCase accepts "knight" or "KNIGHT"
                // alike.
                if(args[0].equalsIgnoreCase("Knight")){
                    // Holding kitpvp.knight is also what turns the Knight icon in the gui menu
                    // green.
                    if (player.hasPermission("kitpvp.knight")) {
                        // used is tested before gamemode. A name in both lists therefore gets the
                        // onekitperlife message, not the spectator one.
                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        // gamemode gets the name the moment Spectate succeeds, so this refuses
                        // kits from the start of the spectate launch.
                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // The name is recorded only after both refusal checks pass, so a refused
                        // attempt does not use up the kit. It is recorded before any item is
                        // built.
                        used.add(player.getName());

                        // Knight sends its confirmation before equipping. Most other kits send it
                        // last.
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        ItemStack helmet = new ItemStack(Material.GOLD_HELMET); //creates ItemStack object of helmet of given material
                        ItemMeta helmetMeta = helmet.getItemMeta(); //creates Item Meta object of helmet
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Knight Helmet"); // sets the Display Name of the helmet
                        helmet.setItemMeta(helmetMeta); //sets item's Meta to helmetMeta, changing Display Name
                        ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE); //creates ItemStack object of chestplate of given material
                        ItemMeta chestplateMeta = chestplate.getItemMeta(); //creates meta of chestplate
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Knight Chestplate"); // sets the Display Name of the chestplate
                        chestplate.setItemMeta(chestplateMeta); //sets item's Meta to chestplateMeta, changing Display Name
                        ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS); //creates ItemStack object of leggings of given material
                        ItemMeta leggingsMeta = leggings.getItemMeta(); //creates meta of leggings
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Knight Leggings"); //sets the Display name of leggings
                        leggings.setItemMeta(leggingsMeta); //sets meta of leggings to leggingsMeta, changing Display Name
                        ItemStack boots = new ItemStack(Material.GOLD_BOOTS);//creates ItemStack object of boots of given material
                        ItemMeta bootsMeta = boots.getItemMeta(); //creates meta of boots
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Knight Boots"); //sets the Display name of boots
                        boots.setItemMeta(bootsMeta); //sets meta of boots to bootsMeta, changing display name
                        ItemStack sword = new ItemStack(Material.IRON_SWORD); //creates ItemStack object of sword of given material
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Knight Sword");
                        sword.setItemMeta(swordMeta);
                        // The healing item is built from a numeric type and data value with the
                        // int constructor, not from a Material. It is renamed "Instant Health"
                        // with no colour code. The same stack object is then passed to every
                        // addItem and setItem call below.
                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);

                        // Each armor setter replaces whatever the player already wore in that
                        // slot.
                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        // The sword goes into slot 0 before the filling calls. addItem's search
                        // for free space then skips slot 0, and the sword stays put.
                        player.getInventory().setItem(0, sword);
                        // There are 36 addItem calls, one per storage slot of a player inventory.
                        // Each call places a copy in the first slot with room. When the copies do
                        // not stack, every free slot ends up holding one. Copies that find no room
                        // come back in addItem's leftover map, which is ignored.
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        // These calls force hotbar slots 1 to 8 to the potion whatever addItem
                        // did. Worked example: a player who already had a block in slot 3 keeps it
                        // through the fill, because addItem only uses free space. setItem(3, …)
                        // then replaces the block.
                        player.getInventory().setItem(8, instanthealth);
                        player.getInventory().setItem(1, instanthealth);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        // Max health is raised first because setHealth rejects a value above the
                        // current maximum. 24 health is 12 hearts, against the default 20.
                        player.setMaxHealth(24);
                        player.setHealth(24);
                        // Resends the whole inventory to the client, so the new items show at
                        // once.
                        player.updateInventory();
                        // Returning true ends the handler, so none of the later kit checks run and
                        // Bukkit prints no usage text.
                        return true;
                    } else {
                        // No return here. Control falls through the remaining ifs, none of which
                        // match "Knight", and reaches the final return false.
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }
                // Archer gives coloured leather armor, a bow in slot 0, a gold sword in slot 1 and
                // a single arrow in slot 2, plus speed and resistance effects.
                if(args[0].equalsIgnoreCase("Archer")){
                    if (player.hasPermission("kitpvp.archer")) {


                        // Same used, then gamemode order as Knight. The checks come after the
                        // permission test, so a player without kitpvp.archer never sees these
                        // messages.
                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }


                        // Recorded before any item is built, as in every kit branch.
                        used.add(player.getName());


                        // Leather armor's meta is a LeatherArmorMeta, and that cast is needed for
                        // the setColor call below. Plain ItemMeta has no colour method.
                        ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
                        LeatherArmorMeta helmetMeta = (LeatherArmorMeta) helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Archer Helmet");
                        // Enchantment id 34 at level 10. The third argument true lets the level go
                        // past the enchantment's normal limit. All four Archer pieces carry it at
                        // 10.
                        helmetMeta.addEnchant(Enchantment.getById(34), 10, true);
                        // The helmet is mostly red (255, 5, 50). The chestplate below is light
                        // blue (5, 150, 255), and the leggings and boots use the library's YELLOW
                        // constant.
                        helmetMeta.setColor(Color.fromRGB(255, 5, 50));
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
                        LeatherArmorMeta chestplateMeta = (LeatherArmorMeta) chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Archer Chestplate");
                        chestplateMeta.addEnchant(Enchantment.getById(34), 10, true);
                        chestplateMeta.setColor(Color.fromRGB(5, 150, 255));
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
                        LeatherArmorMeta leggingsMeta = (LeatherArmorMeta) leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Archer Leggings");
                        leggingsMeta.addEnchant(Enchantment.getById(34), 10, true);
                        leggingsMeta.setColor(Color.YELLOW);
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
                        LeatherArmorMeta bootsMeta = (LeatherArmorMeta) boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Archer Boots");
                        bootsMeta.addEnchant(Enchantment.getById(34), 10, true);
                        bootsMeta.setColor(Color.YELLOW);
                        boots.setItemMeta(bootsMeta);

                        ItemStack bow = new ItemStack(Material.BOW);
                        ItemMeta bowMeta = bow.getItemMeta();
                        bowMeta.setDisplayName(ChatColor.GOLD + "Archer Bow");
                        bowMeta.addEnchant(Enchantment.ARROW_KNOCKBACK, 1, true);
                        bowMeta.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
                        bow.setItemMeta(bowMeta);

                        // A gold sword for close range. It lands in slot 1 after the fill.
                        ItemStack sword = new ItemStack(Material.GOLD_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Archer Sword");
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);

                        //creates the ammo for archer
                        ItemStack arrow = new ItemStack(Material.ARROW, 1);

                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        // The bow takes slot 0 before the filling calls, as Knight's sword does,
                        // so addItem leaves it alone.
                        player.getInventory().setItem(0, bow);
                        // 35 calls here. Knight uses 36 and most kits 37. In each kit the hotbar
                        // slots are set afterwards anyway.
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        // The final hotbar is: 0 bow, 1 sword, 2 arrow, 3 to 8 potions. Sword and
                        // arrow overwrite the potions addItem put into slots 1 and 2.
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(1, sword);
                        // One arrow is enough: a bow with Infinity needs an arrow in the inventory
                        // to fire but does not use it up.
                        player.getInventory().setItem(2, arrow);
                        player.getInventory().setItem(8, instanthealth);
                        // 100000 ticks is 5000 seconds, about 83 minutes, at the nominal 20 ticks
                        // per second. Amplifier 0 means level I.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000, 0));
                        player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100000, 0));
                        player.updateInventory();
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }

                }
                //Archer Kit ^


                if(args[0].equalsIgnoreCase("Brute")){
                    // Brute gives a chainmail helmet and boots, a leather chestplate and leggings,
                    // a stone sword in slot 0, and speed plus strength.
                    if (player.hasPermission("kitpvp.brute")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items, after both refusal checks.
                        used.add(player.getName());


                        ItemStack helmet = new ItemStack(Material.CHAINMAIL_HELMET);
                        ItemMeta helmetMeta = helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Brute Helmet");
                        helmet.setItemMeta(helmetMeta);
                        // Leather pieces built through plain ItemMeta with no setColor call, so
                        // they keep the default leather colour.
                        ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
                        ItemMeta chestplateMeta = chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Brute Chestplate");
                        chestplate.setItemMeta(chestplateMeta);
                        ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
                        ItemMeta leggingsMeta = leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Brute Leggings");
                        leggings.setItemMeta(leggingsMeta);
                        ItemStack boots = new ItemStack(Material.CHAINMAIL_BOOTS);
                        ItemMeta bootsMeta = boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Brute Boots");
                        boots.setItemMeta(bootsMeta);
                        ItemStack sword = new ItemStack(Material.STONE_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Brute Sword");
                        sword.setItemMeta(swordMeta);
                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);
                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);


                        // 36 filling calls made before the sword is placed. addItem can therefore
                        // put a potion in slot 0 too.
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        // The sword is set after the fill and replaces the potion addItem left in
                        // slot 0.
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(1, instanthealth);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000, 0));
                        player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100000, 0));
                        player.updateInventory();
                        // The confirmation comes after the inventory resend, the reverse of
                        // Knight's order.
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }


                if(args[0].equalsIgnoreCase("Pyro")) {
                    if (player.hasPermission("kitpvp.pyro")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items are built.
                        used.add(player.getName());




                        ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
                        ItemMeta helmetMeta = helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Pyro Helmet");
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.GOLD_CHESTPLATE);
                        ItemMeta chestplateMeta = chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Pyro Chestplate");
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.GOLD_LEGGINGS);
                        ItemMeta leggingsMeta = leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Pyro Leggings");
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
                        ItemMeta bootsMeta = boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Pyro Boots");
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.IRON_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Pyro Sword");
                        // DAMAGE_ALL is Sharpness and FIRE_ASPECT sets targets alight. Both are
                        // level I, within normal limits.
                        swordMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
                        swordMeta.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);



                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        // 38 calls for 36 storage slots. When the copies do not stack, at least
                        // two always come back as leftovers and are dropped from the result.
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        // The sword replaces whatever addItem put in slot 0.
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(1, instanthealth);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        // Fire resistance for 100000 ticks at level I.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 100000, 0));
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        player.updateInventory();
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                // Ghost sets no armor, so the armor slots keep whatever the player already wore.
                // The diamond sword goes in slot 1 with slot 0 emptied, plus invisibility and
                // night vision.
                if(args[0].equalsIgnoreCase("ghost")){
                    if (player.hasPermission("kitpvp.ghost")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items, as in every kit.
                        used.add(player.getName());

                        // A plain diamond sword with only a gold display name, no enchantments.
                        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Ghost Sword");
                        sword.setItemMeta(swordMeta);
                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);
                        //All of the Above is to create the items used in their kit
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        // Passing null empties slot 0 after the fill has put a potion there. The
                        // sword then goes in slot 1.
                        player.getInventory().setItem(0, null);
                        player.getInventory().setItem(1, sword);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        // Invisibility and night vision for 100000 ticks at level I. Armor the
                        // player still wears stays visible, since this branch does not remove it.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100000, 0));
                        player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 100000, 0));
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        player.updateInventory();
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                // Vampire uses the same slot layout as Ghost, empty slot 0 and weapon in slot 1,
                // sets no armor, and grants four effects.
                if(args[0].equalsIgnoreCase("Vampire")) {

                    //This is the code for when the user decides to use the command kit Vampire
                    if (player.hasPermission("kitpvp.vampire")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items are built.
                        used.add(player.getName());

                        ItemStack sword = new ItemStack(Material.GHAST_TEAR);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Vampire Tooth");
                        swordMeta.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
                        swordMeta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
                        sword.setItemMeta(swordMeta);
                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        // Slot 0 is emptied after the fill, as in Ghost.
                        player.getInventory().setItem(0, null);
                        player.getInventory().setItem(1, sword);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100000, 0));
                        player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 100000, 0));
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000, 0));
                        player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100000, 0));
                        player.updateInventory();
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                // Cactus gives green leather armor with Thorns XV, Protection II and enchantment
                // id 34, and a diamond sword. No potion effects are added.
                if(args[0].equalsIgnoreCase("Cactus")) {
                    if (player.hasPermission("kitpvp.cactus")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded after the permission, used and gamemode checks.
                        used.add(player.getName());


                        ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
                        LeatherArmorMeta helmetMeta = (LeatherArmorMeta) helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Cactus Helmet");
                        // setColor and the enchants all edit the same meta object. Their order
                        // does not matter until setItemMeta copies the meta onto the item.
                        helmetMeta.setColor(Color.GREEN);
                        // Thorns at 15, with the true flag allowing the level past its normal
                        // maximum. Protection II and id 34 at 10 follow.
                        helmetMeta.addEnchant(Enchantment.THORNS, 15, true);
                        helmetMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        helmetMeta.addEnchant(Enchantment.getById(34), 10, true);
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
                        LeatherArmorMeta chestplateMeta = (LeatherArmorMeta) chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Cactus Chestplate");
                        chestplateMeta.setColor(Color.GREEN);
                        chestplateMeta.addEnchant(Enchantment.THORNS, 15, true);
                        chestplateMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        chestplateMeta.addEnchant(Enchantment.getById(34), 10, true);
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
                        LeatherArmorMeta leggingsMeta = (LeatherArmorMeta) leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Cactus Leggings");
                        leggingsMeta.setColor(Color.GREEN);
                        leggingsMeta.addEnchant(Enchantment.THORNS, 15, true);
                        leggingsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        leggingsMeta.addEnchant(Enchantment.getById(34), 10, true);
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
                        LeatherArmorMeta bootsMeta = (LeatherArmorMeta) boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Cactus Boots");
                        bootsMeta.setColor(Color.GREEN);
                        bootsMeta.addEnchant(Enchantment.THORNS, 15, true);
                        bootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        // The boots get id 34 at 15, while the other three pieces get 10.
                        bootsMeta.addEnchant(Enchantment.getById(34), 15, true);
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Cactus Sword");
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);


                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        // 37 filling calls, then the sword overwrites slot 0.
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(1, instanthealth);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        // No effect calls in this branch. Cactus relies on its armor enchantments
                        // alone.
                        player.updateInventory();
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }
                // Soldier gives mixed chainmail, leather and gold armor, an iron sword in slot 0,
                // a tripwire hook ability item in slot 1, and 28 max health.
                if(args[0].equalsIgnoreCase("Soldier")) {
                    if (player.hasPermission("kitpvp.soldier")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items are built.
                        used.add(player.getName());

                        ItemStack helmet = new ItemStack(Material.CHAINMAIL_HELMET);
                        ItemMeta helmetMeta = helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Soldier Helmet");
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
                        ItemMeta chestplateMeta = chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Soldier Chestplate");
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.GOLD_LEGGINGS);
                        ItemMeta leggingsMeta = leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Soldier Leggings");
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
                        ItemMeta bootsMeta = boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Soldier Boots");
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.IRON_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Soldier Sword");
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);

                        // The ability item's display name has no colour code, unlike the armor
                        // names. Slot 1 is where the player finds it.
                        ItemStack ability = new ItemStack(Material.TRIPWIRE_HOOK);
                        ItemMeta abilityMeta = ability.getItemMeta();
                        abilityMeta.setDisplayName("Activate Berserker!");
                        ability.setItemMeta(abilityMeta);

                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        // Sword in 0 and ability in 1 overwrite the potions the fill left there.
                        // Slots 2 to 8 stay potions.
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(1, ability);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.updateInventory();
                        // 28 health is 14 hearts. Max health is raised before setHealth because
                        // setHealth rejects values above the maximum. Here this happens after the
                        // inventory resend, which does not affect health.
                        player.setMaxHealth(28);
                        player.setHealth(28);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                // Juggernaut gives an iron set with a diamond chestplate, an iron sword, and a
                // permanent-length slowness.
                if(args[0].equalsIgnoreCase("Juggernaut")) {
                    if (player.hasPermission("kitpvp.juggernaut")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items.
                        used.add(player.getName());

                        ItemStack helmet = new ItemStack(Material.IRON_HELMET);
                        ItemMeta helmetMeta = helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Juggernaut Helmet");
                        helmet.setItemMeta(helmetMeta);

                        // The only diamond piece in this set. The other pieces are iron.
                        ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
                        ItemMeta chestplateMeta = chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Juggernaut Chestplate");
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS);
                        ItemMeta leggingsMeta = leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Juggernaut Leggings");
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.IRON_BOOTS);
                        ItemMeta bootsMeta = boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Juggernaut Boots");
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.IRON_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Juggernaut Sword");
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);



                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(1, instanthealth);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.updateInventory();
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100000, 0, true));
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                if(args[0].equalsIgnoreCase("Squid")) {
                    if (player.hasPermission("kitpvp.squid")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items.
                        used.add(player.getName());

                        ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
                        ItemMeta helmetMeta = helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Squid Helmet");
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
                        ItemMeta chestplateMeta = chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Squid Chestplate");
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS);
                        ItemMeta leggingsMeta = leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Squid Leggings");
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
                        ItemMeta bootsMeta = boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Squid Boots");
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.IRON_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Squid Sword");
                        // DAMAGE_UNDEAD is Smite, at level I.
                        swordMeta.addEnchant(Enchantment.DAMAGE_UNDEAD, 1, true);
                        // Lore is display text. Setting "Blind I" here attaches no blindness to
                        // the sword within Main.
                        ArrayList<String> lore = new ArrayList<String>();
                        lore.add(ChatColor.GRAY + "Blind I");
                        swordMeta.setLore(lore);
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);

                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(1, instanthealth);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.updateInventory();
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                if(args[0].equalsIgnoreCase("Spider")) {
                    if (player.hasPermission("kitpvp.spider")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items.
                        used.add(player.getName());

                        ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
                        // The leather helmet is handled through plain ItemMeta, since no colour is
                        // set. No LeatherArmorMeta cast is needed.
                        ItemMeta helmetMeta = helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Spider Helmet");
                        helmetMeta.addEnchant(Enchantment.getById(34), 10, true);
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
                        ItemMeta chestplateMeta = chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Spider Chestplate");
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
                        ItemMeta leggingsMeta = leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Spider Leggings");
                        leggingsMeta.addEnchant(Enchantment.getById(34), 10, true);
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
                        ItemMeta bootsMeta = boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Spider Boots");
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.IRON_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Spider Sword");
                        // The lore "Poison I" is gray text only. Main applies no poison for it.
                        ArrayList<String> lore = new ArrayList<String>();
                        lore.add(ChatColor.GRAY + "Poison I");
                        swordMeta.setLore(lore);
                        swordMeta.addEnchant(Enchantment.DAMAGE_UNDEAD, 1 , true);
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);


                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(1, instanthealth);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.updateInventory();
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                if(args[0].equalsIgnoreCase("MrFreeze")) {

                    if (player.hasPermission("kitpvp.mrfreeze")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items.
                        used.add(player.getName());

                        ItemStack helmet = new ItemStack(Material.IRON_HELMET);
                        ItemMeta helmetMeta = helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "MrFreeze Helmet");
                        // DURABILITY is Unbreaking, at level I.
                        helmetMeta.addEnchant(Enchantment.DURABILITY, 1, true);
                        // Each armor piece builds its own lore list. All four hold the same single
                        // gray line.
                        ArrayList<String> helmetLore = new ArrayList<String>();
                        helmetLore.add(ChatColor.GRAY + "Frozen I");
                        helmetMeta.setLore(helmetLore);
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
                        ItemMeta chestplateMeta = chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "MrFreeze Chestplate");
                        chestplateMeta.addEnchant(Enchantment.DURABILITY, 1, true);
                        ArrayList<String> chestplateLore = new ArrayList<String>();
                        chestplateLore.add(ChatColor.GRAY + "Frozen I");
                        chestplateMeta.setLore(chestplateLore);
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.CHAINMAIL_LEGGINGS);
                        ItemMeta leggingsMeta = leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "MrFreeze Leggings");
                        leggingsMeta.addEnchant(Enchantment.DURABILITY, 1, true);
                        ArrayList<String> leggingsLore = new ArrayList<String>();
                        leggingsLore.add(ChatColor.GRAY + "Frozen I");
                        leggingsMeta.setLore(leggingsLore);
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.IRON_BOOTS);
                        ItemMeta bootsMeta = boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "MrFreeze Boots");
                        bootsMeta.addEnchant(Enchantment.DURABILITY, 1, true);
                        ArrayList<String> bootsLore = new ArrayList<String>();
                        bootsLore.add(ChatColor.GRAY + "Frozen I");
                        bootsMeta.setLore(bootsLore);
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.IRON_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "MrFeeze Sword");
                        swordMeta.addEnchant(Enchantment.DAMAGE_UNDEAD, 1, true);
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);


                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(1, instanthealth);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.updateInventory();
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                // Scout gives iron, chainmail and gold armor, an iron sword with Sharpness I, and
                // ambient speed.
                if(args[0].equalsIgnoreCase("Scout")) {
                    if (player.hasPermission("kitpvp.scout")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items.
                        used.add(player.getName());

                        ItemStack helmet = new ItemStack(Material.IRON_HELMET);
                        ItemMeta helmetMeta = helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Scout Helmet");
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
                        ItemMeta chestplateMeta = chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Scout Chestplate");
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS);
                        ItemMeta leggingsMeta = leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Scout Leggings");
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
                        ItemMeta bootsMeta = boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Scout Boots");
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.IRON_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Scout Sword");
                        swordMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);


                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(1, instanthealth);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.updateInventory();
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000, 0, true));
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                // Cheetah gives gold, iron and leather armor, a stone sword with Sharpness I, a
                // sugar ability item in slot 1, and 24 max health.
                if(args[0].equalsIgnoreCase("Cheetah")) {
                    if (player.hasPermission("kitpvp.cheetah")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items.
                        used.add(player.getName());

                        ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
                        ItemMeta helmetMeta = helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Cheetah Helmet");
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
                        ItemMeta chestplateMeta = chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Cheetah Chestplate");
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS);
                        ItemMeta leggingsMeta = leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Cheetah Leggings");
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
                        // The boots are cast to LeatherArmorMeta, but no colour is set, so the
                        // cast makes no difference to the result. Id 34 at 10 is added.
                        LeatherArmorMeta bootsMeta = (LeatherArmorMeta) boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Cheetah Boots");
                        bootsMeta.addEnchant(Enchantment.getById(34), 10, true);
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.STONE_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Cheetah Sword");
                        swordMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);

                        // The sugar ability item is named "Speed Powers!" with no colour code.
                        ItemStack ability = new ItemStack(Material.SUGAR);
                        ItemMeta abilityMeta = ability.getItemMeta();
                        abilityMeta.setDisplayName("Speed Powers!");
                        ability.setItemMeta(abilityMeta);

                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        // The ability is set before the sword. They go to different slots, so
                        // their order does not matter.
                        player.getInventory().setItem(1, ability);
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.updateInventory();
                        // Max health first, then health, both 24, which is 12 hearts.
                        player.setMaxHealth(24);
                        player.setHealth(24);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                // Rhino gives a chainmail and iron set, a plain iron sword in slot 0, a bone
                // weapon in slot 1, and 24 max health.
                if(args[0].equalsIgnoreCase("Rhino")) {
                    if (player.hasPermission("kitpvp.rhino")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items.
                        used.add(player.getName());

                        ItemStack helmet = new ItemStack(Material.CHAINMAIL_HELMET);
                        ItemMeta helmetMeta = helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Rhino Helmet");
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
                        ItemMeta chestplateMeta = chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Rhino Chestplate");
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS);
                        ItemMeta leggingsMeta = leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Rhino Leggings");
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.IRON_BOOTS);
                        ItemMeta bootsMeta = boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Rhino Boots");
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.IRON_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Rhino Sword");
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);

                        // The bone carries Knockback III and Sharpness IV under the name "Rhino
                        // Horn!". The true flag is what allows enchantments on a bone.
                        ItemStack bone = new ItemStack(Material.BONE);
                        ItemMeta boneMeta = bone.getItemMeta();
                        boneMeta.setDisplayName("Rhino Horn!");
                        boneMeta.addEnchant(Enchantment.KNOCKBACK, 3, true);
                        boneMeta.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
                        bone.setItemMeta(boneMeta);



                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        // Bone in 1 and sword in 0 overwrite the potions the fill put there.
                        player.getInventory().setItem(1, bone);
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.updateInventory();
                        // 24 max health, set before health as in the other raised-health kits.
                        player.setMaxHealth(24);
                        player.setHealth(24);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                // Shark gives iron and gold armor and an iron sword, and adds the name to the
                // shark list. It grants water breathing.
                if(args[0].equalsIgnoreCase("Shark")) {
                    if (player.hasPermission("kitpvp.shark")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded in used and then in shark. Only this branch writes to shark.
                        used.add(player.getName());
                        shark.add(player.getName());

                        ItemStack helmet = new ItemStack(Material.IRON_HELMET);
                        ItemMeta helmetMeta = helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Shark Helmet");
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
                        ItemMeta chestplateMeta = chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Shark Chestplate");
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.GOLD_LEGGINGS);
                        ItemMeta leggingsMeta = leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Shark Leggings");
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
                        ItemMeta bootsMeta = boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Shark Boots");
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.IRON_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Shark Sword");
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);

                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        // Slot 1 keeps a potion for Shark, since this kit has no ability item.
                        player.getInventory().setItem(1, instanthealth);
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.updateInventory();
                        // 1000000 ticks is 50000 seconds, about 13.9 hours, at 20 ticks per
                        // second. Amplifier 1 means level II, flagged ambient.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 1000000, 1, true));
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                // Bomberman gives red leather armor with Protection and Projectile Protection, a
                // stone sword with Knockback II and Sharpness I, and a single TNT named "TnT
                // BomB!" in slot 1.
                if(args[0].equalsIgnoreCase("Bomberman")) {
                    if (player.hasPermission("kitpvp.bomberman")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items.
                        used.add(player.getName());

                        ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
                        LeatherArmorMeta helmetMeta = (LeatherArmorMeta) helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Bomberman Helmet");
                        // Every Bomberman piece uses the same red colour, (255, 0, 25).
                        helmetMeta.setColor(Color.fromRGB(255,0,25));
                        helmetMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                        // Projectile Protection is 10 on the helmet and chestplate and 3 on the
                        // leggings and boots. Protection is 1 on the helmet and 2 elsewhere.
                        helmetMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
                        helmetMeta.addEnchant(Enchantment.getById(34), 10, true);
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
                        LeatherArmorMeta chestplateMeta = (LeatherArmorMeta) chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Bomberman Chestplate");
                        chestplateMeta.setColor(Color.fromRGB(255,0,25));
                        chestplateMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        chestplateMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
                        chestplateMeta.addEnchant(Enchantment.getById(34), 10, true);
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
                        LeatherArmorMeta leggingsMeta = (LeatherArmorMeta) leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Bomberman Leggings");
                        leggingsMeta.setColor(Color.fromRGB(255,0,25));
                        leggingsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        leggingsMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 3, true);
                        leggingsMeta.addEnchant(Enchantment.getById(34), 10, true);
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
                        LeatherArmorMeta bootsMeta = (LeatherArmorMeta) boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Bomberman Boots");
                        bootsMeta.setColor(Color.fromRGB(255,0,25));
                        bootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        bootsMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 3, true);
                        // The boots get id 34 at 15, while the other pieces get 10.
                        bootsMeta.addEnchant(Enchantment.getById(34), 15, true);
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.STONE_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Bomberman Sword");
                        // The sword gets Knockback II and Sharpness I.
                        swordMeta.addEnchant(Enchantment.KNOCKBACK, 2, true);
                        swordMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);

                        // A single TNT item whose display name has no colour code. It goes into
                        // slot 1 after the fill.
                        ItemStack tnt = new ItemStack(Material.TNT);
                        ItemMeta tntMeta = tnt.getItemMeta();
                        tntMeta.setDisplayName("TnT BomB!");
                        tnt.setItemMeta(tntMeta);

                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().setItem(1, tnt);
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.updateInventory();
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                // The wolfman argument gives gold, iron and leather armor with Protection II,
                // Feather Falling X on the boots, and a wooden sword with Sharpness I. It grants
                // night vision.
                if(args[0].equalsIgnoreCase("wolfman")) {
                    // kitpvp.wolfman is also the node the menu's Kangaroo icon checks, so one
                    // permission controls both.
                    if (player.hasPermission("kitpvp.wolfman")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items. Of the kangaroo lists, this branch writes to
                        // none.
                        used.add(player.getName());

                        ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
                        ItemMeta helmetMeta = helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "WolfMan Helmet");
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
                        ItemMeta chestplateMeta = chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "WolfMan Chestplate");
                        // Protection II goes on the chestplate, leggings and boots, but not on the
                        // gold helmet.
                        chestplateMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
                        // Leather leggings handled through plain ItemMeta, so they keep the
                        // default colour.
                        ItemMeta leggingsMeta = leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "WolfMan Leggings");
                        leggingsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
                        ItemMeta bootsMeta = boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "WolfMan Boots");
                        bootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        // PROTECTION_FALL is Feather Falling, set to 10 through the true flag.
                        bootsMeta.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.WOOD_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "WolfMan Sword");
                        swordMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);

                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().setItem(1, instanthealth);
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.updateInventory();
                        // Night vision at amplifier 3, which is level IV, for 1000000 ticks,
                        // flagged ambient.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1000000, 3, true));
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                // Grimreaper gives black leather armor with Protection, Projectile Protection and
                // id 34, and a stone hoe with Sharpness VII. It adds the name to grimreaperkit.
                if(args[0].equalsIgnoreCase("Grimreaper")) {
                    if (player.hasPermission("kitpvp.grimreaper")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded in used, then in grimreaperkit. This is the only branch that
                        // writes to grimreaperkit.
                        used.add(player.getName());
                        grimreaperkit.add(player.getName());

                        ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
                        LeatherArmorMeta helmetMeta = (LeatherArmorMeta) helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "GrimReaper Helmet");
                        // Black, (0, 0, 0), is used for all four pieces.
                        helmetMeta.setColor(Color.fromRGB(0, 0, 0));
                        helmetMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        helmetMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
                        helmetMeta.addEnchant(Enchantment.getById(34), 10, true);
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
                        LeatherArmorMeta chestplateMeta = (LeatherArmorMeta) chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "GrimReaper Chestplate");
                        chestplateMeta.setColor(Color.fromRGB(0, 0, 0));
                        chestplateMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        chestplateMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
                        chestplateMeta.addEnchant(Enchantment.getById(34), 10, true);
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
                        LeatherArmorMeta leggingsMeta = (LeatherArmorMeta) leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "GrimReaper Leggings");
                        leggingsMeta.setColor(Color.fromRGB(0, 0, 0));
                        leggingsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        leggingsMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
                        leggingsMeta.addEnchant(Enchantment.getById(34), 10, true);
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
                        LeatherArmorMeta bootsMeta = (LeatherArmorMeta) boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "GrimReaper Boots");
                        bootsMeta.setColor(Color.fromRGB(0, 0, 0));
                        bootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        bootsMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
                        bootsMeta.addEnchant(Enchantment.getById(34), 10, true);
                        boots.setItemMeta(bootsMeta);

                        // The weapon is a stone hoe named "GrimReaper Spear". The true flag allows
                        // Sharpness VII on it.
                        ItemStack sword = new ItemStack(Material.STONE_HOE);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "GrimReaper Spear");
                        swordMeta.addEnchant(Enchantment.DAMAGE_ALL, 7, true);
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);


                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().setItem(1, instanthealth);
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.updateInventory();
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                if(args[0].equalsIgnoreCase("Medic")) {

                    if (player.hasPermission("kitpvp.medic")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items.
                        used.add(player.getName());

                        ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
                        ItemMeta helmetMeta = helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Medic Helmet");
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
                        ItemMeta chestplateMeta = chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Medic Chestplate");
                        // The chestplate uses plain ItemMeta and keeps the default leather colour.
                        // The leggings below are cast to LeatherArmorMeta and set white, (255,
                        // 255, 255).
                        chestplateMeta.addEnchant(Enchantment.getById(34), 10, true);
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
                        LeatherArmorMeta leggingsMeta = (LeatherArmorMeta) leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Medic Leggings");
                        leggingsMeta.setColor(Color.fromRGB(255, 255, 255));
                        leggingsMeta.addEnchant(Enchantment.getById(34), 10, true);
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
                        ItemMeta bootsMeta = boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Medic Boots");
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.STONE_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Medic Sword");
                        swordMeta.addEnchant(Enchantment.KNOCKBACK, 1, true);
                        swordMeta.addEnchant(Enchantment.DAMAGE_ALL, 1 , true);
                        sword.setItemMeta(swordMeta);


                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);

                        // The ability item is paper named "Bandage" with no colour code.
                        ItemStack ability = new ItemStack(Material.PAPER);
                        ItemMeta abilityMeta = ability.getItemMeta();
                        abilityMeta.setDisplayName("Bandage");
                        ability.setItemMeta(abilityMeta);


                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().setItem(1, ability);
                        player.getInventory().setItem(0, sword);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.updateInventory();
                        // 24 max health, set before health.
                        player.setMaxHealth(24);
                        player.setHealth(24);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));
                    }
                }

                // Snowman gives a jack-o-lantern helmet, white leather armor, an iron sword, and
                // 16 named snowballs in slot 1. No effects or health change are applied.
                if(args[0].equalsIgnoreCase("Snowman")) {

                    if(player.hasPermission("kitpvp.snowman")) {

                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        if (gamemode.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingequalsnokits));
                            return true;
                        }

                        // Recorded before the items.
                        used.add(player.getName());

                        // The helmet is a jack-o-lantern. setHelmet accepts any item, so it is
                        // worn like a helmet. The true flag lets it carry Protection II and id 34.
                        ItemStack helmet = new ItemStack(Material.JACK_O_LANTERN);
                        ItemMeta helmetMeta = helmet.getItemMeta();
                        helmetMeta.setDisplayName(ChatColor.GOLD + "Snowman Helmet");
                        helmetMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        helmetMeta.addEnchant(Enchantment.getById(34), 10, true);
                        helmet.setItemMeta(helmetMeta);

                        ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
                        LeatherArmorMeta chestplateMeta = (LeatherArmorMeta) chestplate.getItemMeta();
                        chestplateMeta.setDisplayName(ChatColor.GOLD + "Snowman Chestplate");
                        chestplateMeta.setColor(Color.fromRGB(255, 255, 255));
                        chestplateMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        chestplateMeta.addEnchant(Enchantment.getById(34), 10, true);
                        chestplate.setItemMeta(chestplateMeta);

                        ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
                        LeatherArmorMeta leggingsMeta = (LeatherArmorMeta) leggings.getItemMeta();
                        leggingsMeta.setDisplayName(ChatColor.GOLD + "Snowman Leggings");
                        leggingsMeta.setColor(Color.fromRGB(255, 255, 255));
                        // The leggings get Protection V. The other white pieces get Protection II.
                        leggingsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
                        leggingsMeta.addEnchant(Enchantment.getById(34), 10, true);
                        leggings.setItemMeta(leggingsMeta);

                        ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
                        LeatherArmorMeta bootsMeta = (LeatherArmorMeta) boots.getItemMeta();
                        bootsMeta.setDisplayName(ChatColor.GOLD + "Snowman Boots");
                        bootsMeta.setColor(Color.fromRGB(255, 255, 255));
                        bootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        bootsMeta.addEnchant(Enchantment.getById(34), 10, true);
                        boots.setItemMeta(bootsMeta);

                        ItemStack sword = new ItemStack(Material.IRON_SWORD);
                        ItemMeta swordMeta = sword.getItemMeta();
                        swordMeta.setDisplayName(ChatColor.GOLD + "Snowman Sword");
                        sword.setItemMeta(swordMeta);

                        ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
                        ItemMeta healthMeta = instanthealth.getItemMeta();
                        healthMeta.setDisplayName("Instant Health");
                        instanthealth.setItemMeta(healthMeta);

                        // One stack of 16 snowballs, named "Snowman's Snowball".
                        ItemStack ability = new ItemStack(Material.SNOW_BALL, 16);
                        ItemMeta abilityMeta = ability.getItemMeta();
                        abilityMeta.setDisplayName("Snowman's Snowball");
                        ability.setItemMeta(abilityMeta);

                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kitrecieved));
                        player.getInventory().setHelmet(helmet);
                        player.getInventory().setChestplate(chestplate);
                        player.getInventory().setLeggings(leggings);
                        player.getInventory().setBoots(boots);
                        // The sword takes slot 0 before the fill, as in Knight and Archer.
                        player.getInventory().setItem(0, sword);
                        // 35 filling calls. The fill starts after slot 0 is taken.
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().addItem(instanthealth);
                        player.getInventory().setItem(3, instanthealth);
                        player.getInventory().setItem(4, instanthealth);
                        player.getInventory().setItem(5, instanthealth);
                        player.getInventory().setItem(6, instanthealth);
                        player.getInventory().setItem(7, instanthealth);
                        // The snowballs replace the potion in slot 1. Slots 2 to 8 stay potions.
                        player.getInventory().setItem(1, ability);
                        player.getInventory().setItem(2, instanthealth);
                        player.getInventory().setItem(8, instanthealth);
                        player.updateInventory();
                        return true;

                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', noperm));

                    }
                }
                // Spectate launches the player upward, allows flight and makes them invisible. The
                // name is added to gamemode at once and to spectating 80 ticks later, with a
                // 200-tick cooldown.
                if(args[0].equalsIgnoreCase("Spectate")) {
                    // The flag is read from getConfig each time, not from a field, so a config
                    // reload reaches it. When true, the message below is sent, and with no return
                    // the handler ends at the final return false.
                    if(getConfig().getBoolean("KitPvP.DisableSpectating")) {
                        if(getConfig().getBoolean("KitPvP.DisableSpectating")){
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatedisabled));
                        }
                    } else {
                        // A second Spectate is only refused after the delayed task has run. Within
                        // the first 80 ticks the cooldown check below catches it instead.
                        if (spectating.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingalreadymessage));
                            return true;
                        }

                        // Worked trace: Spectate at tick 0 adds the name here, so any toggle
                        // before tick 200 gets the cooldown message.
                        if (spectatecooldown.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingcooldownmessage));
                            return true;
                        }

                        // A player holding a kit cannot spectate, and the kit branches refuse
                        // spectators. Together these keep used and gamemode apart for new entries.
                        if (used.contains(player.getName())) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                            return true;
                        }

                        // Gets the regions at the player's exact location from WorldGuard's region
                        // manager for the player's world.
                        ApplicableRegionSet set = getWorldGuard().getRegionManager(player.getWorld()).getApplicableRegions(player.getLocation());

                        // Toggling is refused wherever the region set allows PvP. Spectating can
                        // therefore only start in places where PvP is not allowed.
                        if (set.allows(DefaultFlag.PVP)) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingcanttoggle));
                            return true;
                        }

                        // The cooldown and gamemode entries go in before the launch. Kit requests
                        // are refused from this moment on.
                        spectatecooldown.add(player.getName());
                        gamemode.add(player.getName());
                        // A velocity of (1, 5, 1) throws the player mostly upward with a small
                        // sideways push.
                        player.setVelocity(new Vector(1, 5, 1));
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingnowmessageREAL));
                        // Flight is allowed so the launched player can stay airborne. UnSpectate
                        // takes it away again.
                        player.setAllowFlight(true);
                        // Invisibility at amplifier 1 for 100000 ticks, flagged ambient.
                        // UnSpectate removes it by type.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100000, 1, true));
                        // After 80 ticks, 4 seconds at 20 ticks per second, the name joins
                        // spectating. Only then can UnSpectate be used. The task uses the name
                        // captured here, so it runs even if the player has left.
                        this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
                            public void run(){
                                spectating.add(player.getName());
                            }
                        }, 80L);
                        // After 200 ticks, 10 seconds, the cooldown entry is dropped. From then
                        // on, toggling is allowed again.
                        this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                            public void run() {
                                spectatecooldown.remove(player.getName());
                            }
                        }, 200L);
                        // Returns true after scheduling both tasks. The tasks run later on the
                        // server's main thread.
                        return true;
                    }
                }
                // UnSpectate undoes a spectate. It drops the name from spectating and gamemode,
                // removes invisibility and flight, and starts a new 200-tick cooldown.
                if(args[0].equalsIgnoreCase("UnSpectate")) {
                    // The same world test as at the top of the handler. This reply text says
                    // "help" without the slash.
                    if(!player.getWorld().getName().equalsIgnoreCase(worldone) && !player.getWorld().getName().equalsIgnoreCase(worldtwo)) {
                        player.sendMessage("Unknown command. Type \"help\" for help.");
                        return true;
                    }
                    // A name not yet in spectating, including during the first 80 ticks after
                    // Spectate, gets the not-spectating message.
                    if (!spectating.contains(player.getName())) {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingfalsemessage));
                        return true;
                    }

                    // Worked trace: Spectate at tick 0, spectating set at tick 80, cooldown
                    // cleared at tick 200. Between ticks 80 and 200 this check refuses the player;
                    // from tick 200 UnSpectate goes through.
                    if (spectatecooldown.contains(player.getName())) {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingcooldownmessage));
                        return true;
                    }

                    // Same used check as Spectate, so a player holding a kit cannot toggle either
                    // way.
                    if (used.contains(player.getName())) {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', onekitperlife));
                        return true;
                    }

                    // Same region lookup as Spectate. Leaving spectating is refused in PvP-allowed
                    // regions too.
                    ApplicableRegionSet set = getWorldGuard().getRegionManager(player.getWorld()).getApplicableRegions(player.getLocation());

                    if (set.allows(DefaultFlag.PVP)) {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingcanttoggle));
                        return true;
                    }

                    if (!spectating.contains(player.getName())) {
                        getConfig().getBoolean("KitPvP.DisableSpectating");
                    } else {
                        // Removing the name from spectating and gamemode makes kit requests
                        // possible again, subject to used.
                        spectating.remove(player.getName());
                        // A new cooldown starts, so the next Spectate has to wait 200 ticks.
                        spectatecooldown.add(player.getName());
                        gamemode.remove(player.getName());
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', spectatingnomoremessage));
                        // Removes every invisibility effect on the player, not just the one
                        // Spectate added.
                        player.removePotionEffect(PotionEffectType.INVISIBILITY);
                        // Disallowing flight also ends any flight in progress, so a hovering
                        // player falls.
                        player.setAllowFlight(false);
                        // Clears the new cooldown entry after 200 ticks. Like Spectate's tasks, it
                        // uses only the captured name.
                        this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                            public void run() {
                                spectatecooldown.remove(player.getName());
                            }
                        }, 200L);
                        return true;
                    }
                }

                // Builds a menu of kit icons, two spectate buttons and a coins display, then opens
                // it for the player. Each icon's variant depends only on the kit's permission
                // node.
                if(args[0].equalsIgnoreCase("gui")) {
                    // 54 slots make six rows of nine. Kits fill slots 10 to 16, 19 to 25 and 28 to
                    // 34, the second to fourth columns of rows two to four. The spectate buttons
                    // take slots 3 and 5 of the top row, and the coins sit at 49, the middle of
                    // the bottom row.
                    Inventory kitinv = Bukkit.createInventory(player.getPlayer(), 54, ChatColor.GOLD + "Purchase or Select a Kit!");


                    // Without the permission, the icon gets a red name, a "haven't purchased"
                    // line, the price and "Click to Purchase". With it, a green name, descriptive
                    // lore and "Click to Equip". The name colour and lore are all that tell the
                    // two apart.
                    if(!player.hasPermission("kitpvp.knight")) {
                        ItemStack kitIcon = new ItemStack(Material.IRON_SWORD);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Knight Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        // The price is a double joined onto a string. Prices.Knight set to 500
                        // shows as "Cost $500.0", and a missing key shows "Cost $0.0".
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + knightmoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        // Both variants use slot 10. Only one branch runs, so the slot is written
                        // once.
                        kitinv.setItem(10, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.IRON_SWORD);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Knight Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Your typical knight");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "in shining armor!");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(10, kitIcon);
                        player.updateInventory();
                    }


                    // Archer in slot 11, with a bow icon in both variants.
                    if(!player.hasPermission("kitpvp.archer")) {
                        ItemStack kitIcon = new ItemStack(Material.BOW);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Archer Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + archermoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(11, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.BOW);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Archer Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Pew, Pew");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "360, No Scoppezz");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(11, kitIcon);
                        player.updateInventory();
                    }


                    // Brute in slot 12, with an iron chestplate icon, though the Brute kit itself
                    // gives a leather chestplate.
                    if(!player.hasPermission("kitpvp.brute")) {
                        ItemStack kitIcon = new ItemStack(Material.IRON_CHESTPLATE);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Brute Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + brutemoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(12, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.IRON_CHESTPLATE);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Brute Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Brutally murder your foes");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "with ease using the sword");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "the gods once fought with!");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(12, kitIcon);
                        player.updateInventory();
                    }



                    // Pyro in slot 13, with a blaze powder icon.
                    if(!player.hasPermission("kitpvp.pyro")) {
                        ItemStack kitIcon = new ItemStack(Material.BLAZE_POWDER);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Pyro Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + pyromoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(13, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.BLAZE_POWDER);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Pyro Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Scorch your enemies");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "with lava hot fire");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "extracted from blazes!");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(13, kitIcon);
                        player.updateInventory();
                    }



                    // Ghost in slot 14, with a diamond sword icon.
                    if(!player.hasPermission("kitpvp.ghost")) {
                        ItemStack kitIcon = new ItemStack(Material.DIAMOND_SWORD);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Ghost Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + ghostmoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(14, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.DIAMOND_SWORD);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Ghost Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Hide in the shadows than");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "attack your victims from behind");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "when they least expect it!");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(14, kitIcon);
                        player.updateInventory();
                    }



                    if(!player.hasPermission("kitpvp.vampire")) {
                        ItemStack kitIcon = new ItemStack(Material.GHAST_TEAR);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Vampire Kit");
                        // Only the locked Vampire icon carries an enchantment, Sharpness X through
                        // the true flag, so the locked version shows the enchantment shimmer and
                        // the owned one does not.
                        kitMeta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + vampiremoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(15, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.GHAST_TEAR);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Vampire Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Completely destroy those");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "who wish oppose you with the weapon");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "which only a vampire could be worthy enough");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "to wield");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(15, kitIcon);
                        player.updateInventory();
                    }



                    // Cactus in slot 16, the last slot of the first kit row.
                    if(!player.hasPermission("kitpvp.cactus")) {
                        ItemStack kitIcon = new ItemStack(Material.CACTUS);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Cactus Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + cactusmoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(16, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.CACTUS);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Cactus Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Prick your opponents, with");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "all of the spikes on your armor");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(16, kitIcon);
                        player.updateInventory();
                    }


                    // Soldier starts the second kit row at slot 19, using the tripwire hook it
                    // hands out as an ability.
                    if(!player.hasPermission("kitpvp.soldier")) {
                        ItemStack kitIcon = new ItemStack(Material.TRIPWIRE_HOOK);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Soldier Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + soldiermoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(19, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.TRIPWIRE_HOOK);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Soldier Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Hold the weight of your nation");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "and charge into battle");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "as a soldier.");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(19, kitIcon);
                        player.updateInventory();
                    }



                    // Juggernaut in slot 20, with a diamond chestplate icon.
                    if(!player.hasPermission("kitpvp.juggernaut")) {
                        ItemStack kitIcon = new ItemStack(Material.DIAMOND_CHESTPLATE);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Juggernaut Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + juggernautmoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(20, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.DIAMOND_CHESTPLATE);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Juggernaut Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Punish your puny enemies");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "with a juggernaut suit");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(20, kitIcon);
                        player.updateInventory();
                    }



                    // Squid in slot 21. The ink sack is built with no data value.
                    if(!player.hasPermission("kitpvp.squid")) {
                        ItemStack kitIcon = new ItemStack(Material.INK_SACK);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Squid Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + squidmoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(21, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.INK_SACK);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Squid Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Become a powerful squid");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "and blind your enemies with the");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "ink inside of your sword!");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(21, kitIcon);
                        player.updateInventory();
                    }


                    // Spider in slot 22, with a fermented spider eye icon.
                    if(!player.hasPermission("kitpvp.spider")) {
                        ItemStack kitIcon = new ItemStack(Material.FERMENTED_SPIDER_EYE);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Spider Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + spidermoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(22, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.FERMENTED_SPIDER_EYE);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Spider Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Poion all of your enemies");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "seeping with poison");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(22, kitIcon);
                        player.updateInventory();
                    }



                    // MrFreeze in slot 23, with an ice block icon.
                    if(!player.hasPermission("kitpvp.mrfreeze")) {
                        ItemStack kitIcon = new ItemStack(Material.ICE);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "MrFreeze Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + mrfreezemoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(23, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.ICE);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "MrFreeze Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Become the villain from Batman, MrFreeze");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "and freeze your enemies when they try and");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "attack you with his frozen armor!");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(23, kitIcon);
                        player.updateInventory();
                    }



                    // Scout in slot 24, with a feather icon.
                    if(!player.hasPermission("kitpvp.scout")) {
                        ItemStack kitIcon = new ItemStack(Material.FEATHER);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Scout Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN +  scoutmoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(24, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.FEATHER);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Scout Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Become as swift and as");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "stealthy as a ninja with this kit!");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(24, kitIcon);
                        player.updateInventory();
                    }



                    // Cheetah in slot 25, with sugar, the same item as its ability.
                    if(!player.hasPermission("kitpvp.cheetah")) {
                        ItemStack kitIcon = new ItemStack(Material.SUGAR);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Cheetah Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + cheetahmoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(25, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.SUGAR);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Cheetah Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Become a speedy and feisty");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "as a cheetah! and use your");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "special ability for a speed boost!");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(25, kitIcon);
                        player.updateInventory();
                    }



                    // Rhino starts the third kit row at slot 28, with a bone icon matching its
                    // horn.
                    if(!player.hasPermission("kitpvp.rhino")) {
                        ItemStack kitIcon = new ItemStack(Material.BONE);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Rhino Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + rhinomoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(28, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.BONE);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Rhino Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Become a rock hard and");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "as strong as a Rhino!");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "launch enemies far away using your horn..");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(28, kitIcon);
                        player.updateInventory();
                    }



                    // Shark in slot 29, with a water bucket icon.
                    if(!player.hasPermission("kitpvp.shark")) {
                        ItemStack kitIcon = new ItemStack(Material.WATER_BUCKET);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Shark Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + sharkmoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(29, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.WATER_BUCKET);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Shark Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "With great power comes with");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "great responsibility!");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "go under water for a special ability");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(29, kitIcon);
                        player.updateInventory();
                    }



                    // Bomberman in slot 30, with TNT, matching its ability item.
                    if(!player.hasPermission("kitpvp.bomberman")) {
                        ItemStack kitIcon = new ItemStack(Material.TNT);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Bomberman Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + bombermanmoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(30, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.TNT);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Bomberman Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Blow up everything with");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "this kits special ability");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "toss one of your bombs and watch your");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "victims launch into outer space!");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(30, kitIcon);
                        player.updateInventory();
                    }



                    // Slot 31 is labelled Kangaroo but checks kitpvp.wolfman and shows the
                    // Prices.WolfMan price. It therefore stands for the kit given by the wolfman
                    // argument.
                    if(!player.hasPermission("kitpvp.wolfman")) {
                        ItemStack kitIcon = new ItemStack(Material.GOLD_BOOTS);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Kangaroo Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + kangaroomoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(31, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.GOLD_BOOTS);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Kangaroo Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Jump and hop around");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "just like a kangaroo would");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "and fend off those evil villains!");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(31, kitIcon);
                        player.updateInventory();
                    }



                    // Grimreaper in slot 32, with the stone hoe it uses as a weapon.
                    if(!player.hasPermission("kitpvp.grimreaper")) {
                        ItemStack kitIcon = new ItemStack(Material.STONE_HOE);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "GrimReaper Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + grimreapermoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(32, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.STONE_HOE);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "GrimReaper Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Rise from the dead as");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "a GrimReaper! for each");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "kill you will recieve 1/2 a");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "heart and a full health regeneration!");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(32, kitIcon);
                        player.updateInventory();
                    }



                    // Medic in slot 33, with paper, matching its Bandage.
                    if(!player.hasPermission("kitpvp.medic")) {
                        ItemStack kitIcon = new ItemStack(Material.PAPER);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Medic Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + medicmoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(33, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.PAPER);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Medic Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Maintain your own health");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "using this kit! click on your");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "special ability to fully");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "heal yourself!");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(33, kitIcon);
                        player.updateInventory();
                    }



                    // Snowman in slot 34, the last kit slot, with the jack-o-lantern it wears.
                    if(!player.hasPermission("kitpvp.snowman")) {
                        ItemStack kitIcon = new ItemStack(Material.JACK_O_LANTERN);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.RED + "Snowman Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.RED + " You haven't purchased this kit!");
                        kitLore.add(ChatColor.GREEN + " Cost $" + ChatColor.GREEN + snowmanmoney);
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Purchase -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(34, kitIcon);
                        player.updateInventory();
                    } else {
                        ItemStack kitIcon = new ItemStack(Material.JACK_O_LANTERN);
                        ItemMeta kitMeta = kitIcon.getItemMeta();
                        kitMeta.setDisplayName(ChatColor.GREEN + "Snowman Kit");
                        ArrayList<String> kitLore = new ArrayList<String>();
                        kitLore.add("");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Be a Snowman and use your");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "Snowballs to temperarily");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "blind and confuse your enemies");
                        kitLore.add(ChatColor.LIGHT_PURPLE + "in a 5 block radius!");
                        kitLore.add("");
                        kitLore.add(ChatColor.GOLD + "=- Click to Equip -=");
                        kitMeta.setLore(kitLore);
                        kitIcon.setItemMeta(kitMeta);
                        kitinv.setItem(34, kitIcon);
                        player.updateInventory();
                    }

                    // The spectate button is wool with data value 14, in slot 3. It looks the same
                    // for every player; the Spectate branch checks eligibility on use.
                    ItemStack spectateIcon = new ItemStack(Material.WOOL, 1, (short) 14);
                    ItemMeta spectateMeta = spectateIcon.getItemMeta();
                    spectateMeta.setDisplayName(ChatColor.GREEN + "Spectate");
                    ArrayList<String> spectateLore = new ArrayList<String>();
                    spectateLore.add("");
                    spectateLore.add(ChatColor.LIGHT_PURPLE + "Spectate Players");
                    spectateLore.add("");
                    spectateLore.add(ChatColor.GOLD + "=- Click to Spectate -=");
                    spectateMeta.setLore(spectateLore);
                    spectateIcon.setItemMeta(spectateMeta);
                    kitinv.setItem(3, spectateIcon);
                    player.updateInventory();


                    // The stop button is wool with data value 1, in slot 5. The two data values
                    // are what give the buttons different looks.
                    ItemStack stopIcon = new ItemStack(Material.WOOL, 1, (short) 1);
                    ItemMeta stopMeta = stopIcon.getItemMeta();
                    stopMeta.setDisplayName(ChatColor.RED + "Stop Spectating");
                    ArrayList<String> stopLore = new ArrayList<String>();
                    stopLore.add("");
                    stopLore.add(ChatColor.LIGHT_PURPLE + "Stop Spectating Players");
                    stopLore.add("");
                    stopLore.add(ChatColor.GOLD + "=- Click to Stop Spectating -=");
                    stopMeta.setLore(stopLore);
                    stopIcon.setItemMeta(stopMeta);
                    kitinv.setItem(5, stopIcon);
                    player.updateInventory();

                    // The coins icon in slot 49 shows the player's name and Vault balance as its
                    // display name.
                    ItemStack coinsIcon = new ItemStack(Material.GOLD_INGOT);
                    ItemMeta coinsMeta = coinsIcon.getItemMeta();
                    // The balance is fetched by player name and appended as a double. Worked
                    // example: a player named Bob with 250 coins sees "Bob's Coins 250.0" in bold
                    // gold. The inner call converts the "&6&l" codes after the apostrophe, and the
                    // outer call converts the ones before the name.
                    coinsMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&' , "&6&l" + player.getName() + ChatColor.translateAlternateColorCodes('&', "&6&l's Coins " + ChatColor.GOLD + ChatColor.BOLD + econ.getBalance(player.getName()))));
                    coinsIcon.setItemMeta(coinsMeta);
                    kitinv.setItem(49, coinsIcon);
                    player.updateInventory();

                    // Opens the finished menu. The icons were placed in kitinv, not in the
                    // player's own inventory.
                    player.openInventory(kitinv);
                    // Returns true so no usage text follows the menu.
                    return true;
                }

            }
            }

        }
        // Returning false makes Bukkit answer with the usage text for the command. A kit handed
        // out, a spectate toggle and the menu return true above, as do most refusals; an unknown
        // argument, a missing kit permission and disabled spectating arrive here.
        return false;
    }

}
