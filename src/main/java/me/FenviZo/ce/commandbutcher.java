package me.FenviZo.ce;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;

/**
 * Handles /butcher under the "commandbutcher" switch. It acts only when no arguments are given.
 */
public class commandbutcher implements CommandExecutor {

	controller plugin;

	public commandbutcher(controller instance)
	{
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return false;
		}
		Player player = (Player) sender;

		// This is our butcherCommand handler for the butcher command
		if (commandLabel.equalsIgnoreCase("butcher")) {

			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandbutcher", true);

			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.butcher"))
				{
					//Remove all monsters in the sender's world if no arguments were given.
					if (args.length == 0) {
						
						
						// Only the world the sender is standing in is swept.
						World world = player.getLocation().getWorld();
						List<Entity> entities = world.getEntities();
						for(Entity entity: entities){
							// Only Monster entities are removed. Animals, players, dropped items
							// and other entities stay.
							if(entity instanceof Monster){
								entity.remove();
						}
						}
						player.sendMessage(ChatColor.LIGHT_PURPLE+"All mobs killed!");
						return false;
						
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
		// Reached when arguments were given, so nothing is removed and no message is sent.
		return false;
	}
}
