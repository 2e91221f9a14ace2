// Stand-in for the Bukkit API interface org.bukkit.block.Block, for the KitPvP build and tests.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {

    Material getType();

    void setType(Material type);

    BlockState getState();
}
