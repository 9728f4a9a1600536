// Stand-in for Bukkit's plugin base class.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.*
import org.bukkit.command.*
import org.yaml.snakeyaml.Yaml

class PluginDescriptionFile(val name: String)
class FileConfiguration(private val values: Map<String, Any?>) {
	fun getString(path: String) = values[path]?.toString()
}
open class JavaPlugin {
	lateinit var dataFolder: File
	private var config: FileConfiguration? = null
	val description get() = PluginDescriptionFile(dataFolder.name)
	val server get() = Bukkit.pluginManager
	val pluginLoader get() = server
	open fun onEnable() {}
	open fun onDisable() {}
	open fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>) = false
	fun saveDefaultConfig() {
		val file = File(dataFolder, "config.yml")
		if (!file.exists()) { dataFolder.mkdirs(); file.writeBytes(javaClass.getResource("/config.yml").readBytes()) }
	}
	/**
	 * Bad YAML throws here, while Bukkit's reloadConfig logs the error and keeps an empty config.
	 */
	fun reloadConfig() = FileConfiguration(Yaml().load(File(dataFolder, "config.yml").readText())).also { config = it }
	fun getConfig() = config ?: reloadConfig()
}
