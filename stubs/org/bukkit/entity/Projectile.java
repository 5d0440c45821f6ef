// Bukkit API stand-in.
package org.bukkit.entity;

public class Projectile extends Entity {
	public Object shooter;

	/**
	 * Bukkit types the shooter as ProjectileSource.
	 */
	public Object getShooter() {
		return shooter;
	}
}
