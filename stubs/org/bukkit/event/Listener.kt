// Stand-in for Bukkit's events.
package org.bukkit.event

interface Listener
enum class EventPriority { MONITOR }
annotation class EventHandler(val priority: EventPriority, val ignoreCancelled: Boolean)
