/*
 * Checks the line the server stub prints for alex after each scripted console session with
 * BedWars1058 reported present, then once without it. Alex starts every session at level 5 with
 * 250 of 1000 XP, so a bar of 0.25 is 250 / 1000.
 */
package com.talderix.levelbar;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.junit.Test;

public class LevelBarTest {

    // Console lines after "level alex 5 250 1000", and what the last prints.
    private static final String[][] JOBS = {
        {"join alex world", "world: level 5, bar 0.25"},
        {"join alex hub", "hub: level 0, bar 0.0"},
        {"join alex hub;tp alex world", "world: level 5, bar 0.25"},
        {"join alex hub;level alex 6 1 2", "hub: level 6, bar 0.5"},
        {"join alex a1;arena alex a1;level alex 6 1 2", "a1: level 0, bar 0.0"},
        {"join alex world;arena alex a1;die alex", "world: level 0, bar 0.0"},
        {"join alex world;die alex", "world: level 5, bar 0.25"},
        {"join alex a1;respawn alex", "a1: level 5, bar 0.25"},
        {"join alex a1;arena alex a1;state a1 playing", "a1: level 5, bar 0.25"},
        {"join alex a1;arena alex a1;state a1 starting", "a1: level 0, bar 0.0"},
    };

    private static String run(String lines, String... plugins) throws Exception {
        Bukkit.start(plugins);
        String out = "";
        // The level line comes before alex joins, so it only stores the numbers and fires no
        // level-up event; run returns the output of the last line alone.
        for (String line : ("level alex 5 250 1000;" + lines).split(";")) {
            out = Bukkit.handle(line);
        }
        return out;
    }

    @Test
    public void showsTheLevelOnTheXpBar() throws Exception {
        for (String[] job : JOBS) {
            assertEquals(job[0], "alex in " + job[1] + "\n", run(job[0], "BedWars1058"));
        }
        assertEquals("without BedWars1058", "alex in world: level 0, bar 0.0\n", run("join alex world"));
    }
}
