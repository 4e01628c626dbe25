/*
 * Tracks placeholder signs in a static list shared by the listeners and the scheduler, and mirrors
 * each one into ConfigManager.cfg under Signs.<uuid> with loc and lines keys. save, remove and
 * loadSigns only touch the in-memory config, so ConfigManager.save must follow for changes to
 * reach the file. loadSigns rebuilds the list at startup from those keys.
 */
package net.Quavivan.SignColorPlus.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.Quavivan.SignColorPlus.Data.ConfigManager;
import net.Quavivan.SignColorPlus.SignColorPlus;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.configuration.ConfigurationSection;

public class Sign {
	private static ArrayList<Sign> signs = new ArrayList<>();
	private Location loc;
	private String[] lines;
	private UUID id;

	/**
	 * @return the lines
	 */
	public String[] getLines() {
		return lines;
	}

	// ---------------------------------------------------------------------------------//
	// Constructor
	// ---------------------------------------------------------------------------------//
	public Sign(final Block b, final String[] lines) {
		// New signs get a random UUID, which becomes their config key.
		setId(UUID.randomUUID());
		setLoc(b.getLocation());
		setLines(lines);
	}

	/**
	 * id must be a UUID string, here a key read back from the config; UUID.fromString throws
	 * otherwise.
	 */
	public Sign(final Location loc, final String[] lines, final String id) {
		setId(UUID.fromString(id));
		setLoc(loc);
		setLines(lines);
	}

	public void save() {
		String id = String.valueOf(this.id);
		String path = "Signs." + id + ".";

		// Location is stored as a Bukkit serializable object and read back in loadSigns by casting
		// cfg.get.
		ConfigManager.cfg.set(path + "loc", this.loc);
		ConfigManager.cfg.set(path + "lines", lines);
	}

	public static void remove(final Sign s) {
		signs.remove(s);
		// Setting the section to null deletes its loc and lines together.
		ConfigManager.cfg.set("Signs." + s.getId(), null);
	}

	public static Sign getSign(final Location loc) {

		// A linear scan that returns the first sign whose location equals loc, or null when none
		// does.
		return signs.stream().filter(sign -> sign.loc.equals(loc)).findFirst().orElse(null);
	}

	@SuppressWarnings("unchecked")
	public static void loadSigns() {
		ConfigurationSection sc = ConfigManager.cfg.getConfigurationSection("Signs");
		if (sc == null) {
			SignColorPlus.log("§CNo Signs found in the Config");
			return;
		}
		ConfigManager.cfg.getConfigurationSection("Signs").getKeys(false).forEach(cs -> {
			String path = "Signs." + cs + ".";
			Location loc = (Location) ConfigManager.cfg.get(path + "loc");
			List<String> rawlist = (List<String>) ConfigManager.cfg.getList(path + "lines");
			// Four fixed slots match a sign's four lines; a stored list with fewer lines leaves
			// the remaining slots null.
			String[] list = new String[4];
			for (int i = 0; i < rawlist.size(); i++) {
				list[i] = rawlist.get(i);
			}
			Sign s = new Sign(loc, list, cs);
			addSign(s);
			SignColorPlus.log("§eAdded Sign §7-> §3" + cs);
			SignColorPlus.log(rawlist.toString());
		});
	}

	/**
	 * @param lines the lines to set
	 */
	public void setLines(String[] lines) {
		this.lines = lines;
	}

	/**
	 * @return the signs
	 */
	public static ArrayList<Sign> getSigns() {
		return signs;
	}

	/**
	 * @param signs the signs to set
	 */
	public static void setSigns(ArrayList<Sign> signs) {
		Sign.signs = signs;
	}

	/**
	 * @param sg the sign to add
	 */
	public static void addSign(Sign sg) {
		signs.add(sg);
	}

	/**
	 * @return the loc
	 */
	public Location getLoc() {
		return loc;
	}

	/**
	 * @param loc the loc to set
	 */
	public void setLoc(Location loc) {
		this.loc = loc;
	}

	/**
	 * @return the id
	 */
	public UUID getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(UUID id) {
		this.id = id;
	}

}
