// Stand-in for the Vault API interface net.milkbowl.vault.economy.Economy, for the KitPvP build and tests.
// Only the player-name methods KitPvP calls (deprecated in Vault in favour of OfflinePlayer ones).
package net.milkbowl.vault.economy;

public interface Economy {

    @Deprecated
    double getBalance(String playerName);

    @Deprecated
    boolean has(String playerName, double amount);

    @Deprecated
    EconomyResponse withdrawPlayer(String playerName, double amount);

    @Deprecated
    EconomyResponse depositPlayer(String playerName, double amount);
}
