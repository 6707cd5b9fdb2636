// Stand-in for BedWars1058.
package com.andrei1058.bedwars.api.arena;

import java.util.List;
import org.bukkit.entity.Player;

public interface IArena {

    List<Player> getPlayers();
}
