// Stand-in for Bukkit's PluginDescriptionFile: what is read of plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
	private final Map<String, Object> map;

	/**
	 * Checks no required keys, unlike Bukkit, which rejects missing ones.
	 */
	public PluginDescriptionFile(final InputStream stream) {
		map = new Yaml().load(stream);
	}

	public String getMain() {
		return (String) map.get("main");
	}

	public String getVersion() {
		return String.valueOf(map.get("version"));
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		return (Map<String, Map<String, Object>>) map.get("commands");
	}
}
