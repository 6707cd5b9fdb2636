// Stand-in for BedWars1058.
package com.andrei1058.bedwars.arena;

import com.andrei1058.bedwars.api.arena.IArena;
import java.util.*;
import org.bukkit.entity.Player;

public class Arena implements IArena {

    public static final Map<String, Arena> arenas = new HashMap<>();
    private final List<Player> players = new ArrayList<>();

    public static boolean isInArena(Player player) {
        return arenas.values().stream().anyMatch(arena -> arena.players.contains(player));
    }

    public List<Player> getPlayers() {
        return players;
    }
}
