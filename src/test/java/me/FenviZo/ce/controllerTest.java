package me.FenviZo.ce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class controllerTest extends standin {

	@Test
	void firstStartWritesTheSwitches() {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(folder, "config.yml"));
		assertEquals("staffmember, otherstaff", config.getString("Staff"));
		assertEquals(26, config.getKeys(false).size());
		assertTrue(config.getBoolean("commandheal", false));
	}

	@Test
	void aSwitchSetToFalseDisablesItsCommand() throws Exception {
		File file = new File(folder, "config.yml");
		List<String> lines = Files.readAllLines(file.toPath());
		lines.set(lines.indexOf("commandheal: true"), "commandheal: false");
		Files.write(file.toPath(), lines);
		type("join Steve op", "Steve /hce reload config");
		assertEquals("[Steve] Command Disabled!\n", type("Steve /heal"));
	}
}
