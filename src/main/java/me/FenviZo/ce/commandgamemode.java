/*
 * Sets a named online player's game mode from /gamemode (player) (mode), after the
 * "commandgamemode" config toggle and the ce.command.mod.gamemode permission pass. Only survival,
 * creative and adventure are recognized, ignoring case; any other mode word, or more than two
 * arguments, changes nothing and sends no reply. The target is told of the change before it is
 * applied.
 */
package me.FenviZo.ce;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandgamemode implements CommandExecutor {

	controller plugin;

	public commandgamemode(controller instance)
	{
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		CommandSender player = sender;

		// This is our gamemodeCommand handler for the gamemode command
		if (commandLabel.equalsIgnoreCase("gamemode")) {

			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandgamemode", true);

			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.mod.gamemode"))
				{
					//Send an error message if the command argument length is less than 2.
					if (args.length == 0) {
						// Zero and one argument get the same usage message, since both a player
						// and a mode are required.
						player.sendMessage(ChatColor.RED + "Incorrect usage! /gamemode (player) (gamemode)");
					}
					else if (args.length == 1) {
						player.sendMessage(ChatColor.RED + "Incorrect usage! /gamemode (player) (gamemode)");
					}
					else if (args.length == 2) {
						// The mode word is checked before the player lookup, so "/gamemode Nobody
						// spectator" gives no "Player not found!" reply.
						if(args[1].equalsIgnoreCase("survival")) {
							// getPlayer also matches a name prefix, so "/gamemode ste creative"
							// can reach Steve.
							Player target = player.getServer().getPlayer(args[0]);
							if (target == null) {
								player.sendMessage(ChatColor.RED + "Player not found!");
								return false;
							}
							target.sendMessage(ChatColor.LIGHT_PURPLE+"Your gamemode has been set to survival.");
							target.setGameMode(GameMode.SURVIVAL);
						}
						else if(args[1].equalsIgnoreCase("creative")) {
							Player target = player.getServer().getPlayer(args[0]);
							if (target == null) {
								player.sendMessage(ChatColor.RED + "Player not found!");
								return false;
							}
							target.sendMessage(ChatColor.LIGHT_PURPLE+"Your gamemode has been set to creative.");
							target.setGameMode(GameMode.CREATIVE);
						}
						else if(args[1].equalsIgnoreCase("adventure")) {
							Player target = player.getServer().getPlayer(args[0]);
							if (target == null) {
								player.sendMessage(ChatColor.RED + "Player not found!");
								return false;
							}
							target.sendMessage(ChatColor.LIGHT_PURPLE+"Your gamemode has been set to adventure.");
							target.setGameMode(GameMode.ADVENTURE);
						}
					}
				}
				else
				{
					//Error message to send if the user does not have permission.
					player.sendMessage(ChatColor.RED + "You do not have the required permissions to perform this command!");
				}
			
			}
			
			else player.sendMessage(ChatColor.DARK_RED + "Command Disabled!");
			
		}
		// Every path here returns false, so Bukkit appends the plugin.yml usage text even after a
		// successful change.
		return false;
	}
}
