// Bukkit server stand-in: starts the plug-in in plugin.yml, then plays one player
// (arguments: name, permissions) from standard input.
package org.bukkit;

import java.io.File;
import java.util.*;
import lombok.Getter;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class instead runs a whole play session from main.
 */
@Getter
public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public static void main(String[] args) throws Exception {
		new File("plugins").mkdir();
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		Server server = new Server();
		plugin.init(server, description.get("name"));
		plugin.onEnable();
		Player player = new Player(args[0], Arrays.asList(args).subList(1, args.length));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			if (words[0].equals("level")) {
				player.setLevel(Integer.parseInt(words[1]));
			} else if (words[0].startsWith("/")) {
				String label = words[0].substring(1);
				plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
			} else {
				PlayerInteractEvent event = new PlayerInteractEvent(player, Action.valueOf(words[0]));
				server.pluginManager.callEvent(event);
				if (words[0].startsWith("RIGHT") && !event.isCancelled()) {
					player.getInventory().remove(player.getInventory().getItemInHand());
				}
			}
		}
	}
}
