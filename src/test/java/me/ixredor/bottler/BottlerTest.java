/*
 * Runs the plug-in end to end by feeding scripted lines to Server.main on standard input and
 * checking what the player was printed; each call builds a fresh server and player.
 */
package me.ixredor.bottler;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class BottlerTest {

	// What the player reads, ';' ending each message, playing the lines on the stand-in server
	String play(String player, String lines) throws Exception {
		// Saved so that later output goes back to the console after the run.
		PrintStream out = System.out;
		ByteArrayOutputStream read = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.replace(';', '\n').getBytes()));
		System.setOut(new PrintStream(read));
		Server.main(player.split(" "));
		System.setOut(out);
		// Dropping the plug-in prefix lets the expected strings hold only the message text.
		return read.toString().replace("[Bottler] ", "").replace('\n', ';');
	}

	@Test
	public void usage() throws Exception {
		assertEquals("/bottler [create,check];Correct Usage: /bottler create <exp>;",
				play("Steve bottler.create", "/bottler;/bottler create"));
	}

	// Level 32 is past both bends of the curve
	@Test
	public void bottleTakesAndGivesBackExp() throws Exception {
		// Level 30 totals 1395 points, so 1396 is refused and 1000 leaves 395; redeeming the
		// bottle brings the total back to 1395.
		assertEquals("Current XP: 1628;Not enough EXP;-1000;Current XP: 395;+1000;Current XP: 1395;",
				play("Steve bottler.create bottler.redeem", "level 32;/bottler check;level 30;/bottler create 1396;"
						+ "/bottler create 1000;/bottler check;RIGHT_CLICK_AIR;LEFT_CLICK_AIR;/bottler check"));
	}

	@Test
	public void noPermission() throws Exception {
		assertEquals("You are not allowed to create a bottle!;You are not allowed to redeem a bottle!;",
				play("Alex", "/bottler create 1;LEFT_CLICK_AIR"));
	}
}
