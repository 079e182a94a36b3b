/*
 * Runs the plugin named in plugin.yml through Bukkit.main, feeding it console commands from a
 * string and capturing everything it prints. Each test checks that output for sign text and player
 * messages, or reads the stored count back through a new Main's getVotes. Time passes only on wait
 * lines, counted in scheduler ticks.
 */
package net.Garrovik.Vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class VoteTest {
	/**
	 * Input is one command per line (join, quit, sign, click or wait). Once a sign exists, the
	 * returned text has a Sign: line after each command, with the sign's four lines joined by |.
	 */
	String run(String input) throws Exception {
		// Deleting the file first means a run never starts from a file left by an earlier test.
		new File("plugins/Vote/votes.yml").delete();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// Stdin must be replaced before main is called, because main opens its Scanner on
		// System.in and reads until this input ends.
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(old);
		return out.toString("UTF-8");
	}

	@Test
	public void earnsVotes() throws Exception {
		// Alex is online for 12000 ticks, offline for 6000, then online for 6000 more, and the
		// test expects 3 votes from that.
		run("join Alex\nwait 12000\nquit Alex\nwait 6000\njoin Alex\nwait 6000\n");
		assertEquals(3, (int) new Main().getVotes("Alex"));
	}

	@Test
	public void tagsVoteSigns() throws Exception {
		// Because of split(",", 4), the trailing empty fourth field is kept, so vote,Pizza,0,
		// prints as §6[Vote]|Pizza|0|. The second sign, which starts with Vote, is expected to
		// keep its text unchanged.
		String out = run("sign vote,Pizza,0,\nsign Vote,Pizza,1,\n");
		assertTrue(out.contains("Sign: §6[Vote]|Pizza|0|\nSign: Vote|Pizza|1|"));
	}

	@Test
	public void spendsAVote() throws Exception {
		// The first click comes before any tick has passed, so it expects a refusal. After 6000
		// ticks the second click should succeed, raise the sign's count from 0 to 1 and leave Alex
		// with 0 votes.
		String out = run("join Alex\nsign Vote,Pizza,0,\nclick Alex\nwait 6000\nclick Alex\n");
		assertTrue(out.contains("nicht genug Votes\nSign: §6[Vote]|Pizza|0|"));
		assertTrue(out.contains("gevotet\nSign: §6[Vote]|Pizza|1|"));
		assertEquals(0, (int) new Main().getVotes("Alex"));
	}
}
