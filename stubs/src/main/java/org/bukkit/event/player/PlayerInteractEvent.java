// Stand-in for the Bukkit API class org.bukkit.event.player.PlayerInteractEvent, for the KitPvP build and tests.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent implements Cancellable {

    private final Action action;
    private final ItemStack item;
    private final Block blockClicked;
    private boolean cancelled;

    /** The real constructor also takes the clicked BlockFace, which nothing here reads. */
    public PlayerInteractEvent(Player who, Action action, ItemStack item, Block clickedBlock) {
        super(who);
        this.action = action;
        this.item = item;
        this.blockClicked = clickedBlock;
    }

    public Action getAction() {
        return action;
    }

    /** The item in hand, or null. */
    public ItemStack getItem() {
        return item;
    }

    /** Null for a click on the air. */
    public Block getClickedBlock() {
        return blockClicked;
    }

    /** Cancelled, the item in hand is not used (not thrown, not drunk). */
    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
