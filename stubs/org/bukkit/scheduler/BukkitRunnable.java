// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.StandInServer;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	/**
	 * Ignores the plugin argument.
	 */
	public BukkitTask runTaskTimer(final Plugin plugin, final long delay, final long period) {
		return StandInServer.timer(this, delay, period);
	}
}
