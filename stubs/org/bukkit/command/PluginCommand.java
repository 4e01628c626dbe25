// Stand-in for Bukkit's PluginCommand: a command of plugin.yml, run by its executor.
package org.bukkit.command;

public final class PluginCommand extends Command {
	private CommandExecutor executor;

	public void setExecutor(final CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Unlike Bukkit's, this makes no permission check and sends no usage message when onCommand
	 * returns false.
	 */
	public boolean execute(final CommandSender sender, final String label, final String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
