// Stand-in for AuthMe's API: accounts kept in memory.
package fr.xephi.authme.api.v3;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.bukkit.entity.Player;

public class AuthMeApi {
    private static final AuthMeApi INSTANCE = new AuthMeApi();
    private final Set<String> accounts = new HashSet<>();

    public static AuthMeApi getInstance() {
        return INSTANCE;
    }

    public boolean isRegistered(String name) {
        return accounts.contains(name.toLowerCase(Locale.ROOT));
    }

    /**
     * Drops the password, which AuthMe stores hashed; only the lowercased name is kept.
     */
    public void forceRegister(Player player, String password) {
        accounts.add(player.getName().toLowerCase(Locale.ROOT));
        System.out.println("[AuthMe] " + player.getName() + " registered");
        forceLogin(player);
    }

    public void forceLogin(Player player) {
        System.out.println("[AuthMe] " + player.getName() + " logged in");
    }
}
