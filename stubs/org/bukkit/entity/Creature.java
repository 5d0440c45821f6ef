// Bukkit API stand-in.
package org.bukkit.entity;

/**
 * Unlike Bukkit, where Creature is an interface, this is a class.
 */
public class Creature extends LivingEntity {
	public LivingEntity target;

	public void setTarget(LivingEntity target) {
		this.target = target;
	}
}
