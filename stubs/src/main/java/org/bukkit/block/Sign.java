// Stand-in for the Bukkit API interface org.bukkit.block.Sign, for the KitPvP build and tests.
package org.bukkit.block;

public interface Sign extends BlockState {

    String getLine(int index);
}
