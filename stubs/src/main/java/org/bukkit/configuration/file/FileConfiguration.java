// Stand-in for the Bukkit server API: a plug-in's config, kept as YAML by snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Values under dotted paths: "Bob.Skype" is the key Skype in the section Bob.
 */
public class FileConfiguration {

	private Map<String, Object> root = new LinkedHashMap<>();

	/**
	*Sets the value at a path, making its sections as needed
	*/
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		// A null value is stored, not removed as in Bukkit, so save writes the key with null.
		section.put(keys[keys.length - 1], value);
	}

	/**
	*Gets the value at a path as text, or null when it is unset
	*/
	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}

	/**
	*Reads the values from a YAML file
	*/
	public void load(File file) {
		try (Reader reader = new FileReader(file)) {
			Map<String, Object> read = new Yaml().load(reader);
			root = read == null ? new LinkedHashMap<>() : read;
		} catch (IOException e) {
			// Bukkit's load declares the checked IOException instead of wrapping it.
			throw new UncheckedIOException(e);
		}
	}

	/**
	*Writes the values to a YAML file, making its folder as needed
	*/
	public void save(File file) {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			new Yaml(options).dump(root, writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
