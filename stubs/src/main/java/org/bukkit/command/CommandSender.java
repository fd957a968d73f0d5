// Stand-in for the Bukkit server API: whoever sends a command.
package org.bukkit.command;

/**
 * Sends commands, receives messages and holds permissions.
 */
public interface CommandSender {

	void sendMessage(String message);

	String getName();

	boolean hasPermission(String node);
}
