/*
 * Fills placeholders and random colours into signs. date and time give the current date and clock
 * time as text, and rainbow picks a random colour code. replace rewrites the live block of a
 * remembered sign from its stored raw lines.
 */
package net.Quavivan.SignColorPlus.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import net.Quavivan.SignColorPlus.Objects.Sign;

import org.bukkit.block.BlockState;

public class Vars {
	private static final Random random = new Random();

	public static String date() {
		return new SimpleDateFormat("dd.MM.yyyy").format(new Date());
	}

	public static String time() {
		return new SimpleDateFormat("HH:mm:ss").format(new Date());
	}

	public static String rainbow() {
		return "§" + "0123456789abcdef".charAt(random.nextInt(16));
	}

	public static void replace(final Sign sign) {
		final BlockState state = sign.getLoc().getBlock().getState();
		// The block may no longer hold a sign, for example after it was broken, so nothing is
		// written then.
		if (!(state instanceof org.bukkit.block.Sign)) {
			return;
		}
		final org.bukkit.block.Sign s = (org.bukkit.block.Sign) state;
		final String[] lines = sign.getLines();
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i];
			// Either placeholder lower-cases the whole line first, so any case of it matches, but
			// the rest of that line also loses its case, and &U turns into &u.
			if (line.toLowerCase().contains("-date-")) {
				line = line.toLowerCase().replaceAll("-date-", date());
			}
			if (line.toLowerCase().contains("-time-")) {
				line = line.toLowerCase().replaceAll("-time-", time());
			}
			// rainbow() is evaluated once per replaceAll, so every &u on a line shares one random
			// code, and every &U shares another.
			s.setLine(i, line.replaceAll("&u", rainbow()).replaceAll("&U", rainbow()));
		}
		// setLine changes only the state copy, so without update the block would keep its old
		// text.
		s.update();
	}
}
