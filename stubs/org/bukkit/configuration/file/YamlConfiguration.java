// Stand-in for Bukkit's YamlConfiguration: dotted paths in nested maps, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class YamlConfiguration implements ConfigurationSection {
	private final Map<String, Object> map;

	private YamlConfiguration(final Map<String, Object> map) {
		this.map = map;
	}

	public static YamlConfiguration loadConfiguration(final File file) {
		final YamlConfiguration cfg = new YamlConfiguration(new LinkedHashMap<>());
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			final Map<String, Object> map = new Yaml().load(reader);
			if (map != null) {
				cfg.map.putAll(map);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return cfg;
	}

	public void save(final File file) throws IOException {
		// Does not create missing parent folders, unlike Bukkit's save.
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml().dump(map, writer);
		}
	}

	public void set(final String path, final Object value) {
		final String[] keys = path.split("\\.");
		Map<String, Object> section = map;
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		if (value == null) {
			section.remove(keys[keys.length - 1]);
		} else {
			section.put(keys[keys.length - 1], value instanceof Location ? ((Location) value).serialize() : value);
		}
	}

	public Object get(final String path) {
		Object value = map;
		for (final String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		if (value instanceof Map && "org.bukkit.Location".equals(((Map<?, ?>) value).get("=="))) {
			return Location.deserialize((Map<?, ?>) value);
		}
		return value;
	}

	public List<?> getList(final String path) {
		final Object value = get(path);
		return value instanceof List ? (List<?>) value : null;
	}

	public ConfigurationSection getConfigurationSection(final String path) {
		final Object value = get(path);
		return value instanceof Map ? new YamlConfiguration((Map<String, Object>) value) : null;
	}

	@Override
	public Set<String> getKeys(final boolean deep) {
		return map.keySet();
	}
}
