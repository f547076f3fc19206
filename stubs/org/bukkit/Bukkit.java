// Stand-in for the Bukkit API's Bukkit class and for the server that loads the plugin.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final BukkitScheduler scheduler = new BukkitScheduler();

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * Unlike Bukkit, whose class has no such entry point, this loads the plugin named in
	 * plugin.yml and runs each input line as a command.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)description.get("main")).newInstance();
		for(Object name : ((Map<?, ?>)description.get("commands")).keySet()) {
			plugin.commands.put((String)name, new Command());
		}
		plugin.onEnable();
		Player player = new Player(Arrays.asList(args));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			Command cmd = plugin.getCommand(words[0]);
			if(cmd != null) {
				cmd.executor.onCommand(player, cmd, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
			while(scheduler.tick()) {
				Thread.sleep(50);
			}
		}
	}
}
