package me.selnovia.kitpvp;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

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
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Main extends JavaPlugin implements Listener {
	
	
	/**
	 * Returns null when WorldGuard is not loaded, or when a plugin under that name is not a
	 * WorldGuardPlugin. Callers must check for null before use.
	 */
	public WorldGuardPlugin getWorldGuard() {
		 
	    Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
	 
	    if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
	        return null; 
	    }
	 
	    return (WorldGuardPlugin) plugin;
	}
	
	/**
	 * Returns null when WorldEdit is not loaded, or when a plugin under that name is not a
	 * WorldEditPlugin. Callers must check for null before use.
	 */
	public WorldEditPlugin getWorldEdit() {
		
	    Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
	 
	    if (plugin == null || !(plugin instanceof WorldEditPlugin)) {
	        return null;
	    }
	 
	    return (WorldEditPlugin) plugin;
	}
	

     /**
      * Every config-backed field is read once, when the plugin object is constructed, which is
      * before onEnable and its saveDefaultConfig. Later edits to the file are not seen by these
      * fields until the plugin is constructed again. A key missing from both the file and the
      * defaults reads as null for strings and 0 for numbers.
      */
     public String worldone = getConfig().getString("KitPvP.WorldOne");
	 public String worldtwo = getConfig().getString("KitPvP.WorldTwo");
	 public String prefix = getConfig().getString("KitPvP.Prefix");
     public double moneyonkill = getConfig().getDouble("KitPvP.MoneyPerKill");
     public double vipmoneyonkill = getConfig().getDouble("KitPvP.VipMoneyPerKill");
     public String noperm = getConfig().getString("Messages.NoPerm");
     public String onekitperlife = getConfig().getString("Messages.OneKitPerLife");
     public String kitrecieved = getConfig().getString("Messages.KitRecieved");
     public String kitselectorn = getConfig().getString("KitPvP.KitSelectorName");
     public String kitselectorm = getConfig().getString("Messages.KitSelectorOpenMessage");
     public int kitselectors = getConfig().getInt("KitPvP.KitSelectorSlot");
     public String signcreated = getConfig().getString("Messages.SignCreated");
     public String joinmessage = getConfig().getString("Messages.JoinMessage");
     public String quitmessage = getConfig().getString("Messages.QuitMessage");
     public String moneyonkillmessage = getConfig().getString("Messages.MoneyOnKill");
     public String vipmoneyonkillmessage = getConfig().getString("Messages.VipMoneyOnKill");
     public String ks5broadcast = getConfig().getString("Messages.5KillstreakBroadcast");
     public String ks10broadcast = getConfig().getString("Messages.10KillstreakBroadcast");
     public String ks20broadcast = getConfig().getString("Messages.20KillstreakBroadcast");
     public String ks5message = getConfig().getString("Messages.5KillstreakMessage");
     public String ks10message = getConfig().getString("Messages.10KillstreakMessage");
     public String ks20message = getConfig().getString("Messages.20KillstreakMessage");
     public String cooldownm = getConfig().getString("Messages.Cooldown");
     public String abilitym = getConfig().getString("Messages.AbilityUsed");
     public String abilitymm = getConfig().getString("Messages.AbilityAvailable");
     public int itemtype = getConfig().getInt("KitPvP.KitSelectorItem");
     public String signprefix = getConfig().getString("KitPvP.SignPrefix");
     public String notenoughmoney = getConfig().getString("Messages.NotEnoughMoney");
     public String spectatingnowmsg = getConfig().getString("Messages.SpectateMsg");
     public String mustbeincombat = getConfig().getString("Messages.MustBeInCombat");
     public String mustbeoutcombat = getConfig().getString("Messages.MustBeOutOfCombat");
     /**
      * Read with getInt and widened to float, so only the whole-number part of the configured
      * multiplier is kept. For example, 2 gives 2.0f.
      */
     public float bombermantnt = getConfig().getInt("KitPvP.BomberManTNTDamageMultiplier");
     public String getoutofspawn = getConfig().getString("Messages.GetOutOfSpawn");
     public int bloodint = getConfig().getInt("KitPvP.BloodMultiplier");
     public String random1 = getConfig().getString("Messages.DeathMessageOne");
     public String random2 = getConfig().getString("Messages.DeathMessageTwo");
     public String random3 = getConfig().getString("Messages.DeathMessageThree");
     public String random4 = getConfig().getString("Messages.DeathMessageFour");     
     public String random5 = getConfig().getString("Messages.DeathMessageFive");
 
    
     
    /**
     * Static and null until setupEconomy succeeds. It stays null if Vault or an economy provider
     * is absent, in which case onEnable stops early.
     */
    public static Economy econ = null;
    
    /**
     * These are lists, not sets, so the same name can be added more than once. A single remove()
     * drops only the first matching entry, and contains() scans the whole list.
     */
    public List<String> used = new ArrayList<String>();
    public List<String> shark = new ArrayList<String>();
    public List<String> kangarooincombat = new ArrayList<String>();
    public List<String> cheetah = new ArrayList<String>();
    public List<String> soldier = new ArrayList<String>();
    public List<String> medic = new ArrayList<String>();
    public List<String> kangaroo = new ArrayList<String>();
    public List<String> kangaroofall = new ArrayList<String>();
    public List<String> tntthrow = new ArrayList<String>();
    public List<String> tntparticle = new ArrayList<String>();
    public List<String> incombat = new ArrayList<String>();
    public ArrayList<Projectile> arrows = new ArrayList<>();
    /**
     * Keyed by String. A key with no entry returns null from get(), so unboxing it to int without
     * a check throws.
     */
    public HashMap<String, Integer> streak = new HashMap();
    public HashMap<String, String> pname = new HashMap();
    public List<String> snowmanabilityused = new ArrayList<String>();
    public List<String> grimreaperkit = new ArrayList<String>();
    
    
    //COOLDOWNS
    public int tntbombcooldown = getConfig().getInt("Cooldowns.BombermanAbility");
    public int cheetahcooldown = getConfig().getInt("Cooldowns.CheetahAbility");
    public int soldiercooldown = getConfig().getInt("Cooldowns.SoldierAbility");
    public int snowmancooldown = getConfig().getInt("Cooldowns.SnowmanAbility");
    public int mediccooldown = getConfig().getInt("Cooldowns.MedicAbility");
    public int timeincombat = getConfig().getInt("Cooldowns.TimeInCombat");
    
    //SPECTATOR SETUP
    public List<String> spectating = new ArrayList<String>();
    public List<String> spectatingfixthespammessage = new ArrayList<String>();
    public List<String> spectatecooldown = new ArrayList<String>();
    public List<String> gamemode = new ArrayList<String>();
    /**
     * Same rules as streak: an absent key gives null, not 0.
     */
    public HashMap<String, Integer> spectatehits = new HashMap();
   	public String spectatingnowmessageREAL = getConfig().getString("Spectators.SpectatingMsg");
	public String spectatingalreadymessage = getConfig().getString("Spectators.SpectatingAlready");
	public String spectatingfalsemessage = getConfig().getString("Spectators.NotSpectating");
	public String spectatingnomoremessage = getConfig().getString("Spectators.NoLongerSpectating");
	public String spectatingnotmessage = getConfig().getString("Spectators.YouArentCurrentlySpectating");
	public String spectatingcantgolower = getConfig().getString("Spectators.YouCannotGoAnyLower");
	public String spectatewarning1 = getConfig().getString("Spectators.FirstWarning");
	public String spectatekickmessage = getConfig().getString("Spectators.KickMessage");
	public double speclowestblocksdouble = getConfig().getDouble("Spectators.LowestBlockHeight");
	public String spectatingcanttoggle = getConfig().getString("Spectators.CantToggle");
	public String spectatingcooldownmessage = getConfig().getString("Spectators.CoolDownMsg");
	public String spectatingworldname = getConfig().getString("Spectators.WorldName");
	public String spectatingworldname2 = getConfig().getString("Spectators.SecondWorldName");
	public String spectatingworldname3 = getConfig().getString("Spectators.ThirdWorldName");
	public String spectatingworldname4 = getConfig().getString("Spectators.FourthWorldName");
	public String spectatingworldname5 = getConfig().getString("Spectators.FifthWorldName");
	public String spectatingequalsnokits = getConfig().getString("Spectators.Kits");
	public String spectatedisabled = getConfig().getString("Spectators.Disabled");
	
	//KIT PRICES
	public double knightmoney = getConfig().getDouble("Prices.Knight");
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
	public double kangaroomoney = getConfig().getDouble("Prices.WolfMan");
	public double grimreapermoney = getConfig().getDouble("Prices.GrimReaper");
	public double medicmoney = getConfig().getDouble("Prices.Medic");
	public double snowmanmoney = getConfig().getDouble("Prices.Snowman");
    
	@Override
    public void onEnable()
    {
    
		
		// The economy check comes before anything else. Returning right after disablePlugin keeps
		// listeners and the config file from being set up on a disabled plugin.
		if (!setupEconomy()) {
            getLogger().severe(String.format("[%s] - Disabled due to no Vault dependency found!", getDescription().getName()));
            getServer().getPluginManager().disablePlugin(this);
            return;
        }
    
    	if (getConfig().getBoolean("KitPvP.HealthBar") == true){
    		ScoreboardManager manager = Bukkit.getScoreboardManager();
    		Scoreboard board = manager.getNewScoreboard();
    		// The "health" criterion keeps each player's score equal to their current health.
    		// BELOW_NAME places it under name tags for whoever views this board, followed by the
    		// "/ 20" display name.
    		Objective objective = board.registerNewObjective("showhealth", "health");
    		objective.setDisplaySlot(DisplaySlot.BELOW_NAME);
    		objective.setDisplayName("/ 20");
    	}else{
    	getConfig().getBoolean("KitPvP.HealthBar");
    	}
    	
        getLogger().info("KitPvP Enabling");
        // Registers this class as a listener as well as the separate listener classes created in
        // registerEvents.
        getServer().getPluginManager().registerEvents(this , this);
        loadConfig();
        // Runs after loadConfig, so the config file is written to disk before any listener is
        // constructed.
        registerEvents();
        registerCommands();
        // saveDefaultConfig leaves an existing config.yml untouched, so calling it here and again
        // in loadConfig only writes the file the first time.
        saveDefaultConfig();
        
		System.out.println("[KitPvP] " + this.getDescription().getVersion() + " started");
   
    }
   
    public void loadConfig() {
    	saveDefaultConfig();

    	}
    
    /**
     * Returns false in two cases: the Vault plugin is not installed, or Vault is present but no
     * economy service is registered with it. It returns true only when a provider object is
     * obtained.
     */
    private boolean setupEconomy() {
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        econ = rsp.getProvider();
        return econ != null;
        }
    
    @Override
    public void onDisable(){
        getLogger().info("KitPvP Disabling");
    }
    
    private void registerCommands(){
    }
    
    /**
     * The created objects are not stored here; each one receives this plugin instance. They are
     * created only after the economy and config are ready, so their constructors can rely on econ
     * and the config file.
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
    new ClickEvent(this);
    new CheetahAbility(this);
    new SharkAbility(this);
    new TNTability(this);
    new TNTabilitylaunch(this);
    new OnFall(this);
    new PlayerHit(this);
    new GrimReaperAbility(this);
    new OnItemDrop(this);
    new CustomEnchants(this);
    new MedicAbility(this);
    new SnowballAttack(this);
    new CancelSnowballThrow(this);
    new DeathMessages(this);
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
    new SoldierAbility(this);
    new OnSpectatorDeath(this);
    new OnGamemode(this);
    new OnGodmode(this);
    new OnSpectatorHeightLimit(this);
    }
    
    /**
     * Resends the player's inventory to their client, so item changes made on the server are
     * displayed.
     */
    public void loadNewColor(Player p) {
    	p.updateInventory();
    }

}
