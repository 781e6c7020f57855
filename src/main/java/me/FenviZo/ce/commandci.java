/*
 * Clears a player's inventory and armor slots for /ci or /clearinventory, once the "commandci"
 * config toggle and the ce.command.ci permission pass. With no argument the sender's own inventory
 * is cleared; with one name, an online player's, which also needs the "others" permission. Any
 * other argument count does nothing.
 */
package me.FenviZo.ce;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class commandci implements CommandExecutor {

	controller plugin;

	public commandci(controller instance)
	{
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		CommandSender player = sender;

		// This is our ciCommand handler for the clearinventory command
		if (commandLabel.equalsIgnoreCase("ci")||commandLabel.equalsIgnoreCase("clearinventory")) {
			
			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandci", true);

			// getBoolean falls back to true, so the command stays enabled when the config has no
			// "commandci" key.
			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.ci"))
				{
					//Clear the sender's own inventory if no player was given.
					if (args.length == 0) {
							// Console and command blocks have no inventory, so only a Player
							// sender can clear their own.
							if (!(sender instanceof Player)) {
								player.sendMessage(ChatColor.RED + "Only players can use this command!");
								return false;
							}
							((Player) sender).getInventory().clear();
							((Player) sender).getInventory().setHelmet(new ItemStack(Material.AIR));
							((Player) sender).getInventory().setLeggings(new ItemStack(Material.AIR));
							((Player) sender).getInventory().setChestplate(new ItemStack(Material.AIR));
							((Player) sender).getInventory().setBoots(new ItemStack(Material.AIR));

					}
					else if (args.length == 1) {
						
						// Clearing someone else needs this second node on top of ce.command.ci.
						if(sender.hasPermission("ce.command.ci.others"))
						{
							Player t = player.getServer().getPlayer(args[0]);
							if (t == null) {
								player.sendMessage(ChatColor.RED + "Player not found!");
								return false;
							}
							// After clear(), each armor slot is set to AIR, so "/ci Steve" leaves
							// Steve with no items and no worn armor.
							t.getInventory().clear();
							t.getInventory().setHelmet(new ItemStack(Material.AIR));
							t.getInventory().setLeggings(new ItemStack(Material.AIR));
							t.getInventory().setChestplate(new ItemStack(Material.AIR));
							t.getInventory().setBoots(new ItemStack(Material.AIR));
						}
						else
						{
							//Error message to send if the user does not have permission.
							player.sendMessage(ChatColor.RED + "You do not have the required permissions to perform this command!");
						}
					
					}
				}
				
			
			}
			
			else player.sendMessage(ChatColor.DARK_RED + "Command Disabled!");
			
		}
		// Returning false makes Bukkit also send the command's usage text from plugin.yml.
		return false;
	}
}
