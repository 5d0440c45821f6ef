// Bukkit API stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	public static final Map<UUID, Player> players = new HashMap<UUID, Player>();

	public static final Map<UUID, Entity> entities = new HashMap<UUID, Entity>();

	public static Entity getEntity(UUID id) {
		return entities.get(id);
	}

	public static Player getPlayer(UUID id) {
		return players.get(id);
	}

	/**
	 * This stub gives a fresh manager per call, while Bukkit returns the server's single manager.
	 */
	public static PluginManager getPluginManager() {
		return new PluginManager();
	}

	public static BukkitScheduler getScheduler() {
		return new BukkitScheduler();
	}
}
