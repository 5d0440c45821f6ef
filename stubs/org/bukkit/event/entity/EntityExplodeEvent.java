// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Unlike Bukkit, no block list or yield is kept.
 */
public class EntityExplodeEvent extends EntityEvent {
	public EntityExplodeEvent(Entity entity) {
		super(entity);
	}
}
