// Stand-in for Paper's Bukkit: the one Server of this process.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static final Server SERVER = new Server();

    public static Server getServer() {
        return SERVER;
    }

    public static PluginManager getPluginManager() {
        return SERVER.getPluginManager();
    }

    public static BukkitScheduler getScheduler() {
        return SERVER.getScheduler();
    }
}
