import org.bukkit.*;
import org.bukkit.entity.*;
var plugin = new me.telralio.tc.main();
plugin.onEnable();
var player = new Player();
player.location = new Location(0, 64, 0);
plugin.onCommand(player, null, "teddycreeper", new String[0]);
plugin.onCommand(player, null, "teddycreeper", new String[0]);
player.location = new Location(30, 64, 0);
plugin.run();
System.out.println("Teddy back: " + (plugin.ownerToEntity.get(player.getUniqueId()).getLocation() == player.location));
/exit
