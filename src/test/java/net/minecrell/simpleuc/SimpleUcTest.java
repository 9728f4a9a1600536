/*
 * Boots the plugin in the stub server on a fresh folder, sends four commands around config.yml
 * rewrites, and asserts every reply in order.
 */
package net.minecrell.simpleuc;

import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.plugin.SimplePluginManager;
import org.junit.*;

public class SimpleUcTest {
	@Test
	public void repliesToUnknownCommandsAndReloads() throws Exception {
		Path folder = Files.createTempDirectory(Paths.get("target"), "plugins");
		SimplePluginManager server = Bukkit.getPluginManager();
		server.enablePlugin(folder.toFile());
		List<String> replies = new ArrayList<>();
		server.chat(replies::add, "/help 2");
		// Matches the stub's data folder, which is the plugins folder plus the name in plugin.yml.
		Path config = folder.resolve("SimpleUc/config.yml");
		Files.write(config, "message: '&lK&auml;se &Bx'".getBytes());
		server.chat(replies::add, "/simpleuc");
		server.chat(replies::add, "/x");
		// An unclosed quote makes the YAML unparsable, which should produce the expected reload
		// failure.
		Files.write(config, "message: '".getBytes());
		server.chat(replies::add, "/simpleuc now");
		Assert.assertEquals(Arrays.asList("\u00a7cUnknown command.", "SimpleUc reloaded", "&lK\u00e4se \u00a7Bx",
				"Could not reload SimpleUc!"), replies);
	}
}
