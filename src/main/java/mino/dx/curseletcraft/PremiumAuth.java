/*
 * Starts the plugin. It stores a static self-reference, writes the default config if it is
 * missing, and caches that config. One second later (20 ticks), it looks up the Floodgate and
 * AuthMe APIs. The Bedrock join listener is registered only if the Floodgate plugin is enabled and
 * its API instance is non-null, so it never runs before the APIs are fetched. The API getters
 * return null until that delayed task has run.
 */
package mino.dx.curseletcraft;

import fr.xephi.authme.api.v3.AuthMeApi;

import mino.dx.curseletcraft.listeners.bedrock.BedrockJoinListener;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.geysermc.floodgate.api.FloodgateApi;

public final class PremiumAuth extends JavaPlugin {
    private static PremiumAuth plugin;
    private FloodgateApi floodgateApi;
    private AuthMeApi authMeApi;
    private FileConfiguration config;

    @Override
    public void onEnable() {
        plugin = this;
        saveDefaultConfig();
        // getConfig below returns this cached field, so any caller that reaches it earlier, such
        // as the static initializer in ConfigUtils, gets null.
        config = super.getConfig();

        Bukkit.getScheduler().runTaskLater(this, () -> {
            // Chỉ khởi tạo Floodgate nếu plugin floodgate đã bật
            if (Bukkit.getPluginManager().isPluginEnabled("floodgate")) {
                this.floodgateApi = FloodgateApi.getInstance();

                if (floodgateApi != null) {
                    getLogger().info("Floodgate API đã sẵn sàng.");
                    // Đăng ký listener Bedrock
                    getServer().getPluginManager().registerEvents(new BedrockJoinListener(this), this);
                } else {
                    getLogger().warning("Floodgate API chưa sẵn sàng. Tính năng đăng nhập Bedrock sẽ bị tắt.");
                }
            } else {
                getLogger().warning("Floodgate plugin chưa được bật. Đang bỏ qua...");
            }

            // AuthMe is looked up whether or not Floodgate was found.
            this.authMeApi = AuthMeApi.getInstance();
        }, 20L);

        getLogger().info("CurseletCraft-PremiumAuth đã được bật thành công.");
    }

    @Override
    public void onDisable() {
        getLogger().info("CurseletCraft-PremiumAuth đã được tắt thành công.");
    }

    /**
     * Returns the static instance set in onEnable, not necessarily this object.
     */
    public PremiumAuth getPlugin() {
        return plugin;
    }

    public FloodgateApi getFloodgateApi() {
        return floodgateApi;
    }

    public AuthMeApi getAuthMeApi() {
        return authMeApi;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void setFloodgateApi(FloodgateApi floodgateApi) {
        this.floodgateApi = floodgateApi;
    }
}
