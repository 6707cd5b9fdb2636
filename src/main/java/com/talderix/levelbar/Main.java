/*
 * Plugin entry point: on enable it requires the BedWars1058 plugin to be running, then writes the
 * default config and registers the two XP-bar listeners; without BedWars it logs an error and
 * disables itself instead. The listeners reach this instance through getPlugins.
 */
package com.talderix.levelbar;

import com.talderix.levelbar.event.LevelBarListener;
import com.talderix.levelbar.event.WorldChangeListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Looks the instance up through the plugin loader on every call.
     */
    public static Main getPlugins(){
        return Main.getPlugin(Main.class);
    }

    @Override
    public void onEnable() {

        if(!Bukkit.getPluginManager().isPluginEnabled("BedWars1058")){
            getLogger().severe("BedWars1058 not found!");
            this.setEnabled(false);
        }else {

            saveDefaultConfig();
            getLogger().info("BedWars1058-LevelBar by Alex Doe");

            Bukkit.getPluginManager().registerEvents(new LevelBarListener(), this);
            Bukkit.getPluginManager().registerEvents(new WorldChangeListener(), this);

        }
    }

    @Override
    public void onDisable() {

        getLogger().info("Disabling BedWars1058-LevelBar");
    }
}
