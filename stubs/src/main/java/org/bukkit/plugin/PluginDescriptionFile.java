// Stand-in for the Bukkit API of the 1.6/1.7 servers, not the real one: only what the plug-in calls.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A plug-in's plugin.yml: its name, main class and commands. */
public class PluginDescriptionFile {
	private final Map<?, ?> yml;

	public PluginDescriptionFile(InputStream stream) {
		yml = new Yaml().load(stream);
	}

	public String getName() {
		return (String) yml.get("name");
	}

	public String getMain() {
		return (String) yml.get("main");
	}

	public Map<?, ?> getCommands() {
		Map<?, ?> commands = (Map<?, ?>) yml.get("commands");
		return commands == null ? Collections.emptyMap() : commands;
	}
}
