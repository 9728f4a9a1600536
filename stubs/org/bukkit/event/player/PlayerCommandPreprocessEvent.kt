// Stand-in for Bukkit's command event.
package org.bukkit.event.player

import org.bukkit.command.*

class PlayerCommandPreprocessEvent(val player: CommandSender, val message: String) {
	var isCancelled = false
}
