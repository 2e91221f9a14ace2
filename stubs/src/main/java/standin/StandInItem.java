// Stand-in host for the KitPvP build and tests: an item lying in a world (dropped, or thrown like the bomber's TNT).
package standin;

import org.bukkit.Location;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class StandInItem extends StandInEntity implements Item {

    private final ItemStack item;
    private int pickupDelay = 10;

    StandInItem(StandInServer server, Location location, ItemStack item) {
        super(server, location);
        this.item = item;
    }

    @Override
    public ItemStack getItemStack() {
        return item.clone();
    }

    @Override
    public void setPickupDelay(int delay) {
        pickupDelay = delay;
    }

    @Override
    public String toString() {
        return "item " + StandInServer.describe(item) + " at " + StandInServer.at(location);
    }
}
