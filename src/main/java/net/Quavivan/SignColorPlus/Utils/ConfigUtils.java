/*
 * Creates a missing folder or file and reports success or failure to the server console, and
 * writes a YAML configuration to disk on a background task. Call checkFolder before checkFile for
 * a file inside that folder, because the file can only be created once its parent directory
 * exists.
 */
package net.Quavivan.SignColorPlus.Utils;

import java.io.File;
import java.io.IOException;

import net.Quavivan.SignColorPlus.SignColorPlus;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigUtils {

	/**
	 * mkdir creates only the last path element, so the parent must already exist; an existing
	 * folder produces no message at all.
	 */
	public static void checkFolder(File folder) {
		if (!folder.exists()) {
			if (folder.mkdir()) {
				Bukkit.getConsoleSender().sendMessage("§aDer Ordner §2» §6" + folder.getName() + " §2« §a wurde erstellt!");
			} else {
				Bukkit.getConsoleSender().sendMessage("§cBeim erstellen des Ordners §4» §6" + folder.getName() + " §4« §c ist ein Fehler aufgetreten!");
			}
		}
	}

	public static void checkFile(File file) {
		if (!file.exists()) {
			try {
				// createNewFile returns false if the file appeared since the exists check.
				if (file.createNewFile()) {
					Bukkit.getConsoleSender().sendMessage("§aDie Datei §2» §6" + file.getName() + " §2« §a wurde erstellt!");
				} else {
					Bukkit.getConsoleSender().sendMessage("§cBeim erstellen der Datei §4» §6" + file.getName() + " §4« §c ist ein Fehler aufgetreten!");
				}
			} catch (IOException e) {
			}
		}
	}

	public static void saveConfig(YamlConfiguration cfg, File file) {
		// The save runs off the server thread, so this method returns before the file is written,
		// and a write failure only prints a stack trace.
		Bukkit.getScheduler().runTaskAsynchronously(SignColorPlus.getPlugin(), () -> {
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		});
	}
}
