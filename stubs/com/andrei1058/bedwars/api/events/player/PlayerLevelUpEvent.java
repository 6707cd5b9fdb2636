// Stand-in for BedWars1058.
package com.andrei1058.bedwars.api.events.player;

import org.bukkit.entity.Player;

public class PlayerLevelUpEvent {

    private final Player player;

    public PlayerLevelUpEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
