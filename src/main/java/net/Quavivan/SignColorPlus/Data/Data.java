/*
 * Shared constants: the plugin folder and sign store paths, relative to the server's working
 * directory, and the chat prefix that sendMessage puts before each message.
 */
package net.Quavivan.SignColorPlus.Data;

import org.bukkit.entity.Player;

public class Data {
	public final static String folderpath = "plugins//SignColorsPlus";
	public final static String signspath = "plugins//SignColorsPlus//signs.yml";
	public final static String PREFIX = "§6Sign§2Colors§c§l+ §f► §7";

	public static void sendMessage(final Player p, final String msg) {
		p.sendMessage(PREFIX + msg);
	}

}
