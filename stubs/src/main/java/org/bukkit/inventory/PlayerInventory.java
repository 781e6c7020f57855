// Stand-in for the Bukkit API of the 1.6/1.7 servers, not the real one: only what the plug-in calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The contents, and apart from them the four armour slots, which clear() leaves alone. */
public class PlayerInventory {
	private final List<ItemStack> contents = new ArrayList<ItemStack>();
	private ItemStack helmet, chestplate, leggings, boots;

	public void addItem(ItemStack item) {
		contents.add(item);
	}

	public void clear() {
		contents.clear();
	}

	public void setHelmet(ItemStack item) {
		helmet = item;
	}

	public void setChestplate(ItemStack item) {
		chestplate = item;
	}

	public void setLeggings(ItemStack item) {
		leggings = item;
	}

	public void setBoots(ItemStack item) {
		boots = item;
	}

	@Override
	public String toString() {
		return contents + " armour " + Arrays.asList(helmet, chestplate, leggings, boots);
	}
}
