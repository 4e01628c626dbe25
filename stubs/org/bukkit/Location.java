// Stand-in for Bukkit's Location: a point in the stand-in server's one world.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class Location {
	private final String world;
	private final double x;
	private final double y;
	private final double z;

	/**
	 * Takes a world name rather than a World and keeps no yaw or pitch, unlike Bukkit's Location.
	 */
	public Location(final String world, final double x, final double y, final double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Block getBlock() {
		return StandInServer.block(this);
	}

	public Map<String, Object> serialize() {
		final Map<String, Object> map = new LinkedHashMap<>();
		map.put("==", "org.bukkit.Location");
		map.put("world", world);
		map.put("x", x);
		map.put("y", y);
		map.put("z", z);
		return map;
	}

	public static Location deserialize(final Map<?, ?> map) {
		return new Location((String) map.get("world"), ((Number) map.get("x")).doubleValue(),
				((Number) map.get("y")).doubleValue(), ((Number) map.get("z")).doubleValue());
	}

	@Override
	public boolean equals(final Object o) {
		return o instanceof Location && serialize().equals(((Location) o).serialize());
	}

	@Override
	public int hashCode() {
		return serialize().hashCode();
	}
}
