// Stand-in for Bukkit's Sign block state.
package org.bukkit.block;

public interface Sign extends BlockState {

	void setLine(int index, String line);
}
