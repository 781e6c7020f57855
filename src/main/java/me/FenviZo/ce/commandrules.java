/*
 * Sends each line of rules.txt, read from the plugin's data folder, to the sender as a white chat
 * message. /rules with no arguments works only when the commandrules config flag is true or
 * missing and the sender holds ce.command.rules.
 */
package me.FenviZo.ce;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class commandrules implements CommandExecutor {
	
	/**
	 * Static, so all instances share it, and each new instance replaces the plugin reference for
	 * every one of them.
	 */
	static controller plugin;

	public commandrules(controller instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		CommandSender s = sender;
		if (commandLabel.equalsIgnoreCase("rules")) {
			if (plugin.getConfig().getBoolean("commandrules", true)) {
				if (sender.hasPermission("ce.command.rules")) {
					if (args.length == 0) {
						try {
							// A missing or unreadable file throws an IOException, which goes only
							// to the server log. The sender gets no message.
							BufferedReader br = new BufferedReader(new FileReader(new File(plugin.getDataFolder(), "rules.txt")));
							String line = null;
							while ((line = br.readLine()) != null) {
								s.sendMessage(ChatColor.WHITE + line);
							}
							br.close();
						} catch (IOException e) {
							e.printStackTrace();
						}										
					}
				} else {
					s.sendMessage(ChatColor.RED + "You do not have the required permissions to perform this command!");
				}
						
			} else {
				s.sendMessage(ChatColor.DARK_RED + "Command Disabled!");
			}
		}
		return false;
	}
}
