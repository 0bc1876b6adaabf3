// Stand-in for Paper's Player.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

public class Player {
    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        if (name.startsWith(".")) {
            return new UUID(0, name.hashCode());
        }
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /**
     * Paper would disconnect the player; this stub only prints the reason as legacy § text.
     */
    public void kick(Component reason) {
        System.out.println("[" + name + " kicked] " + LegacyComponentSerializer.legacySection().serialize(reason));
    }
}
