// Stand-in for BedWars1058: each player's level, current XP and required XP.
package com.andrei1058.bedwars;

import java.util.*;
import org.bukkit.entity.Player;

public class BedWars {

    public static final Map<String, int[]> levels = new HashMap<>();

    public static BedWars getLevelSupport() {
        return new BedWars();
    }

    public int getPlayerLevel(Player player) {
        return levels.get(player.name)[0];
    }

    public int getCurrentXp(Player player) {
        return levels.get(player.name)[1];
    }

    public int getRequiredXp(Player player) {
        return levels.get(player.name)[2];
    }
}
