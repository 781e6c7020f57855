// Stand-in for the game server, not the real one: it loads the plug-ins and reads console lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
	private static final List<String> PLAYER_VERBS = Arrays.asList("move", "place", "break", "give", "hurt", "look");
	private final PrintStream out;
	private final Server server;
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	/** The console: it holds every permission and reads its messages here. */
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println("[CONSOLE] " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}

		public Server getServer() {
			return server;
		}
	};

	public StandInServer(PrintStream out) {
		this.out = out;
		server = new Server(out);
		Bukkit.setServer(server);
	}

	/** Loads each jar in ./plugins, then carries out the lines typed until stop. */
	public static void main(String[] args) throws Exception {
		StandInServer console = new StandInServer(System.out);
		File[] files = new File("plugins").listFiles();
		for (File file : files == null ? new File[0] : files) {
			if (file.getName().endsWith(".jar")) {
				console.enable(new URLClassLoader(new URL[] {file.toURI().toURL()}, StandInServer.class.getClassLoader()));
			}
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && console.type(line)) {
		}
	}

	/** Makes the main class of the loader's plugin.yml, hands it what it needs and enables it. */
	public void enable(ClassLoader loader) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		// The plug-in is built and enabled at once with no onLoad call, whereas the real server
		// calls onLoad on every plug-in before enabling any.
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.init(server, description, new File("plugins", description.getName()));
		plugins.add(plugin);
		server.getPluginManager().enablePlugin(plugin);
		out.println(description.getName() + " enabled");
	}

	/** Carries out one console line; false once it was stop. */
	public boolean type(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].equals("stop")) {
				for (JavaPlugin plugin : plugins) {
					server.getPluginManager().disablePlugin(plugin);
				}
				return false;
			} else if (words[0].equals("join")) {
				List<String> permissions = Arrays.asList(words).subList(2, words.length);
				out.println(server.join(words[1], permissions) == null ? words[1] + " may not join" : words[1] + " joined");
			} else if (words[0].equals("mob")) {
				World world = server.getWorld();
				Entity mob = words[1].equals("zombie") || words[1].equals("skeleton") ? new Monster(words[1]) : new Entity(words[1]);
				mob.teleport(world.getSpawnLocation());
				world.addEntity(mob);
			} else if (words[0].equals("world")) {
				World world = server.getWorld();
				Map<String, Integer> types = new TreeMap<String, Integer>();
				for (Entity entity : world.getEntities()) {
					types.put(entity.getType(), types.containsKey(entity.getType()) ? types.get(entity.getType()) + 1 : 1);
				}
				out.println("time " + world.getTime() + ", spawn " + world.getSpawnLocation() + ", entities " + types);
			} else if (words[0].startsWith("/")) {
				command(console, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			} else if (!line.trim().isEmpty()) {
				boolean verb = PLAYER_VERBS.contains(words[0]);
				Player player = server.getPlayer(verb ? words[1] : words[0]);
				if (player == null) {
					out.println("No such player online: " + line);
				} else if (verb) {
					playerVerb(player, words);
				} else if (words.length > 1 && words[1].startsWith("/")) {
					command(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
				} else {
					// The chat event is fired on the thread reading console lines, and the line
					// waits for it; the real server fires player chat off the main thread.
					AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, line.trim().substring(words[0].length()).trim());
					if (call(chat)) {
						server.broadcastMessage("<" + player.getName() + "> " + chat.getMessage());
					}
				}
			}
		} catch (RuntimeException e) {
			out.println("Could not carry out " + line + ": " + e);
		}
		return true;
	}

	private void playerVerb(Player player, String[] words) {
		String name = player.getName();
		if (words[0].equals("move")) {
			Location to = new Location(server.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			if (call(new PlayerMoveEvent(player))) {
				player.teleport(to);
				out.println(name + " moved to " + to);
			} else {
				out.println(name + " could not move");
			}
		} else if (words[0].equals("place")) {
			Material material = Material.valueOf(words[2].toUpperCase());
			BlockPlaceEvent place = new BlockPlaceEvent(player, new Block(material));
			if (call(place) && place.canBuild()) {
				out.println(name + " placed " + material);
			} else {
				out.println(name + " could not place " + material + ", the block is " + place.getBlock().getType());
			}
		} else if (words[0].equals("break")) {
			out.println(call(new BlockBreakEvent(player)) ? name + " broke the block" : name + " could not break the block");
		} else if (words[0].equals("give")) {
			ItemStack item = new ItemStack(Material.valueOf(words[2].toUpperCase()));
			PlayerInventory inventory = player.getInventory();
			String type = item.getType().name();
			if (type.endsWith("_HELMET")) {
				inventory.setHelmet(item);
			} else if (type.endsWith("_CHESTPLATE")) {
				inventory.setChestplate(item);
			} else if (type.endsWith("_LEGGINGS")) {
				inventory.setLeggings(item);
			} else if (type.endsWith("_BOOTS")) {
				inventory.setBoots(item);
			} else {
				inventory.addItem(item);
			}
		} else if (words[0].equals("hurt")) {
			player.setHealth(player.getHealth() / 2);
			player.setFoodLevel(player.getFoodLevel() / 2);
			player.setFireTicks(100);
		} else {
			List<String> unseen = new ArrayList<String>();
			for (Player other : server.getOnlinePlayers()) {
				if (!player.canSee(other)) {
					unseen.add(other.getName());
				}
			}
			out.println(name + ": health " + player.getHealth() + ", food " + player.getFoodLevel() + ", fire " + player.getFireTicks()
					+ ", flight " + player.getAllowFlight() + ", " + player.getGameMode() + ", level " + player.getLevel()
					+ ", at " + player.getLocation() + ", inventory " + player.getInventory() + ", banned " + player.isBanned()
					+ ", cannot see " + unseen);
		}
	}

	/** Calls the event's handlers; true unless one cancelled it. */
	private boolean call(Event event) {
		server.getPluginManager().callEvent(event);
		return !event.isCancelled();
	}

	/** Runs the command of that label in the plug-in that has it. */
	private void command(CommandSender sender, String label, String[] args) {
		for (JavaPlugin plugin : plugins) {
			// Only the names under commands in plugin.yml match, lowercased; aliases listed there
			// are not looked up, unlike on the real server.
			PluginCommand command = plugin.getCommand(label);
			if (command != null) {
				try {
					// Whatever onCommand returns is dropped; the real server sends the command's
					// usage text from plugin.yml when it returns false and a usage is set.
					command.getExecutor().onCommand(sender, command, label, args);
				} catch (RuntimeException e) {
					sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
					e.printStackTrace(out);
				}
				return;
			}
		}
		sender.sendMessage("Unknown command: /" + label);
	}
}
