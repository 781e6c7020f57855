/*
 * Runs as the Bukkit plugin's main class, acting both as the event listener and the executor for
 * /hce. On enable it first writes default config, rules.txt and warps.yml when they are absent,
 * then binds each command name to an executor object that is given this plugin. The chat and move
 * handlers cancel events for player names held in the two lists. The block handlers cancel
 * building and breaking for players who lack a permission. Warps data lives in a second YAML file
 * that getWarpsConfig loads lazily and saveWarpsConfig writes back.
 */
package me.FenviZo.ce;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class controller extends JavaPlugin implements Listener{
	/**
	 * Uses the shared logger named Minecraft instead of getLogger(), so messages carry no plugin
	 * prefix; the calls below add the plugin name themselves.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Set in onEnable and used by /hce reload to disable and re-enable this same instance.
	 */
	public static controller plugin;
	private FileConfiguration warpsConfig = null;
	private File warpsConfigFile = null;
	/**
	 * Resolves warps.yml inside the data folder on first use and parses it. If the jar bundles a
	 * warps.yml, that file becomes the defaults, which supply values for keys missing from the
	 * loaded file.
	 */
	public void reloadWarpsConfig() {
	    if (this.warpsConfigFile == null) {
	    	this.warpsConfigFile = new File(this.getDataFolder(), "warps.yml");
	    }
	    this.warpsConfig = YamlConfiguration.loadConfiguration(this.warpsConfigFile);
	 
	    InputStream defConfigStream = this.getResource("warps.yml");
	    if (defConfigStream != null) {
	        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
	        this.warpsConfig.setDefaults(defConfig);
	    }
	}
	/**
	 * Loads on first access, so callers never see null once this has run.
	 */
	public FileConfiguration getWarpsConfig() {
	    if (this.warpsConfig == null) {
	        this.reloadWarpsConfig();
	    }
	    return this.warpsConfig;
	}
	/**
	 * Returns silently if nothing was ever loaded, so calling it before getWarpsConfig writes
	 * nothing. Save errors are logged, not thrown.
	 */
	public void saveWarpsConfig() {
	    if (this.warpsConfig == null || this.warpsConfigFile == null) {
	    return;
	    }
	    try {
	        this.getWarpsConfig().save(this.warpsConfigFile);
	    } catch (IOException ex) {
	        this.getLogger().log(Level.SEVERE, "Could not save config to " + this.warpsConfigFile, ex);
	    }
	}
	/**
	 * Copies the bundled resource only when the file is absent; the false argument keeps an
	 * existing file from being overwritten.
	 */
	public void saveDefaultWarpsConfig() {
	    if (this.warpsConfigFile == null) {
	        this.warpsConfigFile = new File(this.getDataFolder(), "warps.yml");
	    }
	    if (!this.warpsConfigFile.exists()) {
	        this.saveResource("warps.yml", false);
	    }
	 }
    /**
     * Matched with contains against getName(), so a name must be stored with exactly the same
     * case.
     */
    List<String> bannedFromChat = new ArrayList<String>();
    /**
     * AsyncPlayerChatEvent can fire off the main server thread, so this list is also read from
     * that thread.
     */
    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event){
    	Player p = event.getPlayer();
    	if(bannedFromChat.contains(p.getName())){
    		event.setCancelled(true);
    		p.sendMessage(ChatColor.RED + "You have been muted. You can not chat.");
    	}
   	}
   	List<String> frozen = new ArrayList<String>();
   	@EventHandler
   	public void onPlayerMove(PlayerMoveEvent event){
   	   	Player p = event.getPlayer();
   	   	if(frozen.contains(p.getName())){
   	   		event.setCancelled(true);
   	   		p.sendMessage(ChatColor.RED + "You have been frozen. You cannot move.");
   	   	}
   	} 
   	@EventHandler
    public void onBlockPlace(BlockPlaceEvent event){
    	Player player = event.getPlayer();
    	if(!player.hasPermission("ce.permission.world.build")){
    		event.setBuild(false);
    		event.getBlock().setType(Material.AIR);
    		player.sendMessage(ChatColor.RED + "You do not have permissions to build!");
    	}	
    }
    @EventHandler
	public void onBlockBreak(BlockBreakEvent event){
    	Player player = event.getPlayer();
    	// Checks the node ce.permissions.world.break, which is a different string from the build
    	// node above.
    	if(!player.hasPermission("ce.permissions.world.break")){
    		event.setCancelled(true);
    		player.sendMessage(ChatColor.RED + "You do not have permissions to break!");
    	}
    }	

	/**
	 * Steps run in this order: register listeners, create missing files, save both configs, then
	 * bind commands.
	 */
	public void onEnable(){
    	plugin = this;
    	PluginDescriptionFile pdffile = this.getDescription();
    	logger.info(pdffile.getName() + " Has been enabled!");
    	getServer().getPluginManager().registerEvents(this, this);
		// With copyDefaults off, saveConfig writes only the keys set explicitly, not defaults from
		// a bundled config.yml.
		getConfig().options().copyDefaults(false);
		// The path is relative to the server's working directory, not built from getDataFolder().
		File file = new File("plugins" + File.separator + "Common Essentials" + File.separator + "config.yml");
	    	if(!file.exists()){
	    		logger.info(pdffile.getName() + " - " + "INFO" + " - " + "Config file not found! Creating...");
	    		// These values are set only in memory; saveConfig further down writes them to
	    		// disk.
	    		FileConfiguration config = getConfig();
			config.set("Staff", "staffmember, otherstaff");
			config.set("commandban", true);
			config.set("commandbroadcast", true);
			config.set("commandbutcher", true);
			config.set("commandci", true);
			config.set("commandext", true);
			config.set("commandfeed", true);
			config.set("commandfly", true);
			config.set("commandfreeze", true);
			config.set("commandgamemode", true);
			config.set("commandinstantmessage", true);
			config.set("commandkick", true);
			config.set("commandkill", true);
			config.set("commandkillall", true);
			config.set("commandmute", true);
			config.set("commandrules", true);
			config.set("commandsetexp", true);
			config.set("commandsetspawn", true);
			config.set("commandsettime", true);
			config.set("commandstaff", true);
			config.set("commandtp", true);
			config.set("commandtpall", true);
			config.set("commandtphere", true);
			config.set("commandwarps", true);
			config.set("commandheal", true);
			config.set("commandvanish", true);
			logger.info(pdffile.getName() + " - " + "INFO" + " - " + "Config file successfully created!");
	    	}
	    	File rulesfile = new File("plugins" + File.separator + "Common Essentials" + File.separator + "rules.txt");
	    	// Creates the plugin folder before any file in it is created, which createNewFile
	    	// needs.
	    	rulesfile.getParentFile().mkdirs();
	    	if(!rulesfile.exists()){
	    		logger.info(pdffile.getName() + " - " + "INFO" + " - " + "Rules file not found! Creating...");
	    		try {
					rulesfile.createNewFile();
					// The file has just been created empty, so append mode writes three rule
					// lines; the last line has no trailing newline.
					BufferedWriter writer = new BufferedWriter(new FileWriter(rulesfile, true));
		    		writer.append("1. Be good"); writer.newLine();
		    		writer.append("2. Respect Staff"); writer.newLine();
		    		writer.append("3. No greifing");
		    		writer.flush();
		    		writer.close();
		    		logger.info(pdffile.getName() + " - " + "INFO" + " - " + "Rules file successfully created!");
				} catch (IOException e) {
					e.printStackTrace();
				}
	    	}
	    	// This local variable shadows the field. getWarpsConfig still resolves its own path
	    	// through getDataFolder().
	    	File warpsConfigFile = new File("plugins" + File.separator + "Common Essentials" + File.separator + "warps.yml");
	    	if(!warpsConfigFile.exists()){
	    		logger.info(pdffile.getName() + " - " + "INFO" + " - " + "Warps file not found! Creating...");
	    		try {
	    			warpsConfigFile.createNewFile();
	    		    // Loads the new empty file, and with it the field is no longer null. The
	    		    // default warp is set at x 0, y 110, z 0 and is written by saveWarpsConfig
	    		    // below.
	    		    FileConfiguration warpsConfig = getWarpsConfig();
	    		    warpsConfig.set("warps", "");
	    		    warpsConfig.set("warps.default", "");
	    		    warpsConfig.set("warps.default.x", 0.0D);
	    		    warpsConfig.set("warps.default.y", 110.0D);
	    		    warpsConfig.set("warps.default.z", 0.0D);
	    		    logger.info(pdffile.getName() + " - " + "INFO" + " - " + "Warps file successfully created!");
				} catch (IOException e) {
					this.getLogger().log(Level.SEVERE, "Warps file was unable to be created!.");
					e.printStackTrace();
				}
	    	}
	    	
	    	
	        // If warps.yml already existed, nothing has loaded it yet, so warpsConfig is still
	        // null and this call writes nothing.
	        this.saveWarpsConfig();

	        /**EXPECTED OUTPUT OF CONFIG
	         * warps : 
	         *	default : 
	         *		x: 0.0
	         *		y: 110.0
	         *		z: 0.0
	         */
	        this.saveConfig();
	    	// Every name must be declared in plugin.yml, because getCommand returns null for
	    	// undeclared names. Aliases each get a separate executor instance.
	    	this.getCommand("im").setExecutor(new commandinstantmessage(this));
	    	this.getCommand("instantmessage").setExecutor(new commandinstantmessage(this));
	    	this.getCommand("heal").setExecutor(new commandheal(this));
	    	this.getCommand("feed").setExecutor(new commandfeed(this));
	    	this.getCommand("tphere").setExecutor(new commandtphere(this));
	    	this.getCommand("teleporthere").setExecutor(new commandtphere(this));
	    	this.getCommand("tp").setExecutor(new commandtp(this));
	    	this.getCommand("teleport").setExecutor(new commandtp(this));
	    	this.getCommand("ext").setExecutor(new commandext(this));
	    	this.getCommand("extinguish").setExecutor(new commandext(this));
	    	this.getCommand("settime").setExecutor(new commandsettime(this));
	    	this.getCommand("fly").setExecutor(new commandfly(this));
	    	this.getCommand("broadcast").setExecutor(new commandbroadcast(this));
	    	this.getCommand("ci").setExecutor(new commandci(this));
	    	this.getCommand("clearinventory").setExecutor(new commandci(this));
	    	this.getCommand("kick").setExecutor(new commandkick(this));
	    	this.getCommand("butcher").setExecutor(new commandbutcher(this));
	    	this.getCommand("kill").setExecutor(new commandkill(this));
	    	this.getCommand("mute").setExecutor(new commandmute(this));
	    	this.getCommand("unmute").setExecutor(new commandmute(this));
	    	this.getCommand("setspawn").setExecutor(new commandsetspawn(this));
	    	this.getCommand("spawn").setExecutor(new commandspawn(this));
	    	this.getCommand("setexp").setExecutor(new commandsetexp(this));
	    	this.getCommand("staff").setExecutor(new commandstaff(this));
	    	this.getCommand("gamemode").setExecutor(new commandgamemode(this));
	    	this.getCommand("tpall").setExecutor(new commandtpall(this));
	    	this.getCommand("ban").setExecutor(new commandban(this));
	    	this.getCommand("unban").setExecutor(new commandban(this));
	    	this.getCommand("rules").setExecutor(new commandrules(this));
	    	this.getCommand("killall").setExecutor(new commandkillall(this));
	    	this.getCommand("freeze").setExecutor(new commandfreeze(this));
	    	this.getCommand("unfreeze").setExecutor(new commandfreeze(this));
	    	this.getCommand("setwarp").setExecutor(new commandwarps(this));
	    	this.getCommand("warp").setExecutor(new commandwarps(this));
	    	this.getCommand("delwarp").setExecutor(new commandwarps(this));
	    	this.getCommand("vanish").setExecutor(new commandvanish(this));
    }		    		    		    			    		    
    public void onDisable(){
    	PluginDescriptionFile pdffile = this.getDescription();
    	logger.info(pdffile.getName() + " Has been disabled!");
    		
    }
    /**
     * Only handles the label hce and branches on the argument count. For example, "/hce reload
     * config" gives 2 args and reaches the config-reload branch.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
    	CommandSender s = sender;
			if(commandLabel.equalsIgnoreCase("hce")){
				if(args.length == 0){
					if(sender.hasPermission("ce.command.hce")){
						s.sendMessage(ChatColor.GREEN + "HCommonEssentials");
					}else{
						s.sendMessage(ChatColor.RED +"You do not have the required permissions to perform this command!");
					}
				}else if(args.length == 1){
					if(args[0].equalsIgnoreCase("reload")){
						if(sender.hasPermission("ce.command.hce.reload")){
							// Disabling and then re-enabling runs onEnable again, which
							// re-registers listeners and executors. The name lists survive because
							// they are fields of the same object.
							this.getServer().getPluginManager().disablePlugin(plugin);
							this.getServer().getPluginManager().enablePlugin(plugin);
							s.sendMessage(ChatColor.AQUA + "[HCommonEssentials] Plugin reloaded!");
						}else{
							s.sendMessage(ChatColor.RED + "You do not have the required permissions to perform this command!");
						}
					}
				}else if(args.length == 2 && args[0].equalsIgnoreCase("reload") && args[1].equalsIgnoreCase("config")){
					if(sender.hasPermission("ce.command.hce.reload.config")){
						// Rereads both files from disk, discarding any in-memory changes not yet
						// saved.
						reloadWarpsConfig();
						reloadConfig();
						s.sendMessage(ChatColor.AQUA + "[HCommonEssentials] Config(s) reloaded!");
					}else{
						s.sendMessage(ChatColor.RED + "You do not have the required permissions to perform this command!");
					}
				}
			}
    			
    	// Every branch ends here, so the method returns false even after a reply has been sent.
    	return false;
    	}
}
