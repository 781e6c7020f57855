// Stand-in for the Bukkit API of the 1.6/1.7 servers, not the real one: only what the plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {
	/** The options are the configuration's own: copyDefaults is the one there is. */
	public FileConfiguration options() {
		return this;
	}

	/** Defaults are never copied into what is saved here, so only false is taken. */
	public FileConfiguration copyDefaults(boolean value) {
		if (value) {
			throw new UnsupportedOperationException("the stand-in never copies defaults");
		}
		return this;
	}

	/** Writes the values, not the defaults, as YAML, making missing parent folders. */
	public void save(File file) throws IOException {
		if (file.getAbsoluteFile().getParentFile() != null) {
			file.getAbsoluteFile().getParentFile().mkdirs();
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(file.toPath(), new Yaml(options).dump(toMap()).getBytes("UTF-8"));
	}
}
