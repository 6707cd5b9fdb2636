// Stand-in for BedWars1058.
package com.andrei1058.bedwars.api.arena;

/**
 * Only two states here; BedWars1058 also has waiting and restarting.
 */
public enum GameState {
    starting, playing
}
