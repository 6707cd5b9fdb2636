// Stand-in for BedWars1058.
package com.andrei1058.bedwars.api.events.player;

import org.bukkit.entity.Player;

public class PlayerReSpawnEvent {

    private final Player player;

    public PlayerReSpawnEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
