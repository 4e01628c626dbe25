// Stand-in for Bukkit's JavaPlugin: its description and commands come from plugin.yml.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(
			getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public PluginCommand getCommand(final String name) {
		// The executor starts null here; Bukkit's defaults to the plugin itself.
		return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, key -> new PluginCommand()) : null;
	}
}
