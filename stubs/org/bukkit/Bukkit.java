// Stand-in for Bukkit and its server: loads the plug-in through plugin.yml and turns console lines into events.
package org.bukkit;

import com.andrei1058.bedwars.BedWars;
import com.andrei1058.bedwars.api.arena.GameState;
import com.andrei1058.bedwars.api.events.gameplay.GameStateChangeEvent;
import com.andrei1058.bedwars.api.events.player.*;
import com.andrei1058.bedwars.arena.Arena;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    public static JavaPlugin plugin;
    public static long tick;
    public static final Map<Runnable, Long> tasks = new HashMap<>();
    static final Map<String, World> worlds = new HashMap<>();
    static final Map<String, Player> players = new TreeMap<>();
    static final List<Listener> listeners = new ArrayList<>();
    static List<String> present;

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    public boolean isPluginEnabled(String name) {
        return present.contains(name);
    }

    /**
     * The plugin argument is ignored here, unlike Bukkit, which binds each handler to its plugin
     * and throws for a plugin that is not enabled.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static World getWorld(String name) {
        return worlds.get(name);
    }

    public static void start(String... plugins) throws Exception {
        present = Arrays.asList(plugins);
        Arrays.asList(tasks, worlds, players, BedWars.levels, Arena.arenas).forEach(Map::clear);
        listeners.clear();
        FileConfiguration description = new FileConfiguration();
        description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
        plugin.name = description.getString("name");
        plugin.setEnabled(true);
    }

    public static String handle(String line) throws Exception {
        String[] word = line.trim().split(" +");
        Player player = players.get(word[1]);
        switch (word[0]) {
            case "join":
                players.put(word[1], player = new Player(word[1]));
            case "tp":
                player.world = worlds.computeIfAbsent(word[2], World::new);
                call(word[0].equals("join") ? new PlayerJoinEvent(player) : new PlayerChangedWorldEvent(player));
                break;
            case "level":
                BedWars.levels.put(word[1], Arrays.stream(word, 2, 5).mapToInt(Integer::parseInt).toArray());
                if (player != null) {
                    call(new PlayerLevelUpEvent(player));
                }
                break;
            case "arena":
                Arena.arenas.computeIfAbsent(word[2], name -> new Arena()).getPlayers().add(player);
                break;
            case "state":
                call(new GameStateChangeEvent(Arena.arenas.computeIfAbsent(word[1], name -> new Arena()), GameState.valueOf(word[2])));
                break;
            case "die":
                call(new PlayerDeathEvent(player));
                break;
            case "respawn":
                call(new PlayerReSpawnEvent(player));
        }
        // Each line counts as 20 ticks, and every task due by then runs after the line's events,
        // unlike Bukkit, which runs a task on its own tick.
        tick += 20;
        for (Runnable task : new ArrayList<>(tasks.keySet())) {
            if (tasks.get(task) <= tick) {
                tasks.remove(task);
                task.run();
            }
        }
        String out = "";
        for (Player online : players.values()) {
            out += online.name + " in " + online.world.name + ": level " + online.level + ", bar " + online.exp + "\n";
        }
        return out;
    }

    static void call(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getDeclaredMethods()) {
                // Handlers are matched only on the exact event class and have no priorities,
                // unlike Bukkit, which orders them by EventPriority.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.setAccessible(true);
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start(args);
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            System.out.print(handle(console.nextLine()));
        }
        plugin.setEnabled(false);
    }
}
