// Stand-in for Bukkit.
package org.bukkit;

public class World {

    final String name;

    World(String name) {
        this.name = name;
    }
}
