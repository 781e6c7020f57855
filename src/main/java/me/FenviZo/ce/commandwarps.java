/*
 * Manages named warps in one executor that branches on the label: setwarp, warp and delwarp. All
 * three depend on the commandwarps flag, and each has its own permission. Warps live in the
 * configuration returned by the plugin's getWarpsConfig, as x, y and z under warps.<name>. Setting
 * and deleting save that configuration to plugins/Common Essentials/warps.yml, a path relative to
 * the server's working directory. No world is stored, so /warp places the sender at those
 * coordinates in whatever world they are in now.
 */
package me.FenviZo.ce;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.logging.Level;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class commandwarps implements CommandExecutor {

	controller plugin;

	public commandwarps(controller instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		CommandSender s = sender;
		// The three label checks are separate ifs, but a label can match only one, so each call
		// runs at most one branch.
		if (commandLabel.equalsIgnoreCase("setwarp")) {
			if (plugin.getConfig().getBoolean("commandwarps", true)) {
				if (sender.hasPermission("ce.command.mod.setwarp")) {
					if (args.length == 0) {
						s.sendMessage(ChatColor.RED
								+ "Incorrect usage! /setwarp (name)");
					} else if (args.length == 1) {
						// Names are used as configuration paths, where a dot starts a nested
						// section. So "/setwarp a.b" is stored under warps.a.b and appears in the
						// list as "a".
						String warp = args[0];
						if (!(sender instanceof Player)) {
							s.sendMessage(ChatColor.RED + "Only players can use this command!");
							return false;
						}
						// Whole block coordinates are stored as doubles. Standing at x 10.7 stores
						// 10.0, so /warp later lands on the block's corner, not its centre.
						double warpLocX = ((Player) sender).getLocation().getBlockX();
						double warpLocY = ((Player) sender).getLocation().getBlockY();
						double warpLocZ = ((Player) sender).getLocation().getBlockZ();
						File warpsConfigFile = new File("plugins"
								+ File.separator + "Common Essentials"
								+ File.separator + "warps.yml");
						FileConfiguration warpsConfig = plugin
								.getWarpsConfig();
						// createSection replaces any section already at this path, so reusing a
						// name overwrites the old warp.
						warpsConfig.createSection("warps." + warp);
						warpsConfig.set("warps." + warp + ".x", warpLocX);
						warpsConfig.set("warps." + warp + ".y", warpLocY);
						warpsConfig.set("warps." + warp + ".z", warpLocZ);
						// This confirmation goes out before the save. If saving fails, the sender
						// sees both messages, and the warp still stays in the in-memory
						// configuration.
						s.sendMessage(ChatColor.LIGHT_PURPLE + "Warp set.");
						try {
							warpsConfig.save(warpsConfigFile);
						} catch (IOException e) {
							s.sendMessage(ChatColor.RED
									+ "Unable to save file!");
							plugin.getLogger().log(Level.SEVERE,
								"Warps file was unable to be saved!");
							e.printStackTrace();
						}
					}
				} else {
					s.sendMessage(ChatColor.RED
							+ "You do not have the required permissions to perform this command!");
				}
			} else {
				s.sendMessage(ChatColor.DARK_RED + "Command Disabled!");
			}
		}
		if (commandLabel.equalsIgnoreCase("warp")) {
			if (plugin.getConfig().getBoolean("commandwarps", true)) {
				if (sender.hasPermission("ce.command.warp")) {
					if (args.length == 0) {
						// Lists only the top-level warp names, joined with bare commas, for
						// example "Warps: home,shop,arena".
						Set<String> warps = plugin.getWarpsConfig()
								.getConfigurationSection("warps.")
								.getKeys(false);
						s.sendMessage("Warps: " + StringUtils.join(warps, ','));
					} else if (args.length == 1) {
						String warpName = args[0];
						FileConfiguration warpsConfig = plugin
								.getWarpsConfig();
						// A name counts as a warp only if a section exists at that path, so a key
						// such as warps.home.x fails this test.
						if (warpsConfig.isConfigurationSection("warps."
								+ warpName)) {
							double pX = warpsConfig.getDouble("warps."
									+ warpName + ".x");
							double pY = warpsConfig.getDouble("warps."
									+ warpName + ".y");
							double pZ = warpsConfig.getDouble("warps."
									+ warpName + ".z");

							// The player check comes after the lookup, so a console sender naming
							// an unknown warp gets "Warp not found!" instead.
							if (!(sender instanceof Player)) {
								s.sendMessage(ChatColor.RED + "Only players can use this command!");
								return false;
							}
							World pWorld = ((Player) sender).getWorld();
							// Uses the stored coordinates in the sender's current world, with the
							// yaw and pitch left at zero.
							Location warpLoc = new Location(pWorld, pX, pY, pZ);

							((Player) sender).teleport(warpLoc);
						} else {
							s.sendMessage(ChatColor.RED + "Warp not found!");
						}
					}
				} else {
					s.sendMessage(ChatColor.RED
							+ "You do not have the required permissions to perform this command!");
				}
			} else {
				s.sendMessage(ChatColor.DARK_RED + "Command Disabled!");
			}
		}
		if (commandLabel.equalsIgnoreCase("delwarp")) {
			if (plugin.getConfig().getBoolean("commandwarps", true)) {
				if (sender.hasPermission("ce.command.mod.delwarp")) {
					if (args.length == 0) {
						s.sendMessage(ChatColor.RED
								+ "Incorrect usage! /delwarp <name>");
					} else if (args.length == 1) {
						// Setting a key to null removes it. An unknown name is still reported as
						// deleted, and the file is saved anyway. This branch has no player check,
						// so the console can delete warps.
						String warp = args[0];
						File warpsConfigFile = new File("plugins"
								+ File.separator + "Common Essentials"
								+ File.separator + "warps.yml");
						FileConfiguration warpsConfig = plugin
								.getWarpsConfig();
						warpsConfig.getConfigurationSection("warps")
								.set(warp, null);
						s.sendMessage(ChatColor.LIGHT_PURPLE + "Warp deleted.");
						// The file is rewritten from the whole in-memory configuration, so any
						// earlier change not yet saved is written here too.
						try {
							warpsConfig.save(warpsConfigFile);
						} catch (IOException e) {
							s.sendMessage(ChatColor.RED
									+ "Unable to save file!");
							plugin.getLogger().log(Level.SEVERE,
									"Warps file was unable to be saved!");
							e.printStackTrace();
						}
					}
				} else {
					s.sendMessage(ChatColor.RED
							+ "You do not have the required permissions to perform this command!");
				}
			} else {
				s.sendMessage(ChatColor.DARK_RED + "Command Disabled!");
			}
		}
		return false;
	}
}
