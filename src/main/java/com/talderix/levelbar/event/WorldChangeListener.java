/*
 * Refreshes the XP bar from BedWars level data when a player arrives in the configured lobby
 * world. It uses the same 10-tick delay and level-and-fraction calculation as the join handler in
 * LevelBarListener.
 */
package com.talderix.levelbar.event;

import com.andrei1058.bedwars.BedWars;
import com.talderix.levelbar.Main;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class WorldChangeListener implements Listener {

    @EventHandler
    public void playerchangeworld(PlayerChangedWorldEvent e){

        FileConfiguration file = Main.getPlugins().getConfig();

        Player player = e.getPlayer();
        World Lobby = Bukkit.getWorld(file.getString("Lobby"));

        // The event fires after the move, so getWorld is already the destination; arrivals in any
        // other world are ignored.
        if (player.getWorld() == Lobby) {

            // The captured player is read only when the task runs, 10 ticks after the change.
            new BukkitRunnable() {
                @Override
                public void run() {

                    player.setLevel(BedWars.getLevelSupport().getPlayerLevel(player));
                    player.setExp((float) ((double) BedWars.getLevelSupport().getCurrentXp(player) / BedWars.getLevelSupport().getRequiredXp(player)));
                }

            }.runTaskLater(Main.getPlugins(), 10L);
        }
    }
}
