// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names and drives it from console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public final class StandInServer implements PluginManager, BukkitScheduler, ConsoleCommandSender {
	static final StandInServer server = new StandInServer();
	private static final List<Listener> listeners = new ArrayList<>();
	private static final List<Task> tasks = new ArrayList<>();
	private static final Map<Location, String[]> signs = new HashMap<>();
	private static final Map<String, Player> players = new HashMap<>();
	private static PrintStream out;
	private static JavaPlugin plugin;
	private static long ticks;

	public static void main(final String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	public static void run(final BufferedReader in, final PrintStream out) throws Exception {
		StandInServer.out = out;
		new File("plugins").mkdir();
		final PluginDescriptionFile description = new PluginDescriptionFile(
				StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.onLoad();
		plugin.onEnable();
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			console(line.split(" "), line);
		}
		plugin.onDisable();
		listeners.clear();
		tasks.clear();
		signs.clear();
		players.clear();
	}

	private static void console(final String[] words, final String line) throws Exception {
		if (words[0].equals("colors")) {
			plugin.getCommand("colors").execute(server, "colors", new String[0]);
		} else if (words[0].equals("player")) {
			final List<String> permissions = Arrays.asList(words).subList(2, words.length);
			players.put(words[1], new Player() {
				public void sendMessage(final String message) {
					out.println("[" + words[1] + "] " + message);
				}

				public boolean hasPermission(final String name) {
					return permissions.contains(name);
				}
			});
		} else if (words[0].equals("look")) {
			final String[] lines = signs.get(location(words, 1));
			out.println(lines == null ? "There is no sign." : String.join("|", lines));
		} else if (words[0].equals("wait")) {
			for (long end = ticks + 20 * Long.parseLong(words[1]); ticks < end; ticks++) {
				for (final Task task : new ArrayList<>(tasks)) {
					if (task.next <= ticks && tasks.contains(task)) {
						task.next += task.period;
						task.runnable.run();
					}
				}
			}
		} else if (words[1].equals("colors")) {
			plugin.getCommand("colors").execute(players.get(words[0]), "colors", new String[0]);
		} else if (words[1].equals("sign")) {
			final Location location = location(words, 2);
			signs.put(location, new String[4]);
			final SignChangeEvent event = new SignChangeEvent(block(location), players.get(words[0]),
					Arrays.copyOf((line.split(" ", 6)[5] + "|||").split("\\|", -1), 4));
			call(event);
			signs.put(location, event.getLines());
		} else if (words[1].equals("break")) {
			final BlockBreakEvent event = new BlockBreakEvent(block(location(words, 2)));
			call(event);
			if (!event.isCancelled()) {
				signs.remove(location(words, 2));
			}
		}
	}

	private static Location location(final String[] words, final int index) {
		return new Location("world", Double.parseDouble(words[index]), Double.parseDouble(words[index + 1]),
				Double.parseDouble(words[index + 2]));
	}

	private static void call(final Object event) throws Exception {
		// Only two priorities exist here, NORMAL before MONITOR, unlike Bukkit's six.
		for (final EventPriority priority : EventPriority.values()) {
			for (final Listener listener : listeners) {
				for (final Method method : listener.getClass().getMethods()) {
					final EventHandler handler = method.getAnnotation(EventHandler.class);
					if (handler != null && handler.priority() == priority && method.getParameterTypes()[0] == event.getClass()
							&& !(handler.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled())) {
						method.invoke(listener, event);
					}
				}
			}
		}
	}

	static Block block(final Location location) {
		return new Block() {
			public BlockState getState() {
				final String[] lines = signs.get(location);
				return lines == null ? () -> false : new SignState(location, lines.clone());
			}

			public Location getLocation() {
				return location;
			}
		};
	}

	public static BukkitTask timer(final Runnable runnable, final long delay, final long period) {
		final Task task = new Task(runnable, ticks + delay, period);
		tasks.add(task);
		return task;
	}

	@Override
	public void registerEvents(final Listener listener, final Plugin plugin) {
		listeners.add(listener);
	}

	@Override
	public BukkitTask runTaskAsynchronously(final Plugin plugin, final Runnable task) {
		task.run();
		return () -> {
		};
	}

	@Override
	public void sendMessage(final String message) {
		out.println(message);
	}

	@Override
	public boolean hasPermission(final String name) {
		return true;
	}

	private static final class SignState implements Sign {
		private final Location location;
		private final String[] lines;

		private SignState(final Location location, final String[] lines) {
			this.location = location;
			this.lines = lines;
		}

		@Override
		public void setLine(final int index, final String line) {
			lines[index] = line;
		}

		@Override
		public boolean update() {
			return signs.replace(location, lines) != null;
		}
	}

	private static final class Task implements BukkitTask {
		private final Runnable runnable;
		private final long period;
		private long next;

		private Task(final Runnable runnable, final long next, final long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}

		@Override
		public void cancel() {
			tasks.remove(this);
		}
	}
}
