// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Entity;

public class World {
	/**
	 * The spawned entity is not registered for Bukkit.getEntity here, unlike Bukkit.
	 */
	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.newInstance();
			entity.location = location;
			entity.world = this;
			return entity;
		} catch(ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
