/*
 * Handles vote signs. onSignChange turns a sign whose first line is "Vote" or "[Vote]" and whose
 * third line is "0" into a coloured "[Vote]" header. Right-clicking such a sign checks the
 * clicker's stored votes through Main.getVotes. If the clicker has at least one, the counter on
 * line three goes up by one and removeVotes takes one vote from them in votes.yml.
 */
package net.Garrovik.Vote.listeners;

import java.io.File;
import java.io.IOException;

import net.Garrovik.Vote.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Signlistener implements Listener{
	
	public Main mMain;
	
	public Signlistener(Main iMain) {
		mMain = iMain;
		Bukkit.getPluginManager().registerEvents(this, iMain);
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		
		final Player p = e.getPlayer();
	
		if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && (e.getClickedBlock().getType().equals(Material.WALL_SIGN) || e.getClickedBlock().getType().equals(Material.SIGN_POST) || e.getClickedBlock().getType().equals(Material.SIGN))){
			Sign sign = (Sign) e.getClickedBlock().getState();
			final String[] lines = sign.getLines();
			String l1 = lines[0];
			String l2 = lines[1];
			String l3 = lines[2];

			// The colour code in this string is the one onSignChange writes, so plain, unconverted
			// signs don't match.
			if (l1.equalsIgnoreCase("§6[Vote]")){
				if (mMain.getVotes(p.getName()) >= 1){

					// Line three holds the tally; for example "0" becomes 1 and is written back to
					// the sign.
					int count = Integer.valueOf(l3);
					count=count+1;

					sign.setLine(2, String.valueOf(count));
					// Forcing the update writes the changed text to the block in the world.
					sign.update(true);
					p.sendMessage("§aDu hast für: §c" + l2 + "§a gevotet");
					removeVotes(p.getName(), 1);
				}else {
					p.sendMessage("§cDu hast nicht genug Votes");
				}
			}
		}
	}

	@EventHandler
	public void onSignChange (SignChangeEvent e){
		// The single | still evaluates both comparisons; either spelling qualifies, but only with
		// a starting count of "0".
		if ((e.getLine(0).equalsIgnoreCase("Vote")|e.getLine(0).equalsIgnoreCase("[Vote]"))&& e.getLine(2).equalsIgnoreCase("0")) {
			e.setLine(0, "§6[Vote]");
		}

	}
	
	public void removeVotes(String name, int amount) {
		File file = new File("plugins/Vote", "votes.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// Loads the stored count and saves it minus amount; for example 3 becomes 2. It is only
		// called after a count of at least 1 was confirmed.
		int votes = cfg.getInt(name + ".votes");
		votes = votes - amount;
		
		cfg.set(name + ".votes", votes);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
}
