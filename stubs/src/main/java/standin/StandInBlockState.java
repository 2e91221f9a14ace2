// Stand-in host for the KitPvP build and tests: a copy of a block's state, as it was when taken.
package standin;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

public class StandInBlockState implements BlockState {

    private final StandInBlock block;
    private final Material type;

    StandInBlockState(StandInBlock block) {
        this.block = block;
        this.type = block.getType();
    }

    @Override
    public Block getBlock() {
        return block;
    }

    @Override
    public Material getType() {
        return type;
    }
}
