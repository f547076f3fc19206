// Stand-in for the Bukkit API's Command, registered by the stand-in server from plugin.yml.
package org.bukkit.command;

public class Command {
	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
