// Stand-in for the Bukkit server API: the online players, filled by the stand-in server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

/**
 * The server's players, reached statically.
 */
public class Bukkit {

	private static final List<Player> online = new ArrayList<>();

	/**
	*Gets the players who are online
	*/
	public static List<Player> getOnlinePlayers() {
		return online;
	}

	/**
	*Gets the online player of that name, ignoring case, else the one with the shortest name that
	*starts with it, else null
	*/
	public static Player getPlayer(String name) {
		String typed = name.toLowerCase();
		Player found = null;
		for (Player player : online) {
			String lower = player.getName().toLowerCase();
			if (lower.equals(typed)) {
				return player;
			}
			if (lower.startsWith(typed)
					&& (found == null || lower.length() < found.getName().length())) {
				found = player;
			}
		}
		return found;
	}
}
