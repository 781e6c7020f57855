package me.FenviZo.ce;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /feed under the "commandfeed" switch. It takes no argument for self or one player name.
 */
public class commandfeed implements CommandExecutor {

	controller plugin;

	public commandfeed(controller instance)
	{
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		CommandSender player = sender;

		// This is our feedCommand handler for the feed command
		if (commandLabel.equalsIgnoreCase("feed")) {
			
			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandfeed", true);

			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.feed"))
				{
					//Feed the sender if no player was given.
					if (args.length == 0) {
						if (!(sender instanceof Player)) {
							player.sendMessage(ChatColor.RED + "Only players can use this command!");
							return false;
						}
						// 20 is a full food bar. Saturation is left as it was.
						((Player) sender).setFoodLevel(20);
						player.sendMessage(ChatColor.LIGHT_PURPLE + "You have been fed!");
					}
					else if (args.length == 1) {
						
						// Feeding someone else needs both "ce.command.feed" and
						// "ce.command.feed.others".
						if(sender.hasPermission("ce.command.feed.others"))
						{
							Player target = player.getServer().getPlayer(args[0]);
							if (target == null) {
								player.sendMessage(ChatColor.RED + "Player not found!");
								return false;
							}
							target.setFoodLevel(20);
							// The target is told who fed them, and the sender gets no
							// confirmation.
							target.sendMessage(player.getName() + " has fed you!");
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
