package net.Quavivan.SignColorPlus;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.regex.Pattern;

import net.Quavivan.SignColorPlus.Data.Data;
import net.Quavivan.SignColorPlus.Objects.Sign;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SignColorPlusTest {
	/**
	 * Matches a time as Vars.time writes it.
	 */
	private static final String TIME = "\\d\\d:\\d\\d:\\d\\d";

	@BeforeEach
	void freshStart() {
		// Deleting the file and emptying the list together make each test start with no remembered
		// signs; run empties the server's own maps when its input ends.
		new File(Data.signspath).delete();
		Sign.setSigns(new ArrayList<>());
	}

	private static String console(final String... lines) throws Exception {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each call is a full start, script and stop of the plug-in.
		StandInServer.run(new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	private static String signs() throws Exception {
		return new String(Files.readAllBytes(new File(Data.signspath).toPath()), "UTF-8");
	}

	private static void assertFinds(final String regex, final String text) {
		assertTrue(Pattern.compile(regex).matcher(text).find(), text);
	}

	@Test
	void startMakesTheFileAndTheConsoleGetsTheTable() throws Exception {
		final String out = console("colors");
		assertTrue(new File(Data.signspath).isFile());
		for (final char code : "0123456789abcdefklmnor".toCharArray()) {
			// Each code should appear as its &-form, an arrow and its §-form.
			assertTrue(out.contains("&" + code + " §7➔ §" + code), out);
		}
		assertTrue(out.contains("\n§8§m---"), out);
	}

	@Test
	void colorsNeedsAPermission() throws Exception {
		// Bob has no permissions and Eve only Sign.Extra, so only Eve gets the table.
		final String out = console("player Bob", "player Eve Sign.Extra", "Bob colors", "Eve colors");
		assertTrue(out.contains("[Bob] " + Data.PREFIX + "§cYou don't have enough permissions."), out);
		assertFalse(out.contains("[Bob] " + Data.PREFIX + "§7§a&a"), out);
		assertTrue(out.contains("[Eve] " + Data.PREFIX + "§7§a&a"), out);
	}

	@Test
	void colourCodesNeedSignColor() throws Exception {
		final String out = console("player Ann Sign.Color", "player Bob", "Ann sign 1 64 1 &aHi|&zNo", "Bob sign 2 64 2 &aHi",
				"look 1 64 1", "look 2 64 2");
		// &z stays raw because z is no colour code, and Bob, lacking Sign.Color, keeps &a; lines
		// left out print empty, so each sign shows three bars.
		assertTrue(out.contains("\n§aHi|&zNo||\n&aHi|||\n"), out);
	}

	@Test
	void placeholdersNeedSignExtraAndAreSaved() throws Exception {
		final String out = console("player Ann Sign.Color Sign.Extra", "player Cid Sign.Color",
				"Ann sign 1 64 1 &a-Date-|-time-|&uRain|&URain", "Cid sign 2 64 2 -time-|&uX", "look 1 64 1", "look 2 64 2");
		// Cid lacks Sign.Extra, so his placeholder and &u stay as typed.
		assertFinds("\n§a\\d\\d\\.\\d\\d\\.\\d{4}\\|" + TIME + "\\|§[0-9a-f]Rain\\|§[0-9a-f]Rain\n-time-\\|&uX\\|\\|\n", out);
		// The file keeps the raw text, so placeholders can be filled again later, and Cid's sign
		// is not written at all.
		assertTrue(signs().contains("-Date-, -time-, '&uRain', '&URain'"), signs());
		assertFalse(signs().contains("&uX"), signs());
	}

	@Test
	void rememberedSignsStayLive() throws Exception {
		final String out = console("player Ann Sign.Color Sign.Extra", "player Bob", "Ann sign 1 64 1 -time-|A",
				"Bob sign 1 64 1 plain", "look 1 64 1", "wait 1", "look 1 64 1");
		// Bob's plain text shows at once, but after a second the remembered sign is redrawn with
		// the time.
		assertFinds("\nplain\\|\\|\\|\n" + TIME + "\\|A\\|\\|\n", out);
	}

	@Test
	void brokenSignsAreForgotten() throws Exception {
		final String out = console("player Ann Sign.Color Sign.Extra", "Ann sign 1 64 1 -time-|A", "Ann break 1 64 1",
				"Ann sign 1 64 1 plain", "wait 1", "look 1 64 1");
		assertTrue(out.contains("\nplain|||\n"), out);
		assertFalse(signs().contains("-time-"), signs());
		// This is registered before the next run, so it is in the listener list when the plug-in
		// adds its own; run clears it again at the end.
		Bukkit.getPluginManager().registerEvents(new Protection(), null);
		console("player Ann Sign.Color Sign.Extra", "Ann sign 2 64 2 -time-|B", "Ann break 2 64 2");
		assertTrue(signs().contains("-time-"), signs());
	}

	public static class Protection implements Listener {
		@EventHandler
		public void onBreak(final BlockBreakEvent e) {
			e.setCancelled(true);
		}
	}

	@Test
	void signsComeBackAfterARestart() throws Exception {
		console("player Ann Sign.Color Sign.Extra", "Ann sign 1 64 1 -time-|A");
		// Emptying the list but not the file acts as a restart, so the sign must come back from
		// the file.
		Sign.setSigns(new ArrayList<>());
		final String out = console("player Bob", "Bob sign 1 64 1 plain", "wait 1", "look 1 64 1");
		assertTrue(out.contains("Added Sign"), out);
		assertFinds("\n" + TIME + "\\|A\\|\\|\n", out);
	}
}
