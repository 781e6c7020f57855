/*
 * Checks the commands that move players, comparing positions as Location's x y z text after move
 * lines put players at known points. Runs of /setspawn and /setwarp are followed by /spawn and
 * /warp to see where players land, and warps are also read back from warps.yml.
 */
package me.FenviZo.ce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class teleportTest extends standin {

	static String at(String name) {
		return player(name).getLocation().toString();
	}

	@Test
	void tpAndTeleportMoveTheSenderOrOnePlayerToAnother() throws Exception {
		type("join Steve op", "join Alex", "join Bob", "move Alex 5 64 5", "move Bob 9 70 9");
		has(type("Steve /tp Alex"), "[Alex] Steve has teleported to you!", "[Steve] You have been teleported to Alex");
		assertEquals("5.0 64.0 5.0", at("Steve"));
		// With two names, the first player is moved to the second.
		has(type("Steve /teleport Alex Bob"), "[Alex] You have been teleported to Bob!", "[Bob] Alex has been teleported to you!");
		assertEquals("9.0 70.0 9.0", at("Alex"));
		has(type("Steve /tp"), "[Steve] Incorrect Usage! /tp (player) OR /tp (player) (player)");
	}

	@Test
	void tphereTeleporthereAndTpallPullPlayersToTheSender() throws Exception {
		type("join Steve op", "join Alex", "join Bob", "move Steve 3 65 3");
		has(type("Steve /tphere Alex"), "[Alex] Steve has teleported you to him!", "[Steve] Player has been teleported to your location.");
		assertEquals("3.0 65.0 3.0", at("Alex"));
		type("move Steve 4 66 4", "Steve /teleporthere Bob");
		assertEquals("4.0 66.0 4.0", at("Bob"));
		has(type("move Steve 7 67 7", "Steve /tpall"), "[Alex] Steve has teleported you to him", "[Bob] Steve has teleported you to him");
		assertEquals("7.0 67.0 7.0", at("Alex"));
		assertEquals("7.0 67.0 7.0", at("Bob"));
	}

	@Test
	void setspawnThenSpawnMovesTheSenderOrAnother() throws Exception {
		type("join Steve op", "join Alex", "move Steve 10.7 70 -3.2");
		has(type("Steve /setspawn"), "[Steve] Spawn location has been set.");
		type("move Steve 0 64 0", "move Alex 1 64 1", "Steve /spawn");
		// The saved spawn is block-aligned: 10.7 floors to 10 and -3.2 to -4, not -3, while y
		// comes back as 71.0, one above the 70 it was set at.
		assertEquals("10.0 71.0 -4.0", at("Steve"));
		type("Steve /spawn Alex");
		assertEquals("10.0 71.0 -4.0", at("Alex"));
	}

	@Test
	void warpsAreSetListedVisitedAndDeletedOnDisk() throws Exception {
		File file = new File(folder, "warps.yml");
		type("join Steve op", "move Steve 10.7 70 -3.2");
		has(type("Steve /setwarp home"), "[Steve] Warp set.");
		// The warp is stored block-aligned too, so -3.2 is written as -4.0.
		assertEquals(-4.0, YamlConfiguration.loadConfiguration(file).get("warps.home.z"));
		has(type("Steve /warp"), "[Steve] Warps: default,home");
		type("move Steve 0 64 0", "Steve /warp home");
		// Unlike the spawn, the warp keeps y at 70.0.
		assertEquals("10.0 70.0 -4.0", at("Steve"));
		has(type("Steve /delwarp home"), "[Steve] Warp deleted.");
		// Deleting removes the whole section from the file, so a later /warp home is not found.
		assertFalse(YamlConfiguration.loadConfiguration(file).isConfigurationSection("warps.home"));
		has(type("Steve /warp home"), "[Steve] Warp not found!");
		has(type("Steve /setwarp", "Steve /delwarp"), "[Steve] Incorrect usage! /setwarp (name)", "[Steve] Incorrect usage! /delwarp <name>");
	}
}
