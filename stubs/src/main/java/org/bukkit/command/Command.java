// Stand-in for the Bukkit server API: a command that a plug-in registered.
package org.bukkit.command;

/**
 * A command, by the name under which it is registered.
 */
public class Command {

	private final String name;

	/**
	 * Bukkit's Command is abstract with a protected constructor.
	 */
	public Command(String name) {
		this.name = name;
	}

	/**
	*Gets the command's name
	*/
	public String getName() {
		return name;
	}
}
