/*
 * Answers the colors command with a legend of color codes: eight lines pairing two color codes
 * each, a struck-through divider, then three lines pairing formatting codes. Players need
 * Sign.Color or Sign.Extra; other senders, such as the console, get the legend without a
 * permission check.
 */
package net.Quavivan.SignColorPlus.Commands;

import net.Quavivan.SignColorPlus.Data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ColorCMD implements CommandExecutor {

	@Override
	public boolean onCommand(final CommandSender s, final Command cmd, final String label,
			final String[] args) {
		if (s instanceof Player) {
			final Player p = (Player) s;
			if (!p.hasPermission("Sign.Color") && !p.hasPermission("Sign.Extra")) {
				Data.sendMessage(p, "§cYou don't have enough permissions. :c");
			} else {

				colorMessage(p, "0", "1");
				colorMessage(p, "2", "3");
				colorMessage(p, "4", "5");
				colorMessage(p, "6", "7");
				colorMessage(p, "8", "9");
				colorMessage(p, "a", "b");
				colorMessage(p, "c", "d");
				colorMessage(p, "e", "f");
				p.sendMessage("§8§m-------------------------------------------");
				effectMessage(p, "k", "l");
				effectMessage(p, "m", "n");
				effectMessage(p, "o", "r");
			}
		} else {
			colorMessage(s, "0", "1");
			colorMessage(s, "2", "3");
			colorMessage(s, "4", "5");
			colorMessage(s, "6", "7");
			colorMessage(s, "8", "9");
			colorMessage(s, "a", "b");
			colorMessage(s, "c", "d");
			colorMessage(s, "e", "f");
			s.sendMessage("§8§m-------------------------------------------");
			effectMessage(s, "k", "l");
			effectMessage(s, "m", "n");
			effectMessage(s, "o", "r");
		}
		return false;
	}

	/**
	 * The label &x is drawn in its own color, followed by sample symbols in that color; for "a"
	 * the left half reads &a ➔ ✪❤⬛ in color a.
	 */
	public static void colorMessage(Player p, String color1, String color2) {
		p.sendMessage(Data.PREFIX + "§7§" + color1 + "&" + color1 + " §7➔ §" + color1
				+ "✪❤⬛  §f|  §" + color2 + "&" + color2 + " §7➔ §" + color2 + "✪❤⬛");
	}

	/**
	 * The label stays gray and only the word Hello takes the code; §r resets the style before the
	 * separator so the first code does not carry into the second half.
	 */
	public static void effectMessage(Player p, String color1, String color2) {
		p.sendMessage(Data.PREFIX + "§7&" + color1 + " §7➔ §" + color1 + "Hello§r    §f|&" + color2
				+ " §7➔ §" + color2 + "Hello");
	}

	/**
	 * A Player-typed argument binds to the Player overload at compile time; this one serves other
	 * senders with the same text.
	 */
	public static void colorMessage(CommandSender p, String color1, String color2) {
		p.sendMessage(Data.PREFIX + "§7§" + color1 + "&" + color1 + " §7➔ §" + color1
				+ "✪❤⬛  §f|  §" + color2 + "&" + color2 + " §7➔ §" + color2 + "✪❤⬛");
	}

	public static void effectMessage(CommandSender p, String color1, String color2) {
		p.sendMessage(Data.PREFIX + "§7&" + color1 + " §7➔ §" + color1 + "Hello§r    §f|&" + color2
				+ " §7➔ §" + color2 + "Hello");
	}
}
