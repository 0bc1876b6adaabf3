package mino.dx.curseletcraft.listeners.bedrock;

import fr.xephi.authme.api.v3.AuthMeApi;

import java.security.SecureRandom;
import java.util.Base64;

import mino.dx.curseletcraft.PremiumAuth;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.geysermc.floodgate.api.FloodgateApi;

/**
 * This listener is registered only once the Floodgate API is available. Java-edition players pass
 * through untouched.
 */
public class BedrockJoinListener implements Listener {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final PremiumAuth plugin;

    public BedrockJoinListener(PremiumAuth plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        // Lấy các API đã lưu trong plugin
        FloodgateApi floodgateApi = plugin.getFloodgateApi();
        AuthMeApi authMeApi = plugin.getAuthMeApi();

        // Kiểm tra xem Floodgate và AuthMe có sẵn sàng không
        if (floodgateApi == null || authMeApi == null) {
            plugin.getLogger().severe("Floodgate chưa khởi tạo hợp lệ. Vui lòng liên hệ tác giả plugin.");
            return;
        }

        // Kiểm tra nếu người chơi sử dụng Bedrock (Floodgate)
        if (!floodgateApi.isFloodgatePlayer(player.getUniqueId())) {
            return;
        }

        String playerName = player.getName();

        // Kiểm tra nếu đã có tài khoản AuthMe
        if (authMeApi.isRegistered(playerName)) {
            // Tự động đăng nhập cho tài khoản Bedrock
            authMeApi.forceLogin(player);
            player.sendMessage("Bạn đã được đăng nhập tự động vì sử dụng tài khoản Bedrock.");
        } else {
            // Tạo tài khoản mới cho Bedrock và đăng ký với mật khẩu ngẫu nhiên
            if (!authMeApi.isRegistered(playerName)) {
                // 18 random bytes encode to exactly 24 URL-safe Base64 characters, with no padding
                // because 18 is a multiple of 3. The password is never sent to the player.
                byte[] passwordBytes = new byte[18];
                RANDOM.nextBytes(passwordBytes);
                authMeApi.forceRegister(player, Base64.getUrlEncoder().withoutPadding().encodeToString(passwordBytes));
                player.sendMessage("Tài khoản Bedrock của bạn đã được đăng ký và đăng nhập.");
            }
        }
    }
}
