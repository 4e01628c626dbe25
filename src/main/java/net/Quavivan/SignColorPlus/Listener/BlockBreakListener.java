/*
 * Drops a tracked sign from Sign's list and from the in-memory config when its block is broken.
 * MONITOR priority with ignoreCancelled means it acts only on breaks no other listener cancelled,
 * and the file itself is written by a later save.
 */
package net.Quavivan.SignColorPlus.Listener;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreakListener implements Listener {
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void onBlock(BlockBreakEvent e) {
		Block b = e.getBlock();
		if (!(b.getState() instanceof Sign)) {
			return;
		}
		net.Quavivan.SignColorPlus.Objects.Sign ss = net.Quavivan.SignColorPlus.Objects.Sign.getSign(b.getLocation());
		if (ss != null) {
			net.Quavivan.SignColorPlus.Objects.Sign.remove(ss);
		}
	}
}
