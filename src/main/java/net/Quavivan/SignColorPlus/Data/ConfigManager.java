/*
 * Holds the sign store file and its loaded YAML in shared static fields; load must run before save
 * or any use of cfg, which stays null until then.
 */
package net.Quavivan.SignColorPlus.Data;

import java.io.File;
import java.io.IOException;

import net.Quavivan.SignColorPlus.Utils.ConfigUtils;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
	public static File config;
	public static YamlConfiguration cfg;

	public static void load() {
		config = new File(Data.signspath);
		cfg = YamlConfiguration.loadConfiguration(config);
	}

	public static void save(final Boolean async) {
		if (async) {
			ConfigUtils.saveConfig(cfg, config);
		} else {
			try {
				cfg.save(config);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

}
