// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.util.Properties;

/**
 * Reads key: value lines as Java properties, not YAML as in Bukkit.
 */
public class FileConfiguration extends Properties {

    public String getString(String key) {
        return getProperty(key);
    }
}
