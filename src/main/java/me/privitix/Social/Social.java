/*
 * Stores the enabled instance in a static field that Social.get() hands to other code, saves the
 * config when the plug-in is disabled, and forwards commands only from players to Commands.commit,
 * returning its result.
 */
package me.privitix.Social;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: the server creates it from plugin.yml, enables it and hands it the
 * /social commands that players type. Its config holds the IDs.
 */
public class Social extends JavaPlugin {

	private static Social instance;

	/**
	*Gets the running plug-in
	*/
	public static Social get() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
	}

	/**
	*Saves the IDs set since the start to config.yml
	*/
	@Override
	public void onDisable() {
		saveConfig();
	}

	/**
	*Hands a player's command to Commands
	*/
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (sender instanceof Player) {
			return Commands.commit((Player) sender, cmd, label, args);
		}
		// Console and other non-player senders always get false.
		return false;
	}
}
