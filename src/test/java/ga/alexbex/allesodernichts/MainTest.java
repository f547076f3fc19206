package ga.alexbex.allesodernichts;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	private static String start(String... permissions) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("allesodernichts\n".getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(permissions);
		return out.toString("UTF-8").replace("[Alles oder Nichts] ", "");
	}

	@Test
	public void jobs() throws Exception {
		Main.file = new File("target/config.yml");
		Main.file.delete();
		assertEquals("Dazu hast du keine Rechte.\n", start());
		assertTrue(Main.file.exists());
		assertNotNull(Main.getInstance());
		Main.cfg.set("echtgeld.min", 7);
		Main.cfg.set("echtgeld.max", 7);
		assertTrue(start("allesodernichts.use").matches("Generiere Zahlen.\n(Generiere Zahlen.+\n){3}Die Grenze liegt heute bei:\n7€\n\\d+ Münzen\n"));
	}
}
