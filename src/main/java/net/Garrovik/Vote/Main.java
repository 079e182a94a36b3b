/*
 * Runs a vote-granting plugin: enabling it registers the world-change and sign listeners, and
 * start gives a player one vote every 6000 ticks (five minutes at 20 ticks per second). The task
 * reschedules itself after each grant. Vote counts live in plugins/Vote/votes.yml under
 * "<name>.votes". Every read and write reloads that file, so the listeners' changes are seen at
 * once.
 */
package net.Garrovik.Vote;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import net.Garrovik.Vote.listeners.ChangeWorldlistener;
import net.Garrovik.Vote.listeners.Signlistener;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Overwritten by every start call, so it only holds the most recently scheduled id across all
	 * players.
	 */
	int taskId;
	public HashMap<Player, Integer> tasks = new HashMap<>();
	

	
	public void onEnable() {
		System.out.println("Vote wurde aktiviert");
		new ChangeWorldlistener(this);
		new Signlistener(this);
	}
	
	public void onDisable() {
		System.out.println("Vote wurde deaktiviert");
	}
	
	public void start(final Player p) {
		taskId = Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			
			@Override
			public void run() { 
				addVotes(p.getName(), 1);
				p.sendMessage("§6Du hast §a1 §6Vote bekommen. §aBenutze ihn beim Voting.");
				// Scheduling again makes the grant repeat; the new id replaces this player's entry
				// in tasks.
				start(p);
			}
			
		}, (60L*5*20));
		tasks.put(p, taskId);
	}
	
	public void addVotes(String name, int amount) {
		File file = new File("plugins/Vote", "votes.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// A missing key reads as 0, so a player's first grant stores 1.
		int votes = cfg.getInt(name + ".votes");
		votes = votes + amount;
		
		cfg.set(name + ".votes", votes);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public Integer getVotes(String name) {
		File file = new File("plugins/Vote", "votes.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		return cfg.getInt(name + ".votes");
		
	}

}
