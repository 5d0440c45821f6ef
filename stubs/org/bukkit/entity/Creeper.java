// Bukkit API stand-in.
package org.bukkit.entity;

public class Creeper extends Creature {
}
