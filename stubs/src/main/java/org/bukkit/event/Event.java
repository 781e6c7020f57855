// Stand-in for the Bukkit API of the 1.6/1.7 servers, not the real one: only what the plug-in calls.
package org.bukkit.event;

import org.bukkit.entity.Player;

/** What the plug-in's events share: the player who caused it, and whether it is cancelled. */
public class Event {
	private final Player player;
	private boolean cancelled;

	public Event(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
