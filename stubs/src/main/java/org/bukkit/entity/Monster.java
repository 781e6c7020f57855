// Stand-in for the Bukkit API of the 1.6/1.7 servers, not the real one: only what the plug-in calls.
package org.bukkit.entity;

public class Monster extends Entity {
	public Monster(String type) {
		super(type);
	}
}
