// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import lombok.Getter;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.YamlConfiguration;

@Getter
public class JavaPlugin {
	private Server server;
	private String name;

	public void init(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public YamlConfiguration getConfig() {
		// Reloads from disk on each call, so unsaved set values are lost; Bukkit keeps one cached
		// config.
		return YamlConfiguration.loadConfiguration(new File("plugins/" + name + "/config.yml"));
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
