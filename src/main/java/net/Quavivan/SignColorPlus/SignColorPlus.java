/*
 * Plugin entry point: onLoad stores the instance for getPlugin, and onEnable prepares the sign
 * store, registers the listeners and the colors command, loads saved signs and starts a timer.
 * onDisable writes every sign and saves synchronously. On each run the timer passes every sign to
 * Vars.replace and uses the save counter to persist periodically.
 */
package net.Quavivan.SignColorPlus;

import java.io.File;

import net.Quavivan.SignColorPlus.Commands.ColorCMD;
import net.Quavivan.SignColorPlus.Data.ConfigManager;
import net.Quavivan.SignColorPlus.Data.Data;
import net.Quavivan.SignColorPlus.Listener.BlockBreakListener;
import net.Quavivan.SignColorPlus.Listener.SignListener;
import net.Quavivan.SignColorPlus.Objects.Sign;
import net.Quavivan.SignColorPlus.Utils.ConfigUtils;
import net.Quavivan.SignColorPlus.Utils.CreateLogo;
import net.Quavivan.SignColorPlus.Utils.Vars;
import net.Quavivan.SignColorPlus.bukkit.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class SignColorPlus extends JavaPlugin {

	private static SignColorPlus plugin;
	private static BukkitTask scheduler;
	private static int save = 0;

	public void onLoad() {
		SignColorPlus.plugin = this;
		log("§eLoading...");
	}

	public void onEnable() {
		this.init();
	}

	public void onDisable() {
		CreateLogo.sendLogo("§c");
		Sign.getSigns().forEach(Sign::save);
		ConfigManager.save(false);
		cancelScheduler();
	}

	private void init() {
		CreateLogo.sendLogo("§a");
		ConfigUtils.checkFolder(new File(Data.folderpath));
		// The folder and file are checked before load, and load runs before loadSigns, which reads
		// ConfigManager.cfg.
		ConfigUtils.checkFile(new File(Data.signspath));
		ConfigManager.load();
		final PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new SignListener(), this);
		pm.registerEvents(new BlockBreakListener(), this);
		getCommand("colors").setExecutor(new ColorCMD());
		Sign.loadSigns();
		scheduler = startScheduler();
		new Metrics(this);
	}

	public static SignColorPlus getPlugin() {
		return SignColorPlus.plugin;
	}

	public static void log(final String msg) {
		Bukkit.getConsoleSender().sendMessage(Data.PREFIX + msg);
	}

	private static BukkitTask startScheduler() {
		return new BukkitRunnable() {
			public void run() {
				Sign.getSigns().forEach(Vars::replace);
				// Counter trace: run 181 writes the signs into the config, and run 201 saves the
				// file and resets the counter to 0, which the increment then makes 1. Later saves
				// therefore come every 200 runs, each 20 runs after the signs were written.
				if (save == 180) {
					Sign.getSigns().forEach(Sign::save);
				}
				if (save == 200) {
					ConfigManager.save(true);
					save = 0;
				}
				save++;
			}
		}.runTaskTimer(SignColorPlus.getPlugin(), 0L, 20L);
	}

	private static void cancelScheduler() {
		scheduler.cancel();
		log("§cEnded Scheduler");
	}
	
}
