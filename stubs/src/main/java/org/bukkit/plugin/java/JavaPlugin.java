// Stand-in for the Bukkit server API: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * A plug-in that the server creates, enables, hands its commands and disables.
 */
public abstract class JavaPlugin {

	private File dataFolder;
	private FileConfiguration config;

	/**
	*Sets the folder that holds config.yml
	*/
	public void setDataFolder(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	*Handles a command that the plug-in registered
	*/
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	/**
	*Gets the config, read from config.yml on first use when that file exists
	*/
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			// Defaults from a config.yml inside the jar are not applied here, unlike Bukkit's
			// getConfig.
			if (configFile().exists()) {
				config.load(configFile());
			}
		}
		return config;
	}

	/**
	*Writes the config to config.yml
	*/
	public void saveConfig() {
		getConfig().save(configFile());
	}

	private File configFile() {
		return new File(dataFolder, "config.yml");
	}
}
