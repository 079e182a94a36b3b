// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> root = new HashMap<>();

	/**
	 * Only two-level paths such as a.b work here, while Bukkit accepts any depth.
	 */
	public int getInt(String path) {
		String[] keys = path.split("\\.");
		return root.get(keys[0]) instanceof Map<?, ?> section && section.get(keys[1]) instanceof Number value ? value.intValue() : 0;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		((Map<String, Object>) root.computeIfAbsent(keys[0], key -> new HashMap<>())).put(keys[1], value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(root));
	}
}
