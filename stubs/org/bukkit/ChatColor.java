// Stand-in for Bukkit's ChatColor: the translation of &-codes only.
package org.bukkit;

/**
 * Declares no colour constants, unlike Bukkit's ChatColor.
 */
public enum ChatColor {
	;

	public static String translateAlternateColorCodes(final char code, final String text) {
		final char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			final char next = Character.toLowerCase(chars[i + 1]);
			if (chars[i] == code && "0123456789abcdefklmnor".indexOf(next) >= 0) {
				chars[i] = '§';
				chars[i + 1] = next;
			}
		}
		return new String(chars);
	}
}
