/*
 * Starts a player's vote timer on join and cancels it on quit, using the task map on Main.
 */
package net.Garrovik.Vote.listeners;

import net.Garrovik.Vote.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ChangeWorldlistener implements Listener{
	
	
	
	public Main mMain;
	
	public ChangeWorldlistener(Main iMain) {
		mMain = iMain;
		Bukkit.getPluginManager().registerEvents(this, iMain);
	}
	
	 @EventHandler
	 public void onJoin(PlayerJoinEvent e)
	 {
		 Player p = e.getPlayer();
		 mMain.start(p);
	 }
	
	 @EventHandler
	 public void onQuit(PlayerQuitEvent e)
	 {
		 // remove returns null when no timer was recorded for this player, and in that case the
		 // cancel is skipped.
		 Integer task = mMain.tasks.remove(e.getPlayer());
		 if (task != null) {
			 Bukkit.getScheduler().cancelTask(task);
		 }
	 }
	
	

}
