// Stand-in for the Bukkit API of the 1.6/1.7 servers, not the real one: only what the plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {
	private final List<Entity> entities = new ArrayList<Entity>();
	private Location spawn = new Location(this, 0, 64, 0);
	private long time;

	/** A copy, so a caller may remove entities while it iterates. */
	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}

	public void addEntity(Entity entity) {
		entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public boolean setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z);
		return true;
	}
}
