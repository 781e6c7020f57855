package me.FenviZo.ce;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /heal under the "commandheal" switch. It takes no argument for self or one player name.
 */
public class commandheal implements CommandExecutor {

	controller plugin;

	public commandheal(controller instance)
	{
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		CommandSender player = sender;

		// This is our healCommand handler for the heal command
		if (commandLabel.equalsIgnoreCase("heal")) {
			
			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandheal", true);

			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.heal"))
				{
					//Heal the sender if no player was given.
					if (args.length == 0) {
						if (!(sender instanceof Player)) {
							player.sendMessage(ChatColor.RED + "Only players can use this command!");
							return false;
						}
						// 20.0 is the default maximum health, ten hearts. Food level and fire are
						// not touched.
						((Player) sender).setHealth(20.0);
						player.sendMessage(ChatColor.LIGHT_PURPLE + "You have been healed!");
					}
					else if (args.length == 1) {
						
						// Healing someone else needs both "ce.command.heal" and
						// "ce.command.heal.others".
						if(sender.hasPermission("ce.command.heal.others"))
						{
							Player target = player.getServer().getPlayer(args[0]);
							if (target == null) {
								player.sendMessage(ChatColor.RED + "Player not found!");
								return false;
							}
							target.setHealth(20.0);
							// The target is told who healed them, and the sender gets no
							// confirmation.
							target.sendMessage(player.getName() + " has healed you!");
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
