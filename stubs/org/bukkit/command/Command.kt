// Stand-in for Bukkit's commands.
package org.bukkit.command

/**
 * Bukkit's Command is abstract and holds a name; this one is empty.
 */
class Command
class CommandMap : HashMap<String, Command>() {
	fun getCommand(label: String) = get(label)
}
fun interface CommandSender {
	fun sendMessage(message: String)
}
