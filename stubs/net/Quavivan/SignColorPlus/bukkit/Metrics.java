// Stand-in for bStats' Metrics: its statistics server can't be reached here, so it sends nothing.
package net.Quavivan.SignColorPlus.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	public Metrics(final JavaPlugin plugin) {
	}
}
