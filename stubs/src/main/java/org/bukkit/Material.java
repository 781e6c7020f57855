// Stand-in for the Bukkit API of the 1.6/1.7 servers, not the real one: only what the plug-in calls.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, DIAMOND_SWORD, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS
}
