// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
	public Player() {
		Bukkit.players.put(getUniqueId(), this);
	}

	/**
	 * This prints to stdout, while Bukkit sends the message to the player.
	 */
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
