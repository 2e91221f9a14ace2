// Stand-in for the WorldGuard 6 API interface com.sk89q.worldguard.protection.ApplicableRegionSet, for the
// KitPvP build and tests: the regions at one spot.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.flags.StateFlag;

public interface ApplicableRegionSet {

    /** False when a region of the set denies the flag. */
    @Deprecated
    boolean allows(StateFlag flag);
}
