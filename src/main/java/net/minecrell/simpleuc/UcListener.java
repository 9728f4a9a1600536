/*
 * Checks each uncancelled player command before it runs and, when the server's command map knows
 * no command by its label, sends the configured message to the player and cancels the command.
 */
package net.minecrell.simpleuc;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

class UcListener implements Listener {

	private final SimpleUc plugin;

	UcListener(SimpleUc uc) {
		this.plugin = uc;
	}

	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
		// Reduce the chat line to the bare command label
		String commandLabel = event.getMessage();
		if (commandLabel.charAt(0) == '/') {
			commandLabel = commandLabel.replaceFirst("/", "");
		}
		// For "/foo bar baz" this leaves "foo", because the map lookup below goes by label alone.
		commandLabel = commandLabel.split(" ")[0];
		if (plugin.cmdMap.getCommand(commandLabel) == null) {
			event.getPlayer().sendMessage(plugin.getMessage());
			event.setCancelled(true);
		}
	}
}
