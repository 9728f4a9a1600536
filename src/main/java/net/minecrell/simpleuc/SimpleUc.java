package net.minecrell.simpleuc;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Replies to commands missing from the server's command map with a configured message.
 */
public class SimpleUc extends JavaPlugin {

	CommandMap cmdMap = null;

	@Override
	public void onEnable() {

		saveDefaultConfig();

		try {
			// The server's command map is not exposed publicly, so read it from the plugin manager's private field
			if (Bukkit.getPluginManager() instanceof SimplePluginManager) {
				Field commandMapField = SimplePluginManager.class.getDeclaredField("commandMap");
				commandMapField.setAccessible(true);
				cmdMap = (CommandMap) commandMapField.get(Bukkit.getPluginManager());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (cmdMap == null) {
			getPluginLoader().disablePlugin(this);
			return;
		}

		getServer().getPluginManager().registerEvents(new UcListener(this), this);
	}

	@Override
	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		try {
			reload();
			sender.sendMessage(getDescription().getName() + " reloaded");
		} catch (Exception e) {
			sender.sendMessage("Could not reload " + getDescription().getName() + "!");
		}
		return true;
	}

	void reload() {
		reloadConfig();
	}

	private String replaceColors(String message) {
		// Case-insensitive hex color codes: "&cHi" becomes "§cHi". Other codes such as "&l" stay
		// as written.
		return message.replaceAll("(?i)&([a-f0-9])", "\u00A7$1");
	}

	String getMessage() {
		String msg = getConfig().getString("message");
		msg = msg.replaceAll("&auml;", "\u00e4");
		msg = msg.replaceAll("&ouml;", "\u00f6");
		msg = msg.replaceAll("&uuml;", "\u00fc");
		msg = msg.replaceAll("&szlig;", "\u00df");
		// Runs after the entity replacements, because "&auml;" begins with the hex code "&a" and
		// would otherwise turn into a color.
		return replaceColors(msg);
	}
}
