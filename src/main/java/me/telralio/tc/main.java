/*
 * Gives each player one named companion creeper (a teddy) through a command, and keeps it loyal
 * and close by. Two maps link each owner to their teddy, one by owner UUID and one by the teddy's
 * runtime entity id, and every add or remove updates both. A repeating task runs once a second: it
 * swaps in the live entity when a teddy has been reloaded, and it teleports any teddy that has
 * strayed back to its online owner. Event handlers drop the pairing when the teddy explodes or
 * dies. They also stop owner and teddy from harming or targeting each other, and they point the
 * teddy at whoever its owner fights.
 */
package me.telralio.tc;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Creature;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener, Runnable {

	/**
	 * Holds at most one teddy per owner, keyed by the owner's player UUID.
	 */
	public Map<UUID, Entity> ownerToEntity = new HashMap<UUID, Entity>();
	/**
	 * Entity ids change when an entity is reloaded, so run() moves the key to the new id.
	 */
	public Map<Integer, UUID> entityIdToOwner = new HashMap<Integer, UUID>();

	@Override
	public void run() {
		// Only entry values and the other map are changed while looping, so the iteration stays
		// valid.
		for (Map.Entry<UUID, Entity> ownerToEntityEntry : ownerToEntity.entrySet()) {
			Entity e = ownerToEntityEntry.getValue();
			// A reloaded teddy is a new entity with the same UUID.
			if(!e.isValid() && Bukkit.getEntity(e.getUniqueId()) != null) {
				entityIdToOwner.remove(e.getEntityId());
				e = Bukkit.getEntity(e.getUniqueId());
				entityIdToOwner.put(e.getEntityId(), ownerToEntityEntry.getKey());
				ownerToEntityEntry.setValue(e);
			}
			Player player = Bukkit.getPlayer(ownerToEntityEntry.getKey());
			if(player != null) {
				// bring the teddy back once it is in another world or 25 or more blocks away from its owner
				if(!player.getWorld().equals(e.getWorld()) || player.getLocation().distanceSquared(e.getLocation()) >= 625d) {
					e.teleport(player);
				}
			}
		}
	}

	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		// A 20-tick delay and a 20-tick period give roughly one pass per second.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, this, 20l, 20l);
	}

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		// Other senders, such as the console, get no reply, and returning true suppresses Bukkit's
		// usage message.
		if(sender instanceof Player) {
			final Player player = (Player) sender;

			if(ownerToEntity.containsKey(player.getUniqueId())) {
				player.sendMessage(ChatColor.RED + "You already have a TeddyCreeper!");
			} else {
				final Creeper creeper = player.getWorld().spawn(player.getLocation(), Creeper.class);
				ownerToEntity.put(player.getUniqueId(), creeper);
				entityIdToOwner.put(creeper.getEntityId(), player.getUniqueId());
				player.sendMessage(ChatColor.GREEN + "Spawned a TeddyCreeper!");
				creeper.setCustomName(ChatColor.GREEN + "Teddy");
				creeper.setCustomNameVisible(true);
			}
		}

		return true;
	}

	@EventHandler(ignoreCancelled = true)
	public void onEntityExplode(EntityExplodeEvent event) {
		// A creeper that explodes is gone, so its pairing is removed here, letting the owner spawn
		// a new teddy.
		if(entityIdToOwner.containsKey(event.getEntity().getEntityId())) {
			UUID owner = entityIdToOwner.get(event.getEntity().getEntityId());
			entityIdToOwner.remove(event.getEntity().getEntityId());
			ownerToEntity.remove(owner);
		}
	}

	@EventHandler
	public void onEntityDeath(EntityDeathEvent event) {
		if(entityIdToOwner.containsKey(event.getEntity().getEntityId())) {
			UUID owner = entityIdToOwner.get(event.getEntity().getEntityId());
			entityIdToOwner.remove(event.getEntity().getEntityId());
			ownerToEntity.remove(owner);
		}
	}

	@EventHandler
	public void onEntityDamage(EntityDamageEvent event) {
		if(event instanceof EntityDamageByEntityEvent) {
			EntityDamageByEntityEvent e = (EntityDamageByEntityEvent) event;
			Entity damager = e.getDamager();
			if(damager instanceof Projectile) {
				Object shooter = ((Projectile) damager).getShooter();
				// If a projectile's shooter is not an entity, for example a block, there is no one
				// to credit, so the event is left alone.
				if(!(shooter instanceof Entity)) {
					return;
				}
				damager = (Entity) shooter;
			}
			if(entityIdToOwner.containsKey(event.getEntity().getEntityId())) {
				UUID owner = entityIdToOwner.get(event.getEntity().getEntityId());
				// Damage from the owner, including the owner's projectiles, is cancelled so the
				// owner cannot hurt their own teddy.
				if(damager.getUniqueId().equals(owner)) {
					event.setCancelled(true);
					return;
				}
			}
			// The teddy attacks whatever living entity its owner hits.
			if(ownerToEntity.containsKey(damager.getUniqueId()) && event.getEntity() instanceof LivingEntity) {
				Creature owned = (Creature) ownerToEntity.get(damager.getUniqueId());
				owned.setTarget((LivingEntity) event.getEntity());
			}
			// The teddy turns on anything living that hits its owner.
			if(ownerToEntity.containsKey(event.getEntity().getUniqueId()) && damager instanceof LivingEntity) {
				Creature owned = (Creature) ownerToEntity.get(event.getEntity().getUniqueId());
				owned.setTarget((LivingEntity) damager);
			}
		}
	}

	@EventHandler
	public void onEntityTarget(EntityTargetEvent event) {
		if(entityIdToOwner.containsKey(event.getEntity().getEntityId())) {
			UUID owner = entityIdToOwner.get(event.getEntity().getEntityId());
			// The target can be null when the creature loses its target.
			if(event.getTarget() != null && event.getTarget().getUniqueId().equals(owner)) {
				event.setCancelled(true);
				event.setTarget(null);
			}
		}
	}

}
