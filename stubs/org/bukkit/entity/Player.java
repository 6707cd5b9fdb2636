// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.World;

public class Player {

    public final String name;
    public World world;
    public int level;
    public float exp;

    public Player(String name) {
        this.name = name;
    }

    public World getWorld() {
        return world;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setExp(float exp) {
        this.exp = exp;
    }
}
