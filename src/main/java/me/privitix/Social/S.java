package me.privitix.Social;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Static helpers for chat output and config access. Each player is a config section keyed by name,
 * with one child per ID.
 */
public class S {

	/**
	*Displays a social to a certain player
	*/
	public static void display(Player sender, String type, String display) {
		// The header and footer show the sender's own name.
		sender.sendMessage(ChatColor.GREEN + "*-- Social Display: "
				+ ChatColor.DARK_GREEN + sender.getName() + ChatColor.GREEN
				+ " --*");
		sender.sendMessage(ChatColor.BLUE + "#" + ChatColor.BLUE + type
				+ ChatColor.BLUE + "; " + ChatColor.AQUA + display);
		sender.sendMessage(ChatColor.GREEN + "*-- Social Display: "
				+ ChatColor.DARK_GREEN + sender.getName() + ChatColor.GREEN
				+ " --*");
	}

	/**
	*Sends an error message with custom paramaters to the player
	*/	
	public static void error(Player sender, String msg) {
		sender.sendMessage(ChatColor.BLUE + "#Social; " + ChatColor.AQUA + msg);
	}

	/**
	*Checks if the player has a permission
	*/
	public static boolean P(Player player, String permission) {
		// Wraps Player.hasPermission.
		if (player.hasPermission(permission)){
			return true;
		}
		return false;
	}
	
	/**
	*Sends a noPermission message to the sender without any custom paramaters
	*/
	public static void noP(Player sender){
		sender.sendMessage(ChatColor.BLUE + "#Social; " + ChatColor.AQUA + "You don't have the required permissions to do this");
	}

	/**
	*Sets a player's type and display to the configs
	*/
	public static void set(String name, String type, String display) {
		// The type must start with "." to separate the player section from the key; without it
		// "Bob" and "Skype" would become "BobSkype". An existing value is overwritten.
		Social.get().getConfig().set(name + type, display);
	}

	/**
	*Checks if  the player has any data in the config for that ID
	*/
	public static Object check(String name, String type) {
		// getString returns null for a missing path. Callers test the result against null.
		if (Social.get().getConfig().getString(name + type) != null) {
			return true;
		}
		return null;
	}

	/**
	*Gets the player's type and display of an ID
	*/
	public static String get(String name, String type) {
		// Returns null when the path is unset.
		return Social.get().getConfig().getString(name + type);
	}

	/**
	*Sends a message to a player
	*/
	public static void send(Player sender, String name) {// Sends the display
															// to the sender
		sender.sendMessage(ChatColor.GREEN + "*-- Social Display: "
				+ ChatColor.DARK_GREEN + sender.getName() + ChatColor.GREEN
				+ " --*");
		// The ID lines sit between the header and the footer, always in the order Skype, Steam,
		// Youtube, Github, Facebook.
		if (check(name, ".valid") != null) {

			if (check(name, ".Skype") != null) {
				sendS(sender, "Skype", get(name, ".Skype"));
			}
			if (check(name, ".Steam") != null) {
				sendS(sender, "Steam", get(name, ".Steam"));
			}
			if (check(name, ".Youtube") != null) {
				sendS(sender, "Youtube", get(name, ".Youtube"));
			}
			if (check(name, ".Github") != null) {
				sendS(sender, "Github", get(name, ".Github"));
			}
			if (check(name, ".Facebook") != null) {
				sendS(sender, "Facebook", get(name, ".Facebook"));
			}
		} else {
			notValid(sender);// If they haven't set any valid IDs
		}
		sender.sendMessage(ChatColor.GREEN + "*-- Social Display: "
				+ ChatColor.DARK_GREEN + sender.getName() + ChatColor.GREEN
				+ " --*");
	}

	/**
	*Sends a message saying that the player hasn't set any of their IDs yet
	*/
	private static void notValid(Player sender) {
		sender.sendMessage(ChatColor.BLUE + "#Social; " + ChatColor.AQUA
				+ "You haven't set any of your ID's yet");
	}

	/**
	*Sends one ID line to the sender
	*/
	private static void sendS(Player sender, String type, String id) {
		// One line per ID, shown as "#Type; value".
		sender.sendMessage(ChatColor.BLUE + "#" + ChatColor.BLUE + type
				+ ChatColor.BLUE + "; " + ChatColor.AQUA + id);
	}

	/**
	*Sends a invalid command messsage to the player
	*/
	public static void invalid(Player sender) {
		sender.sendMessage(ChatColor.BLUE + "#Social; " + ChatColor.AQUA
				+ "Invalid command");
	}

	/**
	*Sends a message to the player that they set an ID to a display
	*/
	public static void done(Player sender, String type, String id) {
		sender.sendMessage(ChatColor.BLUE + "#Social; " + ChatColor.AQUA
				+ "You set your " + ChatColor.LIGHT_PURPLE + type
				+ ChatColor.LIGHT_PURPLE + " ID" + " " + ChatColor.AQUA + "to "
				+ ChatColor.LIGHT_PURPLE + id);
	}

	/**
	*Sends a player's IDs to the sender
	*/
	public static void checkOther(Player sender, Player player) {
		// Header, body and footer go to the sender and show the player whose IDs are read.
		String name = player.getName();
		sender.sendMessage(ChatColor.GREEN + "*-- Social Display: "
				+ ChatColor.DARK_GREEN + player.getName() + ChatColor.GREEN
				+ " --*");
		// This notice does not stop the ID lines below; any IDs that are set are still listed
		// after it.
		if (check(name, ".valid") == null) {
			sender.sendMessage(ChatColor.BLUE + "#Social; " + ChatColor.AQUA
					+ "This player hasn't set any of their ID's yet");
		}
		if (check(name, ".Skype") != null) {
			sendS(sender, "Skype", get(name, ".Skype"));
		}
		if (check(name, ".Steam") != null) {
			sendS(sender, "Steam", get(name, ".Steam"));
		}
		if (check(name, ".Youtube") != null) {
			sendS(sender, "Youtube", get(name, ".Youtube"));
		}
		if (check(name, ".Github") != null) {
			sendS(sender, "Github", get(name, ".Github"));
		}
		if (check(name, ".Facebook") != null) {
			sendS(sender, "Facebook", get(name, ".Facebook"));
		}
		sender.sendMessage(ChatColor.GREEN + "*-- Social Display: "
				+ ChatColor.DARK_GREEN + player.getName() + ChatColor.GREEN
				+ " --*");
	}

	/**
	*Sends message on setting another player's ID
	*/
	public static void doneO(Player sender, String name, String type, String id) {
		// Here name is the target's exact online name, not what the sender typed.
		sender.sendMessage(ChatColor.BLUE + "#Social; " + ChatColor.AQUA
				+ "You set " + ChatColor.LIGHT_PURPLE + name + ChatColor.AQUA
				+ "'s " + ChatColor.LIGHT_PURPLE + type + ChatColor.LIGHT_PURPLE
				+ " ID " + ChatColor.AQUA + "to " + ChatColor.LIGHT_PURPLE + id);
	}

	/**
	*Sends a message that the player's ID cannot be changed at the moment
	*/
	public static void nullPlayer(Player sender) {
		sender.sendMessage(ChatColor.BLUE + "#Social; " + ChatColor.AQUA
				+ "You cannot change that player's IDs at the moment");
	}

}
