// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private static int nextId;
	private final int id = nextId++;
	public UUID uuid = UUID.randomUUID();
	public Location location;
	public World world = new World();
	public boolean valid = true;
	public String customName;
	public boolean customNameVisible;

	public int getEntityId() {
		return id;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	/**
	 * This returns the stored object itself, while Bukkit's getLocation returns a new copy on each
	 * call.
	 */
	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return world;
	}

	public boolean isValid() {
		return valid;
	}

	public void teleport(Entity other) {
		location = other.location;
		world = other.world;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}
}
