package me.FenviZo.ce;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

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
	static final Logger minecraft = Logger.getLogger("Minecraft");
	static final List<String> logged = new ArrayList<String>();
	static {
		minecraft.addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}
	final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	StandInServer server;

	@BeforeEach
	void start() throws Exception {
		delete(new File("plugins"));
		logged.clear();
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

	/** Fails unless each line stands in what was printed. */
	static void has(String printed, String... lines) {
		for (String line : lines) {
			assertTrue(printed.contains(line), "no \"" + line + "\" in:\n" + printed);
		}
	}

	static Player player(String name) {
		return Bukkit.getServer().getPlayer(name);
	}
}
