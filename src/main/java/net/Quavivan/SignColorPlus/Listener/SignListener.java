/*
 * Rewrites sign text when a player finishes editing: Sign.Color turns '&' codes into colors, and
 * Sign.Extra also fills the -date-, -time- and &u placeholders from Vars. Signs holding a
 * placeholder are registered with Sign, written into the config and saved, so the scheduler can
 * refresh them from their stored lines.
 */
package net.Quavivan.SignColorPlus.Listener;

import net.Quavivan.SignColorPlus.Data.ConfigManager;
import net.Quavivan.SignColorPlus.Utils.Vars;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignListener implements Listener {
	@EventHandler
	public void onSign(SignChangeEvent e) {
		String[] lines = e.getLines();
		Player p = e.getPlayer();
		Block b = e.getBlock();
		Sign s = (Sign) b.getState();
		String[] linesraw = new String[4];
		if (!p.hasPermission("Sign.Color")) {
			return;
		}
		for (int i = 0; i < lines.length; i++) {
			lines[i] = ChatColor.translateAlternateColorCodes('&', lines[i]);
		}
		for (int i = 0; i < lines.length; i++) {
			s.setLine(i, lines[i]);
			// linesraw keeps the text after color translation but before placeholder filling, so
			// the stored sign still holds the placeholders and they can be filled again later.
			linesraw[i] = lines[i];
		}
		if (!p.hasPermission("Sign.Extra")) {
			return;
		}
		Boolean hasPlaceholders = false;
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].toLowerCase().contains("-date-")) {
				lines[i] = lines[i].toLowerCase().replaceAll("-date-", Vars.date());
				hasPlaceholders = true;
			}
		}

		for (int i = 0; i < lines.length; i++) {
			if (lines[i].toLowerCase().contains("-time-")) {
				lines[i] = lines[i].toLowerCase().replaceAll("-time-", Vars.time());
				hasPlaceholders = true;
			}
		}

		for (int i = 0; i < lines.length; i++) {
			// This check comes after translation because u is not a code that
			// translateAlternateColorCodes converts, so &u survives it unchanged.
			if (lines[i].toLowerCase().contains("&u")) {
				lines[i] = lines[i].replaceAll("&u", Vars.rainbow()).replaceAll("&U", Vars.rainbow());
				hasPlaceholders = true;
			}
		}

		for (int i = 0; i < lines.length; i++) {

			s.setLine(i, lines[i]);

		}

		if (hasPlaceholders) {
			net.Quavivan.SignColorPlus.Objects.Sign sg = new net.Quavivan.SignColorPlus.Objects.Sign(b, linesraw);
			net.Quavivan.SignColorPlus.Objects.Sign.addSign(sg);
			sg.save();
			ConfigManager.save(true);
		}
	}
}
