// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		// Every read error is swallowed, whereas Bukkit logs most of them.
		try {
			cfg.root = new Yaml().load(Files.readString(file.toPath()));
		} catch (IOException e) {
			// No file yet: empty configuration.
		}
		return cfg;
	}
}
