// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Unlike Bukkit, no drops list is kept.
 */
public class EntityDeathEvent extends EntityEvent {
	public EntityDeathEvent(Entity entity) {
		super(entity);
	}
}
