// Stand-in for the WorldGuard 6 API class com.sk89q.worldguard.protection.flags.DefaultFlag, for the KitPvP
// build and tests.
package com.sk89q.worldguard.protection.flags;

public final class DefaultFlag {

    public static final StateFlag PVP = new StateFlag("pvp");

    private DefaultFlag() {
    }
}
