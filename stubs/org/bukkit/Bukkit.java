// Stand-in for Bukkit's entry point: answers from the stand-in server.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	public static PluginManager getPluginManager() {
		return StandInServer.server;
	}

	public static BukkitScheduler getScheduler() {
		return StandInServer.server;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return StandInServer.server;
	}
}
