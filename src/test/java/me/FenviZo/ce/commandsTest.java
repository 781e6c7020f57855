/*
 * Drives the player commands through the standin base class, which gives each test a fresh server
 * and an empty plugins folder. A line led by a player's name runs as that player, while join,
 * hurt, give and move lines set the scene. Each test checks both the returned text, where a
 * message to a player reads [name] text, and the state read back through player() and the world.
 */
package me.FenviZo.ce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

class commandsTest extends standin {

	@Test
	void healBringsAHurtPlayerBack() throws Exception {
		// Steve joins with op, which passes every permission check reached here, and Alex joins
		// with none; hurt lowers health, so the 20.0 checks below show the heal acted.
		type("join Steve op", "join Alex", "hurt Alex", "hurt Steve");
		has(type("Steve /heal Alex"), "[Alex] Steve has healed you!");
		assertEquals(20.0, player("Alex").getHealth());
		has(type("Steve /heal"), "[Steve] You have been healed!");
		assertEquals(20.0, player("Steve").getHealth());
	}

	@Test
	void feedFillsTheFoodBar() throws Exception {
		type("join Steve op", "join Alex", "hurt Alex", "hurt Steve");
		has(type("Steve /feed Alex", "Steve /feed"), "[Alex] Steve has fed you!", "[Steve] You have been fed!");
		assertEquals(20, player("Alex").getFoodLevel());
		assertEquals(20, player("Steve").getFoodLevel());
	}

	@Test
	void extAndExtinguishPutTheFireOut() throws Exception {
		type("join Steve op", "join Alex", "hurt Alex", "hurt Steve");
		// The second expected line has no closing mark because has only checks containment, so it
		// matches however the message ends.
		has(type("Steve /ext", "Steve /extinguish Alex"), "[Steve] You have been extinguished!", "[Alex] You have been extinguished");
		assertEquals(0, player("Steve").getFireTicks());
		assertEquals(0, player("Alex").getFireTicks());
	}

	@Test
	void killKillsTheSenderOrAnother() throws Exception {
		type("join Steve op", "join Alex");
		has(type("Steve /kill Alex", "Steve /kill"), "Alex died", "Steve died");
		assertEquals(0.0, player("Alex").getHealth());
	}

	@Test
	void othersBranchRefusesWithoutItsPermission() throws Exception {
		// Bob holds the base node of each command and nothing more, so every command aimed at Alex
		// must be refused.
		type("join Alex", "hurt Alex", "join Bob ce.command.heal ce.command.feed ce.command.ext ce.command.kill ce.command.ci");
		for (String command : Arrays.asList("heal", "feed", "ext", "kill", "ci")) {
			assertEquals("[Bob] You do not have the required permissions to perform this command!\n", type("Bob /" + command + " Alex"));
		}
		// Alex is still at the 10.0 that hurt left him, so none of the refused heals ran.
		assertEquals(10.0, player("Alex").getHealth());
	}

	@Test
	void ciAndClearinventoryEmptyContentsAndArmour() throws Exception {
		type("join Steve op", "join Alex");
		for (String name : Arrays.asList("Steve", "Alex")) {
			type("give " + name + " DIAMOND_SWORD", "give " + name + " IRON_HELMET", "give " + name + " IRON_CHESTPLATE",
					"give " + name + " IRON_LEGGINGS", "give " + name + " IRON_BOOTS");
		}
		type("Steve /ci", "Steve /clearinventory Alex");
		// The inventory prints its contents, then its four armour slots; an empty list and four
		// AIR slots mean the sword and the armour are both gone.
		assertEquals("[] armour [AIR, AIR, AIR, AIR]", player("Steve").getInventory().toString());
		assertEquals("[] armour [AIR, AIR, AIR, AIR]", player("Alex").getInventory().toString());
	}

	@Test
	void flyGamemodeVanishAndSetexpChangeThePlayer() throws Exception {
		type("join Steve op", "join Alex");
		has(type("Steve /fly on"), "[Steve] Fly mode enabled");
		assertTrue(player("Steve").getAllowFlight());
		has(type("Steve /fly off"), "[Steve] Fly mode disabled");
		assertFalse(player("Steve").getAllowFlight());
		has(type("Steve /fly"), "[Steve] Incorrect usage! /fly (on/off)");

		// Every GameMode value is tried by its lower-case name, so a constant added to the enum
		// must also be accepted by /gamemode.
		for (GameMode mode : GameMode.values()) {
			has(type("Steve /gamemode Alex " + mode.name().toLowerCase()), "[Alex] Your gamemode has been set to " + mode.name().toLowerCase() + ".");
			assertEquals(mode, player("Alex").getGameMode());
		}
		has(type("Steve /gamemode Alex"), "[Steve] Incorrect usage! /gamemode (player) (gamemode)");

		has(type("Steve /vanish on"), "[Steve] Vanished.");
		assertFalse(player("Alex").canSee(player("Steve")));
		assertTrue(player("Steve").canSee(player("Steve")));
		has(type("Steve /vanish off"), "[Steve] You can now be seen");
		assertTrue(player("Alex").canSee(player("Steve")));

		has(type("Steve /setexp Alex 7"), "[Steve] Alex's exp is now 7", "[Alex] Steve has set your exp to 7");
		assertEquals(7, player("Alex").getLevel());
		has(type("Steve /setexp Alex"), "[Steve] Incorrect usage! /setexp (player) (exp)");
		// A non-numeric amount gets only the usage line, checked exactly, so no parse error may be
		// printed.
		assertEquals("[Steve] Incorrect usage! /setexp (player) (exp)\n", type("Steve /setexp Alex ten"));
	}

	@Test
	void settimeSetsDayAndNight() throws Exception {
		type("join Steve op", "Steve /settime night");
		assertEquals(12500, Bukkit.getServer().getWorld().getTime());
		type("Steve /settime day");
		assertEquals(1600, Bukkit.getServer().getWorld().getTime());
		// Bob has the base node and the day one only, so night must check a node of its own.
		type("join Bob ce.command.mod.settime ce.command.mod.settime.day");
		has(type("Bob /settime night"), "[Bob] You do not have the required permissions to perform this command!");
	}

	@Test
	void imAndInstantmessageDeliverTheWords() throws Exception {
		type("join Steve op", "join Alex ce.command.im");
		// The words after the name arrive joined as one line; Alex, given ce.command.im, can reply
		// through the /instantmessage alias.
		has(type("Steve /im Alex see you soon"), "[Steve] Message Sent!", "[Alex] Received message from Steve:", "[Alex] see you soon");
		has(type("Alex /instantmessage Steve hi"), "[Steve] hi");
		has(type("Steve /im Alex"), "[Steve] Incorrect usage! /im (player) (message)");
	}

	@Test
	void broadcastStaffAndRulesTellTheirText() throws Exception {
		type("join Steve op", "join Alex ce.command.staff ce.command.rules");
		has(type("Steve /broadcast restart soon"), "[Steve] [Server] restart soon", "[Alex] [Server] restart soon");
		// The staff list is the Staff value that the first start writes to config.yml.
		has(type("Alex /staff"), "[Alex] Staff: staffmember, otherstaff");
		// Rules come from rules.txt, one message per line in file order, and the exact match means
		// nothing else is printed.
		assertEquals("[Alex] 1. Be good\n[Alex] 2. Respect Staff\n[Alex] 3. No greifing\n", type("Alex /rules"));
	}
}
