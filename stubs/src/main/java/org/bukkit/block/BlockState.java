// Stand-in for the Bukkit API interface org.bukkit.block.BlockState, for the KitPvP build and tests.
package org.bukkit.block;

import org.bukkit.Material;

public interface BlockState {

    Block getBlock();

    Material getType();
}
