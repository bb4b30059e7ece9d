// Stand-in for the Bukkit server.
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

public class FileConfiguration {

	private final File file;
	private Map<String, Object> root = new LinkedHashMap<>();

	/**
	 * Reads the YAML file at construction if it exists; Bukkit's FileConfiguration is abstract and
	 * has no File constructor.
	 */
	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists()) {
			try (Reader in = new FileReader(file)) {
				root = new Yaml().load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void save() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml(options).dump(root, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	/**
	 * Bukkit removes the key when the value is null; this stores the null instead.
	 */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> node = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		node.put(keys[keys.length - 1], value);
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

}
