// Stand-in for the Bukkit API of the 1.6/1.7 servers, not the real one: only what the plug-in calls.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Values under dotted paths: "a.b" is the key b of the section a, and a path that ends in a dot
 * names the section itself.
 */
public class ConfigurationSection {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private ConfigurationSection defaults;

	/** Values read where this section lacks them; they are never saved. */
	public void setDefaults(ConfigurationSection defaults) {
		this.defaults = defaults;
	}

	public Object get(String path) {
		Object value = this;
		for (String key : path.split("\\.")) {
			value = value instanceof ConfigurationSection ? ((ConfigurationSection) value).values.get(key) : null;
		}
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	/** Sets the value, turning a plain value on the way into a section; null removes the key. */
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		ConfigurationSection section = this;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.values.get(keys[i]);
			if (!(child instanceof ConfigurationSection)) {
				child = new ConfigurationSection();
				section.values.put(keys[i], child);
			}
			section = (ConfigurationSection) child;
		}
		if (value instanceof Map) {
			ConfigurationSection child = new ConfigurationSection();
			child.load((Map<?, ?>) value);
			value = child;
		}
		if (value == null) {
			section.values.remove(keys[keys.length - 1]);
		} else {
			section.values.put(keys[keys.length - 1], value);
		}
	}

	protected void load(Map<?, ?> map) {
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			set(String.valueOf(entry.getKey()), entry.getValue());
		}
	}

	protected Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			map.put(entry.getKey(), value instanceof ConfigurationSection ? ((ConfigurationSection) value).toMap() : value);
		}
		return map;
	}

	public ConfigurationSection createSection(String path) {
		ConfigurationSection section = new ConfigurationSection();
		set(path, section);
		return section;
	}

	public boolean isConfigurationSection(String path) {
		return get(path) instanceof ConfigurationSection;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		return isConfigurationSection(path) ? (ConfigurationSection) get(path) : null;
	}

	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<String>();
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			keys.add(entry.getKey());
			if (deep && entry.getValue() instanceof ConfigurationSection) {
				for (String key : ((ConfigurationSection) entry.getValue()).getKeys(true)) {
					keys.add(entry.getKey() + "." + key);
				}
			}
		}
		return keys;
	}

	public boolean getBoolean(String path, boolean def) {
		Object value = get(path);
		return value instanceof Boolean ? (Boolean) value : def;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}
}
