// Bukkit server and API stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static PluginManager pluginManager;
	private static BukkitScheduler scheduler;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static class PluginManager {
		private final List<Listener> listeners = new ArrayList<>();

		public void registerEvents(Listener listener, JavaPlugin plugin) {
			listeners.add(listener);
		}

		public void callEvent(Object event) throws ReflectiveOperationException {
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				}
			}
		}
	}

	public static class BukkitScheduler {
		private final Map<Long, Map<Integer, Runnable>> tasks = new LinkedHashMap<>();
		private long tick;
		private int lastId;

		/**
		 * A delay of 0 files the task under the current tick, which runTicks never visits again,
		 * so the task never runs here. Bukkit runs such a task on the next tick.
		 */
		public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
			tasks.computeIfAbsent(tick + delay, due -> new LinkedHashMap<>()).put(++lastId, task);
			return lastId;
		}

		public void cancelTask(int id) {
			tasks.values().forEach(due -> due.remove(id));
		}

		public void runTicks(long ticks) {
			for (; ticks > 0; ticks--) {
				tasks.getOrDefault(++tick, Map.of()).values().forEach(Runnable::run);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		pluginManager = new PluginManager();
		scheduler = new BukkitScheduler();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Block sign = null;
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] command = console.nextLine().split(" ", 2);
			switch (command[0]) {
				case "join" -> pluginManager.callEvent(new PlayerJoinEvent(new Player(command[1])));
				case "quit" -> pluginManager.callEvent(new org.bukkit.event.player.PlayerQuitEvent(new Player(command[1])));
				case "sign" -> {
					String[] lines = command[1].split(",", 4);
					pluginManager.callEvent(new SignChangeEvent(lines));
					sign = new Block(Material.SIGN_POST, lines);
				}
				case "click" -> pluginManager.callEvent(new PlayerInteractEvent(new Player(command[1]), Action.RIGHT_CLICK_BLOCK, sign));
				case "wait" -> scheduler.runTicks(Long.parseLong(command[1]));
			}
			if (sign != null) {
				System.out.println("Sign: " + String.join("|", sign.getState().getLines()));
			}
		}
		plugin.onDisable();
	}
}
