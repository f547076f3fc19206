/*
 * Runs a chat command that sends a four-line countdown, one line per second, and then shows the
 * sender a random euro amount and a random coin amount. Message texts and both inclusive ranges
 * are static fields with defaults. On enable they are either written to a YAML file or replaced
 * from it. The scheduled task then reads those same fields through sendResults.
 */
package ga.alexbex.allesodernichts;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor{
	
	/**
	 * Set in onEnable, so getInstance returns null until the plugin is enabled.
	 */
	private static Plugin instance;
	public static String prefix = "§7[§4Alles oder Nichts§7] §c";
	public static String noRights = "Dazu hast du keine Rechte.";
	public static String Message1 = "Generiere Zahlen.";
	public static String Message2 = "Generiere Zahlen..";
	public static String Message3 = "Generiere Zahlen...";
	public static String Message4 = "Generiere Zahlen....";
	public static String resultmsg = "Die Grenze liegt heute bei:";
	/**
	 * Inclusive bounds for the euro draw (min, max) and the coin draw (min1, max1).
	 */
	static int min = 0;
	static int max = 150;
	static int min1 = 0;
	static int max1 = 150000000;

	 public static File file = new File("plugins/AllesoderNichts/config.yml");
	 /**
	  * Loaded at class initialisation, so a missing file gives an empty configuration; onEnable
	  * therefore checks existence first.
	  */
	 public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@Override
	public void onEnable(){
		instance = this;
		getCommand("allesodernichts").setExecutor(this);
			if(!file.exists()) {
					setConfig();
			} else {
				readconfig();
			}
	}
	
	public static Plugin getInstance() {
        return instance;
    }
	
	
		@SuppressWarnings("static-access")
		public static void setConfig() {
			cfg.set("messages.prefix", prefix);
			cfg.set("messages.keinerechte", noRights);
			cfg.set("messages.message1", Message1);
			cfg.set("messages.message2", Message2);
			cfg.set("messages.message3", Message3);
			cfg.set("messages.message4", Message4);
			cfg.set("messages.result", resultmsg);
			cfg.set("echtgeld.min", min);
			cfg.set("echtgeld.max", max);
			cfg.set("ingamegeld.min", min1);
			cfg.set("ingamegeld.max", max1);
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	
		@SuppressWarnings("static-access")
		public static void readconfig() {
			// Missing keys give null for strings and 0 for ints.
			prefix = cfg.getString("messages.prefix");
			noRights = cfg.getString("messages.keinerechte");
			Message1 = cfg.getString("messages.message1");
			Message2 = cfg.getString("messages.message2");
			Message3 = cfg.getString("messages.message3");
			Message4 = cfg.getString("messages.message4");
			resultmsg = cfg.getString("messages.result");
			min = cfg.getInt("echtgeld.min");
			max = cfg.getInt("echtgeld.max");
			min1 = cfg.getInt("ingamegeld.min");
			max1 = cfg.getInt("ingamegeld.max");
	}
	
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		if(p.hasPermission("allesodernichts.use")) {
			// A one-element array lets the anonymous task read its own id and cancel itself.
			final int[] sched = new int[1];
			// counts down once per second, then shows the results and stops itself
			sched[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
				// The task runs five times, 20 ticks apart: counts 4 to 1 each send a line, and
				// the fifth run shows the results and cancels.
				int i = 4;
				@Override
				public void run() {
					if(i != 0){
						if(i == 4) {
							p.sendMessage(prefix + Message1);
						}
						if(i == 3) {
							p.sendMessage(prefix + Message2);
						}
						if(i == 2) {
							p.sendMessage(prefix + Message3);
						}
						if(i == 1){
							p.sendMessage(prefix + Message4);
						}
						i--;
					} else {
						sendResults(p);
						Bukkit.getScheduler().cancelTask(sched[0]);
					}
				}
			}, 0, 20);
		} else {
			p.sendMessage(prefix+noRights);
		}
		return true;
	}
	
	public static void sendResults(CommandSender p) {
		p.sendMessage(prefix + resultmsg);
		// The upper bound of nextInt is exclusive, hence max + 1: with 0 and 150 the draw covers 0
		// to 150, and a min above max throws.
		int egamnt = ThreadLocalRandom.current().nextInt(min, max + 1);
		int igamnt = ThreadLocalRandom.current().nextInt(min1, max1 + 1);
		p.sendMessage(prefix + "§e" + egamnt + "€");
		p.sendMessage(prefix + "§e" + igamnt + " Münzen");
	}
}
