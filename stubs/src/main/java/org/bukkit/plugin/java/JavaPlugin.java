// Stand-in for Bukkit's JavaPlugin: a plugin's base class.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private static JavaPlugin instance;
    private final Path configFile = Path.of("plugins", getClass().getSimpleName(), "config.yml");
    private FileConfiguration config;

    protected JavaPlugin() {
        instance = this;
    }

    public abstract void onEnable();

    public abstract void onDisable();

    /**
     * Casts the last plugin constructed, where Bukkit looks the plugin up by its class.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(instance);
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public void saveDefaultConfig() {
        try {
            if (Files.notExists(configFile)) {
                Files.createDirectories(configFile.getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        // Read once, without jar defaults; a missing file throws, unlike Bukkit.
        if (config == null) {
            try {
                config = new FileConfiguration(new Yaml().load(Files.readString(configFile)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
