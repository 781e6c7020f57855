package me.FenviZo.ce;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;

import standin.StandInServer;

/**
 * Starts the stand-in server in an empty folder, with the plug-in loaded from its plugin.yml, and
 * types console lines into it.
 */
abstract class standin {

	static final File folder = new File("plugins" + File.separator + "Common Essentials");
	final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	StandInServer server;

	@BeforeEach
	void start() throws Exception {
		delete(new File("plugins"));
		server = new StandInServer(new PrintStream(printed, true, "UTF-8"));
		server.enable(getClass().getClassLoader());
	}

	static void delete(File file) {
		File[] children = file.listFiles();
		for (File child : children == null ? new File[0] : children) {
			delete(child);
		}
		file.delete();
	}

	/** Types the lines and gives what they printed, colour codes left out. */
	String type(String... lines) throws Exception {
		printed.reset();
		for (String line : lines) {
			server.type(line);
		}
		return printed.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	static Player player(String name) {
		return Bukkit.getServer().getPlayer(name);
	}
}
