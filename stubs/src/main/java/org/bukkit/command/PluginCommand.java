// Stand-in for the Bukkit API of the 1.6/1.7 servers, not the real one: only what the plug-in calls.
package org.bukkit.command;

/** A command of a plug-in's plugin.yml; the plug-in itself runs it until setExecutor. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, CommandExecutor executor) {
		super(name);
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
