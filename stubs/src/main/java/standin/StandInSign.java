// Stand-in host for the KitPvP build and tests: a copy of a sign block's four lines, as they were when taken.
package standin;

import org.bukkit.block.Sign;

public class StandInSign extends StandInBlockState implements Sign {

    private final String[] lines;

    StandInSign(StandInBlock block) {
        super(block);
        lines = block.lines.clone();
    }

    @Override
    public String getLine(int index) {
        return lines[index];
    }
}
