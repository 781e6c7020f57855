/*
 * Covers the moderation commands typed by an op and by the console, which is a line with no
 * leading player name. Results show as kick and ban lines, refused joins, deaths and a world
 * entity count.
 */
package me.FenviZo.ce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class moderationTest extends standin {

	@Test
	void kickWithAndWithoutReason() throws Exception {
		type("join Steve op", "join Alex", "join Bob");
		has(type("Steve /kick Alex"), "Alex was kicked: You have been kicked from the server!");
		has(type("Steve /kick Bob spam in chat"), "Bob was kicked: spam in chat");
		// Kicked players are offline, and player() finds only online ones.
		assertNull(player("Alex"));
		assertNull(player("Bob"));
		has(type("Steve /kick"), "[Steve] Incorrect usage! /kick (name) (reason)");
	}

	@Test
	void banKeepsThePlayerOutUntilUnban() throws Exception {
		type("join Steve op", "join Alex");
		has(type("Steve /ban Alex"), "[Steve] Incorrect usage! /ban (player) (reason)");
		// The reason words become the kick message, and the ban makes the next join fail.
		has(type("Steve /ban Alex griefing spawn", "join Alex"), "Alex was kicked: griefing spawn", "Alex may not join");
		// Unban finds the player even though the name is given in lower case.
		has(type("Steve /unban alex", "join Alex"), "Alex joined");
	}

	@Test
	void killallKillsEveryone() throws Exception {
		has(type("join Steve op", "join Alex", "Steve /killall"), "Steve died", "Alex died", "[Steve] Killed all players :(");
		assertEquals(0.0, player("Alex").getHealth());
	}

	@Test
	void theConsoleBroadcastsKicksBansAndKills() throws Exception {
		type("join Steve op", "join Alex", "join Bob");
		has(type("/broadcast restart soon"), "[Alex] [Server] restart soon");
		has(type("/kick Bob", "/ban Alex griefing", "join Alex"), "Bob was kicked", "Alex was kicked: griefing", "Alex may not join");
		has(type("/kill Steve"), "Steve died");
		has(type("join Bob", "/killall"), "Bob died", "[CONSOLE] Killed all players :(");
	}

	@Test
	void butcherRemovesMonstersAndLeavesAnimals() throws Exception {
		has(type("join Steve op", "mob zombie", "mob skeleton", "mob cow", "Steve /butcher"), "[Steve] All mobs killed!");
		// The zombie and skeleton are gone, while the cow and Steve remain.
		has(type("world"), "entities {cow=1, player=1}");
	}
}
