// Stand-in for an economy plugin behind Vault's Economy, for the KitPvP build and tests: balances in
// memory by player name, starting at 0.
package standin;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import net.milkbowl.vault.economy.EconomyResponse.ResponseType;

public class StandInEconomy implements Economy {

    private final Map<String, Double> balances = new HashMap<String, Double>();

    @Override
    public double getBalance(String playerName) {
        Double balance = balances.get(playerName);
        return balance == null ? 0 : balance;
    }

    @Override
    public boolean has(String playerName, double amount) {
        return getBalance(playerName) >= amount;
    }

    /** Fails, leaving the balance, when the amount is more than the balance. */
    @Override
    public EconomyResponse withdrawPlayer(String playerName, double amount) {
        double balance = getBalance(playerName);
        if (amount > balance) {
            return new EconomyResponse(amount, balance, ResponseType.FAILURE, "Insufficient funds");
        }
        balances.put(playerName, balance - amount);
        return new EconomyResponse(amount, balance - amount, ResponseType.SUCCESS, null);
    }

    @Override
    public EconomyResponse depositPlayer(String playerName, double amount) {
        double balance = getBalance(playerName) + amount;
        balances.put(playerName, balance);
        return new EconomyResponse(amount, balance, ResponseType.SUCCESS, null);
    }
}
