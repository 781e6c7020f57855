/*
 * Checks what the plug-in does around its commands: the files its first start writes, disabling on
 * stop, the two reload forms of /hce, permission refusals and lookups of names nobody online has.
 * It also follows the chat and move effects of /mute and /freeze, and the build and break checks.
 * Enable and disable messages are read from logged, which the standin base class fills from the
 * Minecraft logger and empties before each test.
 */
package me.FenviZo.ce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class controllerTest extends standin {

	@Test
	void firstStartWritesConfigRulesAndWarpsAndStopDisables() throws Exception {
		// Nothing is typed first, so enabling alone must write config.yml, rules.txt and
		// warps.yml.
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(folder, "config.yml"));
		assertEquals("staffmember, otherstaff", config.getString("Staff"));
		// The top-level key count pins the written config; adding a key changes it.
		assertEquals(26, config.getKeys(false).size());
		// The default passed is false, so a true result proves the key was written rather than
		// defaulted.
		assertTrue(config.getBoolean("commandinstantmessage", false));
		assertEquals(Arrays.asList("1. Be good", "2. Respect Staff", "3. No greifing"),
				Files.readAllLines(new File(folder, "rules.txt").toPath()));
		YamlConfiguration warps = YamlConfiguration.loadConfiguration(new File(folder, "warps.yml"));
		assertEquals(110.0, warps.get("warps.default.y"));
		assertEquals(0.0, warps.get("warps.default.x"));
		type("stop");
		assertTrue(logged.contains("Common Essentials Has been disabled!"));
	}

	@Test
	void hceNamesAndReloadsThePlugin() throws Exception {
		has(type("join Steve op", "Steve /hce"), "[Steve] HCommonEssentials");
		// Cleared so that the list holds only what the reload logs: disable, then enable, and
		// nothing more.
		logged.clear();
		has(type("Steve /hce reload"), "[Steve] [HCommonEssentials] Plugin reloaded!");
		assertEquals(Arrays.asList("Common Essentials Has been disabled!", "Common Essentials Has been enabled!"), logged);
	}

	@Test
	void hceReloadConfigReadsEditedFiles() throws Exception {
		File file = new File(folder, "config.yml");
		List<String> lines = Files.readAllLines(file.toPath());
		// indexOf gives -1 if the line is not written exactly so, and set then throws, failing the
		// test before the reload runs.
		lines.set(lines.indexOf("commandinstantmessage: true"), "commandinstantmessage: false");
		Files.write(file.toPath(), lines);
		Files.write(new File(folder, "warps.yml").toPath(),
				Arrays.asList("warps:", "  default: {x: 0.0, y: 110.0, z: 0.0}", "  hub: {x: 1.0, y: 2.0, z: 3.0}"));
		has(type("join Steve op", "join Alex", "Steve /hce reload config"), "[Steve] [HCommonEssentials] Config(s) reloaded!");
		assertEquals("[Steve] Command Disabled!\n", type("Steve /im Alex hi"));
		// The rewritten warps.yml adds hub; names are listed in file order, joined by a bare
		// comma.
		has(type("Steve /warp"), "[Steve] Warps: default,hub");
	}

	@Test
	void withoutPermissionEachCommandRefuses() throws Exception {
		String refusal = "[Alex] You do not have the required permissions to perform this command!";
		type("join Alex");
		for (String command : Arrays.asList("/hce", "/hce reload", "/heal", "/warp", "/mute Alex", "/freeze Alex")) {
			// The command is passed as the assertion message so that a failure names it.
			assertEquals(refusal + "\n", type("Alex " + command), command);
		}
	}

	@Test
	void aNameNobodyOnlineHasIsNotFound() throws Exception {
		type("join Steve op", "join Alex");
		// Nobody neither equals nor prefixes Steve or Alex, so getPlayer's prefix rule finds
		// nothing; /tp is tried with the unknown name in both positions.
		for (String command : Arrays.asList("/ban Nobody grief", "/kick Nobody", "/kick Nobody spam", "/freeze Nobody",
				"/unfreeze Nobody", "/mute Nobody", "/unmute Nobody", "/setexp Nobody 5", "/gamemode Nobody survival",
				"/gamemode Nobody creative", "/gamemode Nobody adventure", "/spawn Nobody", "/heal Nobody", "/feed Nobody",
				"/ext Nobody", "/kill Nobody", "/ci Nobody", "/im Nobody hi", "/tp Nobody", "/tp Nobody Alex", "/tp Alex Nobody",
				"/tphere Nobody")) {
			assertEquals("[Steve] Player not found!\n", type("Steve " + command), command);
		}
	}

	@Test
	void muteCancelsChatUntilUnmute() throws Exception {
		type("join Steve op", "join Alex");
		// Both mutes resolve to Alex, the lower-case one because getPlayer ignores case, and store
		// that name; removeAll of a singleton drops every copy, so the one /unmute below frees his
		// chat.
		has(type("Steve /mute alex", "Steve /mute Alex"), "[Steve] Alex has been muted!");
		String chat = type("Alex hello");
		has(chat, "[Alex] You have been muted. You can not chat.");
		assertFalse(chat.contains("<Alex> hello"));
		has(type("Steve /unmute Alex", "Alex hello"), "[Steve] Alex has been unmuted!", "[Steve] <Alex> hello");
		has(type("Steve /mute"), "[Steve] Incorrect usage! /mute <player>");
	}

	@Test
	void freezeKeepsThePlayerInPlaceUntilUnfreeze() throws Exception {
		type("join Steve op", "join Alex");
		// ale is not a full name but matches Alex by prefix.
		has(type("Steve /freeze ale", "Steve /freeze Alex", "move Alex 5 64 5"), "[Steve] Alex has been frozen!",
				"[Alex] You have been frozen. You cannot move.", "Alex could not move");
		has(type("Steve /unfreeze alex", "move Alex 5 64 5"), "[Steve] Alex has been unfrozen!", "Alex moved to 5.0 64.0 5.0");
	}

	@Test
	void buildAndBreakNeedTheirPermissions() throws Exception {
		// The nodes are spelled as the checks expect: permission for build, permissions for break.
		type("join Alex", "join Bob ce.permission.world.build ce.permissions.world.break");
		// A refused place leaves the block AIR.
		has(type("place Alex STONE", "break Alex"), "[Alex] You do not have permissions to build!",
				"Alex could not place STONE, the block is AIR", "[Alex] You do not have permissions to break!",
				"Alex could not break the block");
		has(type("place Bob STONE", "break Bob"), "Bob placed STONE", "Bob broke the block");
	}
}
