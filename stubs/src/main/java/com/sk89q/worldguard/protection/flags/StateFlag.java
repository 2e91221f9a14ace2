// Stand-in for the WorldGuard 6 API class com.sk89q.worldguard.protection.flags.StateFlag (a flag a region
// sets to allow or deny), for the KitPvP build and tests.
package com.sk89q.worldguard.protection.flags;

public class StateFlag {

    private final String name;

    public StateFlag(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
