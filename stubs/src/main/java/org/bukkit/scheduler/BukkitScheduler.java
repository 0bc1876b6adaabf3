// Stand-in for Bukkit's scheduler.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Runnable> pending = new ArrayList<>();

    /**
     * Ignores the delay, which Bukkit counts in ticks.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        pending.add(task);
    }

    public void runPending() {
        pending.forEach(Runnable::run);
        pending.clear();
    }
}
