// Stand-in for Bukkit's SignChangeEvent: its lines go onto the sign after the listeners.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Not Cancellable here, unlike Bukkit's.
 */
public class SignChangeEvent {
	private final Block block;
	private final Player player;
	private final String[] lines;

	public SignChangeEvent(final Block block, final Player player, final String[] lines) {
		this.block = block;
		this.player = player;
		this.lines = lines;
	}

	public Block getBlock() {
		return block;
	}

	public Player getPlayer() {
		return player;
	}

	public String[] getLines() {
		return lines;
	}
}
