package me.FenviZo.ce;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /ext and its long form /extinguish under the "commandext" switch.
 */
public class commandext implements CommandExecutor {

	controller plugin;

	public commandext(controller instance)
	{
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		CommandSender player = sender;

		// This is our extCommand handler for the ext command
		if (commandLabel.equalsIgnoreCase("ext")||commandLabel.equalsIgnoreCase("extinguish")) {
			
			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandext", true);

			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.ext"))
				{
					//Extinguish the sender if no player was given.
					if (args.length == 0) {
						if (!(sender instanceof Player)) {
							player.sendMessage(ChatColor.RED + "Only players can use this command!");
							return false;
						}
						// Setting fire ticks to zero ends any burning at once.
						((Player) sender).setFireTicks(0);
						player.sendMessage(ChatColor.LIGHT_PURPLE + "You have been extinguished!");
						
					}
					else if (args.length == 1) {
						// Extinguishing someone else needs both "ce.command.ext" and
						// "ce.command.ext.others".
						if(sender.hasPermission("ce.command.ext.others"))
						{
							Player target = player.getServer().getPlayer(args[0]);
							if (target == null) {
								player.sendMessage(ChatColor.RED + "Player not found!");
								return false;
							}
							target.setFireTicks(0);
							// Only the target is told. The sender gets no confirmation.
							target.sendMessage(ChatColor.LIGHT_PURPLE + "You have been extinguished");
						}
						else
						{
							//Error message to send if the user does not have permission.
							player.sendMessage(ChatColor.RED + "You do not have the required permissions to perform this command!");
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
		return false;
	}
}
