// Stand-in for the Vault plugin with an economy plugin, for the KitPvP build and tests: on enable it
// registers a StandInEconomy as the server's Economy service.
package standin;

import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.java.JavaPlugin;

import net.milkbowl.vault.economy.Economy;

public class VaultStandIn extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getServicesManager().register(Economy.class, new StandInEconomy(), this, ServicePriority.Normal);
    }
}
