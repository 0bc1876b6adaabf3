// Stand-in for Floodgate's API.
package org.geysermc.floodgate.api;

import java.util.UUID;

public class FloodgateApi {
    private static final FloodgateApi INSTANCE = new FloodgateApi();

    public static FloodgateApi getInstance() {
        return INSTANCE;
    }

    /**
     * Judged from the UUID's upper bits alone, not from Floodgate's connected players.
     */
    public boolean isFloodgatePlayer(UUID uuid) {
        return uuid.getMostSignificantBits() == 0;
    }
}
