// Stand-in for Bukkit's server entry point.
package org.bukkit

import java.io.File
import org.bukkit.plugin.*

object Bukkit {
	// Bukkit gets this from the running server; this stub creates it directly.
	@JvmStatic val pluginManager = SimplePluginManager()
	@JvmStatic fun main(args: Array<String>) {
		pluginManager.enablePlugin(File("plugins"))
		generateSequence(::readLine).filter { it.startsWith("/") }.forEach { pluginManager.chat(::println, it) }
	}
}
