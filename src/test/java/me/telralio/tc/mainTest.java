/*
 * JUnit tests that drive the plugin class main against the Bukkit stubs. Each test summons a
 * creature with the teddycreeper command and reads it back from ownerToEntity by the owner's UUID,
 * and run() is called directly.
 */
package me.telralio.tc;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.junit.Test;

public class mainTest {
	main plugin = new main();
	Player owner = new Player();

	Creature teddy(double x) {
		owner.location = new Location(x, 64, 0);
		plugin.onCommand(owner, null, "teddycreeper", new String[0]);
		return (Creature) plugin.ownerToEntity.get(owner.getUniqueId());
	}

	@Test
	public void oneTeddyUntilItExplodes() {
		Creature first = teddy(0);
		assertSame(first, teddy(0));
		plugin.onEntityExplode(new EntityExplodeEvent(first));
		assertNotSame(first, teddy(0));
	}

	@Test
	public void followsFrom25Blocks() {
		Creature t = teddy(0);
		// At 24 blocks the teddy stays put; at 25 it is teleported onto the owner, so it shares
		// the owner's Location object.
		owner.location = new Location(24, 64, 0);
		plugin.run();
		assertNotSame(owner.location, t.location);
		owner.location = new Location(25, 64, 0);
		plugin.run();
		assertSame(owner.location, t.location);
		// Mapping t's UUID to a new creeper and marking t invalid checks that run() moves back,
		// which is reachable only through Bukkit.entities, to the owner's new world.
		Creeper back = new Creeper();
		Bukkit.entities.put(t.uuid, back);
		t.valid = false;
		owner.world = new World();
		plugin.run();
		assertSame(owner.world, back.world);
		// The death of back frees the slot, so the command summons a new creature.
		plugin.onEntityDeath(new EntityDeathEvent(back));
		assertNotSame(back, teddy(0));
	}

	@Test
	public void ownersArrowIsCancelledAndItsVictimTargeted() {
		Creature t = teddy(0);
		Projectile arrow = new Projectile();
		arrow.shooter = owner;
		EntityDamageEvent hit = new EntityDamageByEntityEvent(arrow, t);
		plugin.onEntityDamage(hit);
		assertTrue(hit.isCancelled());
		assertNull(t.target);
		LivingEntity victim = new LivingEntity();
		plugin.onEntityDamage(new EntityDamageByEntityEvent(arrow, victim));
		assertSame(victim, t.target);
	}

	@Test
	public void neverTargetsOwner() {
		EntityTargetEvent e = new EntityTargetEvent(teddy(0), owner);
		plugin.onEntityTarget(e);
		assertTrue(e.isCancelled());
		assertNull(e.getTarget());
	}
}
