package ga.alexbex.allesodernichts;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.Test;

public class MainTest implements CommandSender {
	public void sendMessage(String message) {
	}

	public boolean hasPermission(String name) {
		return true;
	}

	private static String start(String... permissions) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("allesodernichts\n".getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(permissions);
		return out.toString("UTF-8").replace("[Alles oder Nichts] ", "");
	}

	@Test(timeout = 60000)
	public void jobs() throws Exception {
		Main.file = new File("target/config.yml");
		Main.file.delete();
		assertEquals("Dazu hast du keine Rechte.\n", start());
		assertTrue(Main.file.exists());
		// Min and max both 7 let the regex expect a fixed 7€ line, while the coin count is matched
		// loosely.
		Main.cfg.set("echtgeld.min", 7);
		Main.cfg.set("echtgeld.max", 7);
		assertTrue(start("allesodernichts.use").matches("Generiere Zahlen.\n(Generiere Zahlen.+\n){3}Die Grenze liegt heute bei:\n7€\n\\d+ Münzen\n"));
		for(int run = 0; run < 2; run++) {
			((Main)Main.getInstance()).onCommand(this, null, null, null);
		}
		while(Bukkit.getScheduler().tick());
	}
}
