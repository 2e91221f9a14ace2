// Stand-in host for the KitPvP build and tests: a block of a stand-in world, with a type and, for signs, four lines.
package standin;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

public class StandInBlock implements Block {

    private final StandInWorld world;
    private final int x;
    private final int y;
    private final int z;
    private Material type = Material.AIR;
    final String[] lines = {"", "", "", ""};

    StandInBlock(StandInWorld world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Material getType() {
        return type;
    }

    @Override
    public void setType(Material type) {
        this.type = type;
    }

    /** A copy of the block as it is now: a Sign for the two sign blocks. */
    @Override
    public BlockState getState() {
        return isSign() ? new StandInSign(this) : new StandInBlockState(this);
    }

    boolean isSign() {
        return type == Material.SIGN_POST || type == Material.WALL_SIGN;
    }

    @Override
    public String toString() {
        return type + " at " + world.getName() + " " + x + " " + y + " " + z;
    }
}
