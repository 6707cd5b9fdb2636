/*
 * Mirrors each player's BedWars level onto the vanilla XP bar: the level becomes the bar's number,
 * and current XP divided by required XP becomes the fill fraction. Each handler recomputes both
 * from BedWars level support at a different moment: a delayed refresh on joining into the lobby
 * world, level-ups in the lobby or outside arenas, respawns, and an arena switching to playing.
 * Deaths inside an arena empty the bar instead. The lobby world is looked up by the config's Lobby
 * name on every event.
 */
package com.talderix.levelbar.event;

import com.andrei1058.bedwars.BedWars;
import com.andrei1058.bedwars.api.arena.GameState;
import com.andrei1058.bedwars.api.arena.IArena;
import com.andrei1058.bedwars.api.events.gameplay.GameStateChangeEvent;
import com.andrei1058.bedwars.api.events.player.PlayerLevelUpEvent;
import com.andrei1058.bedwars.api.events.player.PlayerReSpawnEvent;
import com.andrei1058.bedwars.arena.Arena;
import com.talderix.levelbar.Main;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Handles joins, deaths, level-ups, respawns and game start, keeping the XP
 * bar in line with BedWars level data.
 */
public class LevelBarListener implements Listener {


    @EventHandler
    private void playerjoin(PlayerJoinEvent e) {

        FileConfiguration file = Main.getPlugins().getConfig();

        Player player = e.getPlayer();
        World Lobby = Bukkit.getWorld(file.getString("Lobby"));

        if (player.getWorld() == Lobby) {

            // Applied 10 ticks later, half a second at the standard 20 ticks per second, rather
            // than inside the event; the runnable captures player.
            new BukkitRunnable() {
                @Override
                public void run() {

                    player.setLevel(BedWars.getLevelSupport().getPlayerLevel(player));
                    // Casting to double before dividing keeps the fraction: 150 of 600 required XP
                    // gives 0.25, a quarter-full bar, where integer division would give 0.
                    player.setExp((float) ((double) BedWars.getLevelSupport().getCurrentXp(player) / BedWars.getLevelSupport().getRequiredXp(player)));
                }

            }.runTaskLater(Main.getPlugins(), 10L);
        }
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e){
        Player p = e.getEntity();

        // Deaths outside a BedWars arena leave the bar as it is.
        if (!Arena.isInArena(p)){
            return;
        }

        // Empties the bar for a player who dies in an arena; onRespawn fills it again.
        p.setLevel(0);
        p.setExp(0);

    }

    @EventHandler
    public void onLevelUp(PlayerLevelUpEvent e){

        FileConfiguration file = Main.getPlugins().getConfig();
        Player p = e.getPlayer();

        World Lobby = Bukkit.getWorld(file.getString("Lobby"));

        if (p.getWorld() == Lobby) {

            p.setLevel(BedWars.getLevelSupport().getPlayerLevel(p));
            p.setExp((float) ((double) BedWars.getLevelSupport().getCurrentXp(p) / BedWars.getLevelSupport().getRequiredXp(p)));
        }

        // This check is separate from the lobby one: a lobby player outside any arena is written
        // twice with the same values, and a player in an arena outside the lobby is not updated.
        if(!Arena.isInArena(p)){
            p.setLevel(BedWars.getLevelSupport().getPlayerLevel(p));
            p.setExp((float) ((double) BedWars.getLevelSupport().getCurrentXp(p) / BedWars.getLevelSupport().getRequiredXp(p)));
        }
    }
    @EventHandler
    public void onRespawn(PlayerReSpawnEvent e){
        Player p = e.getPlayer();

        // No world or arena check here, so every BedWars respawn rebuilds the bar that onDeath
        // cleared.
        p.setLevel(BedWars.getLevelSupport().getPlayerLevel(p));
        p.setExp((float) ((double) BedWars.getLevelSupport().getCurrentXp(p) / BedWars.getLevelSupport().getRequiredXp(p)));

    }

    @EventHandler
    public void onStateChange(GameStateChangeEvent e){
        IArena arena = e.getArena();

        // Only the change to playing refreshes bars, once for each player the arena lists at that
        // moment.
        if(e.getNewState().equals(GameState.playing)){

            for (Player p : arena.getPlayers()){
                p.setLevel(BedWars.getLevelSupport().getPlayerLevel(p));
                p.setExp((float) ((double) BedWars.getLevelSupport().getCurrentXp(p) / BedWars.getLevelSupport().getRequiredXp(p)));
            }
        }

    }

}
