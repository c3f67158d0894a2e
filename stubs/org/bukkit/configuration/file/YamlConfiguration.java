// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import lombok.RequiredArgsConstructor;
import org.yaml.snakeyaml.Yaml;

@RequiredArgsConstructor
public class YamlConfiguration {
	private final Map<String, Object> values;

	public static YamlConfiguration loadConfiguration(File file) {
		Map<String, Object> values = null;
		try (Reader in = new FileReader(file)) {
			values = new Yaml().load(in);
		} catch (IOException e) {
		}
		return new YamlConfiguration(values == null ? new LinkedHashMap<>() : values);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public String getString(String path) {
		// A non-string value throws here, whereas Bukkit returns its toString().
		return (String) values.get(path);
	}

	public void save(File file) throws IOException {
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(values, out);
		}
	}
}
