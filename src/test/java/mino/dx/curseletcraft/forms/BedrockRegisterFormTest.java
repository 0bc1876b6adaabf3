/*
 * Enables the plugin, builds the Bedrock register form for .Bob, and feeds it answers through the
 * Cumulus stub's submit and close. Mismatched, empty and closed answers are each expected to kick
 * with a §-coloured reason, read from captured stdout. Matching answers must leave .Bob registered
 * in the shared AuthMe stub.
 */
package mino.dx.curseletcraft.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.xephi.authme.api.v3.AuthMeApi;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import mino.dx.curseletcraft.PremiumAuth;
import mino.dx.curseletcraft.config.ConfigUtils;

import org.bukkit.entity.Player;
import org.geysermc.cumulus.form.CustomForm;
import org.junit.Test;

public class BedrockRegisterFormTest {
    @Test
    public void registerFormChecksPasswords() {
        new PremiumAuth().onEnable();
        CustomForm.Builder form = BedrockRegisterForm.getRegisterForm(new Player(".Bob"));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        // Each kick goes through the Player stub, which prints the reason as legacy § text after
        // "[.Bob kicked]".
        form.submit("mk1", "mk2");
        form.submit("", "");
        form.close();
        System.setOut(console);

        assertEquals(String.join(System.lineSeparator(),
                "[.Bob kicked] §cMật khẩu xác nhận không khớp.",
                "[.Bob kicked] §cMật khẩu không được để trống.",
                "[.Bob kicked] §cBạn đã đóng cửa sổ đăng ký.",
                ""), out.toString(StandardCharsets.UTF_8));
        form.submit("mk", "mk");
        assertTrue(AuthMeApi.getInstance().isRegistered(".Bob"));
        assertEquals("§c[Missing Message]", ConfigUtils.getMessage("no-such-key"));
    }
}
