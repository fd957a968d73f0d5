// Stands in for a Bukkit server, which no registry here serves: it loads plug-ins, lets players
// join and type commands at the console, and prints what they receive.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A console server. Lines: "join NAME", "perm NAME NODE", "NAME /LABEL ARGS...", "stop".
 */
public class StandInServer {

	private final PrintStream out;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();

	/**
	*Starts a server with nobody online, printing to out
	*/
	public StandInServer(PrintStream out) {
		this.out = out;
		Bukkit.getOnlinePlayers().clear();
	}

	/**
	*Loads each plugins/*.jar of the working folder, then runs the console until stop
	*/
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out);
		File folder = new File("plugins");
		File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() },
					StandInServer.class.getClassLoader()), folder);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && server.console(line)) {
		}
		server.stop();
	}

	/**
	*Creates the main class that the loader's plugin.yml names, registers its commands and
	*enables it, with its data folder in the plug-ins' folder
	*/
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader, File folder) throws Exception {
		Map<String, Object> description;
		try (InputStream yml = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(yml);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
				.getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(folder, (String) description.get("name")));
		Map<String, Object> names = (Map<String, Object>) description.get("commands");
		for (String name : names == null ? Set.<String>of() : names.keySet()) {
			commands.put(name.toLowerCase(), plugin);
		}
		plugins.add(plugin);
		plugin.onEnable();
	}

	/**
	*Runs one console line; false when it stops the server
	*/
	public boolean console(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("stop")) {
			return false;
		}
		StandInPlayer player = online(words[words.length > 1 && words[0].equals("perm") ? 1 : 0]);
		if (words.length == 2 && words[0].equals("join")) {
			Bukkit.getOnlinePlayers().add(new StandInPlayer(words[1]));
		} else if (words.length == 3 && words[0].equals("perm") && player != null) {
			player.permissions.add(words[2]);
		} else if (words.length > 1 && words[1].startsWith("/") && player != null) {
			String label = words[1].substring(1);
			JavaPlugin plugin = commands.get(label.toLowerCase());
			if (plugin == null) {
				player.sendMessage("Unknown command");
			} else {
				// The boolean from onCommand is dropped; Bukkit sends the command's usage from
				// plugin.yml when it is false.
				plugin.onCommand(player, new Command(label.toLowerCase()), label,
						Arrays.copyOfRange(words, 2, words.length));
			}
		} else {
			out.println("Unknown line or player: " + line);
		}
		return true;
	}

	/**
	*Disables each plug-in
	*/
	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	private StandInPlayer online(String name) {
		Player player = Bukkit.getPlayer(name);
		return player != null && player.getName().equalsIgnoreCase(name)
				? (StandInPlayer) player : null;
	}

	/**
	 * An online player, whose messages are printed without their colour codes.
	 */
	private class StandInPlayer implements Player {

		private final String name;
		private final Set<String> permissions = new HashSet<>();

		StandInPlayer(String name) {
			this.name = name;
		}

		@Override
		public void sendMessage(String message) {
			// Colour codes are stripped before printing; a real client receives them and shows the
			// colours.
			out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public boolean hasPermission(String node) {
			// Only nodes granted by perm count; Bukkit also applies plugin.yml defaults and gives
			// operators undeclared nodes.
			return permissions.contains(node);
		}
	}
}
