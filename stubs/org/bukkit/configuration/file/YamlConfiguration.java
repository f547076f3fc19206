// Stand-in for the Bukkit API's YamlConfiguration: loads what FileConfiguration.save writes.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			Map<String, Object> map = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			if(map != null) {
				cfg.values.putAll(map);
			}
		} catch(IOException e) {
			// no file gives an empty configuration
		}
		return cfg;
	}
}
