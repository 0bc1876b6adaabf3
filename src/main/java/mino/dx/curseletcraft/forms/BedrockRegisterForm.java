/*
 * Builds a Bedrock form with a password field and a confirmation field. On submit, both values are
 * validated, and if they pass, the player is registered through AuthMe. Closing the form, leaving
 * either field empty, or entering two values that differ kicks the player with a configured
 * message.
 */
package mino.dx.curseletcraft.forms;

import fr.xephi.authme.api.v3.AuthMeApi;

import mino.dx.curseletcraft.config.ConfigUtils;
import mino.dx.curseletcraft.utils.StringUtils;

import org.bukkit.entity.Player;
import org.geysermc.cumulus.form.CustomForm;

/**
 * Produces the same form as getRegisterForm, field for field.
 */
@Deprecated
public class BedrockRegisterForm {
    @Deprecated
    public static CustomForm.Builder build(Player player) {
        return CustomForm.builder()
                .title(ConfigUtils.getMessage("reg-title"))
                .input(ConfigUtils.getMessage("reg-password-title"), ConfigUtils.getMessage("reg-password-placeholder"))
                .input(ConfigUtils.getMessage("reg-confirmPassword-title"), ConfigUtils.getMessage("reg-confirmPassword-placeholder"))
                .validResultHandler(response -> {
                    // Input indices follow the order the fields were added, so 0 is the password
                    // and 1 is the confirmation.
                    String password = response.asInput(0);
                    String confirmPassword = response.asInput(1);
                    handleRegisterResponse(player, password, confirmPassword);
                })
                .closedResultHandler(response -> {
                    // Dismissing the form is treated as refusing to register.
                    player.kick(StringUtils.formatMessage(ConfigUtils.getMessage("close-window")));
                });
    }

    public static CustomForm.Builder getRegisterForm(Player player) {
        return CustomForm.builder()
                .title(ConfigUtils.getMessage("reg-title"))
                .input(ConfigUtils.getMessage("reg-password-title"), ConfigUtils.getMessage("reg-password-placeholder"))
                .input(ConfigUtils.getMessage("reg-confirmPassword-title"), ConfigUtils.getMessage("reg-confirmPassword-placeholder"))
                .validResultHandler(response -> {
                    handleRegisterResponse(player, response.asInput(0), response.asInput(1));
                })
                .closedResultHandler(response -> {
                    player.kick(StringUtils.formatMessage(ConfigUtils.getMessage("close-window")));
                });
    }

    private static void handleRegisterResponse(Player player, String password, String confirmPassword) {
        // Null and empty values are rejected before the equality check, so equals never runs on a
        // null password.
        if (password == null || confirmPassword == null || password.isEmpty() || confirmPassword.isEmpty()) {
            player.kick(StringUtils.formatMessage(ConfigUtils.getMessage("password-empty")));
            return;
        }

        // A mismatch such as "abc" and "abd" ends here, and no account is created.
        if (!password.equals(confirmPassword)) {
            player.kick(StringUtils.formatMessage(ConfigUtils.getMessage("passwords-not-match")));
            return;
        }

        // Đăng ký bằng API của AuthMe
        AuthMeApi.getInstance().forceRegister(player, password);
    }
}
