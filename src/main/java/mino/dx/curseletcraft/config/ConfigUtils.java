/*
 * Reads message text from the config under the "messages." prefix and turns each & into § before
 * returning it.
 */
package mino.dx.curseletcraft.config;

import mino.dx.curseletcraft.PremiumAuth;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigUtils {
    /**
     * This is captured once when the class loads, so the class must first be used after onEnable
     * has cached the config.
     */
    private static final FileConfiguration config = JavaPlugin.getPlugin(PremiumAuth.class).getConfig();

    public static String getMessage(String key) {
        return config.getString("messages." + key, "&c[Missing Message]").replace("&", "§");
    }
}
