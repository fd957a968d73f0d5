package me.privitix.Social;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * Runs /social as a server does: the stand-in server loads the plug-in from plugin.yml on the
 * test class path and hands it the console's commands.
 */
class SocialTest {

	private static final String HEADER = "*-- Social Display: ";
	private static final String NO_PERMISSION = "[Carl] #Social; You don't have the required permissions to do this";

	@TempDir
	File plugins;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;

	@BeforeEach
	void start() throws Exception {
		server = new StandInServer(new PrintStream(out, true));
		// A new temporary folder for each test keeps config.yml, and so every stored ID, from
		// carrying over between tests.
		server.load(getClass().getClassLoader(), plugins);
		run("join Bob", "perm Bob social.all.perms", "join Alice");
	}

	/** Runs console lines and gives the lines that they printed */
	private List<String> run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.console(line);
		}
		// lines() splits on any line ending, so the platform separator that println writes does
		// not matter.
		return out.toString().lines().toList();
	}

	@Test
	void setsOwnId() {
		assertEquals(List.of("[Bob] #Social; Invalid command"), run("Bob /social set icq b"));
		assertNull(Social.get().getConfig().getString("Bob.valid"));
		assertEquals(List.of("[Bob] #Social; You set your Skype ID to bob.s"),
				run("Bob /social set skype bob.s"));
		assertEquals("bob.s", Social.get().getConfig().getString("Bob.Skype"));
		// getString turns any stored value into text, so this passes whether valid was saved as a
		// string or a boolean.
		assertEquals("true", Social.get().getConfig().getString("Bob.valid"));
	}

	@Test
	void showsOwnIdsInOrder() {
		// SKYPE works like skype, and the display follows a fixed order, not the order in which
		// the IDs were set.
		run("Bob /social set facebook f", "Bob /social set github g", "Bob /social set SKYPE s");
		assertEquals(List.of("[Bob] " + HEADER + "Bob --*", "[Bob] #Skype; s", "[Bob] #Github; g",
				"[Bob] #Facebook; f", "[Bob] " + HEADER + "Bob --*"), run("Bob /social"));
	}

	@Test
	void showsAnotherPlayersIdsToTheSender() {
		run("Bob /social set Alice skype a.s");
		assertEquals(List.of("[Bob] " + HEADER + "Alice --*", "[Bob] #Skype; a.s",
				"[Bob] " + HEADER + "Alice --*"), run("Bob /social ali"));
		assertEquals(List.of("[Bob] #Social; That player doesn't have any valid IDs"),
				run("Bob /social carl"));
	}

	@Test
	void setsAnotherOnlinePlayersIdByFullName() {
		assertEquals(List.of("[Bob] #Social; You set Alice's Steam ID to a.s"),
				run("Bob /social set alice steam a.s"));
		assertEquals("a.s", Social.get().getConfig().getString("Alice.Steam"));
		String cannot = "[Bob] #Social; You cannot change that player's IDs at the moment";
		// ali is refused although it begins Alice's name, and carl is not online; neither call
		// changes the config.
		assertEquals(List.of(cannot, cannot),
				run("Bob /social set ali steam x", "Bob /social set carl steam x"));
		assertEquals("a.s", Social.get().getConfig().getString("Alice.Steam"));
		assertNull(Social.get().getConfig().getString("carl.Steam"));
	}

	@Test
	void keepsIdsAcrossRestart() throws Exception {
		run("Bob /social set github bob.g");
		// stop runs onDisable, which writes config.yml; start then builds a new server and plug-in
		// over the same folder, so bob.g must come back from that file.
		server.stop();
		start();
		assertTrue(run("Bob /social").contains("[Bob] #Github; bob.g"));
	}

	@Test
	void displaysOneIdToAPlayer() {
		// out is not reset here; it is empty because the lines that start runs print nothing.
		S.display(Bukkit.getPlayer("Alice"), "Steam", "a.s");
		assertEquals(List.of("[Alice] " + HEADER + "Alice --*", "[Alice] #Steam; a.s",
				"[Alice] " + HEADER + "Alice --*"), out.toString().lines().toList());
	}

	@Test
	void permissionNodesGateEachForm() {
		run("join Carl");
		assertEquals(List.of(NO_PERMISSION, NO_PERMISSION, NO_PERMISSION),
				run("Carl /social", "Carl /social Bob", "Carl /social set skype c"));
		// social.skype.set lets Carl set his own Skype ID but not his Steam ID.
		run("perm Carl social.skype.set");
		assertEquals(List.of("[Carl] #Social; You set your Skype ID to c", NO_PERMISSION),
				run("Carl /social set skype c", "Carl /social set steam c"));
	}

	@Test
	void twoAndFiveArgumentsAreInvalid() {
		assertEquals(List.of("[Bob] #Social; Invalid command", "[Bob] #Social; Invalid command"),
				run("Bob /social set skype", "Bob /social set Alice skype a b"));
	}
}
