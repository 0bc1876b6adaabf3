/*
 * Parses ampersand colour and format codes into an Adventure Component, so "&cHi" becomes "Hi" in
 * red.
 */
package mino.dx.curseletcraft.utils;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

public class StringUtils {
    public static Component formatMessage(String msg) {
        return LegacyComponentSerializer.legacyAmpersand().deserialize(msg);
    }
}
