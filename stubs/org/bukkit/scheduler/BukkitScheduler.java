// Stand-in for the Bukkit API's scheduler, ticked by the stand-in server in Bukkit.main.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Map<Integer, Task> tasks = new HashMap<>();
	private int lastId;
	private long now;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable run, long delay, long period) {
		Task task = new Task();
		task.run = run;
		task.next = now + delay;
		task.period = period;
		tasks.put(++lastId, task);
		return lastId;
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	/**
	 * Not in Bukkit: runs each task due at this tick and reports whether any task remains.
	 */
	public boolean tick() {
		for(Task task : new ArrayList<>(tasks.values())) {
			if(task.next <= now) {
				task.next += task.period;
				task.run.run();
			}
		}
		now++;
		return !tasks.isEmpty();
	}

	private static class Task {
		Runnable run;
		long next;
		long period;
	}
}
