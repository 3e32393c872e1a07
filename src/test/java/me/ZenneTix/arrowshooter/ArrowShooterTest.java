/*
 * Drives the plug-in through the stub server: run deletes config.yml, feeds the given lines as
 * stdin, captures stdout and calls Bukkit.main. Tests then check the saved config, message
 * fragments and shot counts.
 */
package me.ZenneTix.arrowshooter;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class ArrowShooterTest{
	Path config = Path.of("plugins/ArrowShooter/config.yml");

	// edit is written to config.yml once the plug-in is enabled
	String run(String edit, String lines, String... args) throws Exception{
		Files.deleteIfExists(config);
		System.setIn(new InputStream(){
			InputStream in = new ByteArrayInputStream(lines.getBytes());
			public int read() throws IOException{
				// available() equals the full length only before the first byte is read, so the
				// edit is written once, at Scanner's first read, which comes after onEnable.
				if(edit != null && in.available() == lines.length()) Files.writeString(config, edit);
				return in.read();
			}
		});
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Bukkit.main(args);
		return out.toString();
	}

	@Test
	public void commands() throws Exception{
		String out = run(null, "/as\n/as help\n/as add nether\n/as remove world\n/as disable\n/as cooldown 40\n/as cooldown soon\n/as foo\nas help\n");
		assertEquals("Enabled: false\nWorlds: [nether]\nCooldown: 40\n", Files.readString(config));
		run("Worlds: []\n", "/as reload\n/as add x\n");
		assertEquals("Worlds: [x]\n", Files.readString(config));
		// Passing an argument makes Steve a non-op, so this reload should be refused.
		out += run(null, "/as reload\n", "x");
		for(String m : "ExampleDev,Helppage,Usage,not found,be a player,permission".split(",")) assertTrue(m, out.contains(m));
	}

	int shots(String lines) throws Exception{
		// Splitting on "shoots" gives one more piece than there are shots; two shots give three
		// pieces.
		return run(null, lines).split("shoots").length - 1;
	}

	@Test
	public void shooting() throws Exception{
		assertEquals(1, shots("/as cooldown 0\n/as remove world\nclick\n/as add world\n/as disable\nclick\n/as enable\n/as cooldown 9\nclick\nclick\n"));
		// The hand holds 64 arrows, so the 65th click shoots nothing.
		assertEquals(64, shots("/as cooldown 0\n" + "click\n".repeat(65)));
	}
}
