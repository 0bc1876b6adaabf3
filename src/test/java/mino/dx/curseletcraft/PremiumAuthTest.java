/*
 * Runs the stub server's main with joins of .Alex, Steve and .Alex while stdout is captured. It
 * expects .Alex to be registered and logged in on the first join and only logged in on the second,
 * and Steve to print nothing.
 */
package mino.dx.curseletcraft;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.Test;

public class PremiumAuthTest {
    @Test
    public void bedrockPlayerIsRegisteredThenLoggedIn() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        // Only a name with a leading dot gets a UUID with zero upper bits, which the Floodgate
        // stub counts as Bedrock. Steve's name-based offline UUID always carries version bits
        // there.
        Server.main(new String[] {".Alex", "Steve", ".Alex"});
        System.setOut(console);

        assertEquals(String.join(System.lineSeparator(),
                "[AuthMe] .Alex registered",
                "[AuthMe] .Alex logged in",
                "[.Alex] Tài khoản Bedrock của bạn đã được đăng ký và đăng nhập.",
                "[AuthMe] .Alex logged in",
                "[.Alex] Bạn đã được đăng nhập tự động vì sử dụng tài khoản Bedrock.",
                ""), out.toString(StandardCharsets.UTF_8));
    }
}
