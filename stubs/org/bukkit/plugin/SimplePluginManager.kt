// Stand-in for Bukkit's plugin manager, here also the server.
package org.bukkit.plugin

import java.io.File
import org.bukkit.command.*
import org.bukkit.event.*
import org.bukkit.event.player.*
import org.bukkit.plugin.java.*
import org.yaml.snakeyaml.*

class SimplePluginManager {
	private val commandMap = CommandMap()
	private val listeners = ArrayList<Listener>()
	private lateinit var plugin: JavaPlugin
	val pluginManager get() = this
	fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)
	// Only runs onDisable; Bukkit also unregisters the plugin's listeners.
	fun disablePlugin(plugin: JavaPlugin) = plugin.onDisable()
	fun enablePlugin(pluginsFolder: File) {
		val description = Yaml().load<Map<String, *>>(javaClass.getResourceAsStream("/plugin.yml"))
		plugin = Class.forName(description["main"] as String).getDeclaredConstructor().newInstance() as JavaPlugin
		plugin.dataFolder = File(pluginsFolder, description["name"] as String)
		(description["commands"] as Map<*, *>).keys.forEach { commandMap["$it"] = Command() }
		plugin.onEnable()
	}
	fun chat(player: CommandSender, line: String) {
		val event = PlayerCommandPreprocessEvent(player, line)
		// Every @EventHandler method gets the event whatever its priority, ignoreCancelled or
		// parameter type, unlike Bukkit.
		for (listener in listeners) for (method in listener.javaClass.declaredMethods)
			if (method.isAnnotationPresent(EventHandler::class.java)) method.apply { isAccessible = true }.invoke(listener, event)
		val words = line.substring(1).split(" ")
		if (!event.isCancelled) commandMap[words[0]]?.let { plugin.onCommand(player, it, words[0], words.drop(1).toTypedArray()) } ?: player.sendMessage("Unknown command.")
	}
}
