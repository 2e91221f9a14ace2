// Stand-in for the WorldGuard 6 API class com.sk89q.worldguard.protection.managers.RegionManager, for the
// KitPvP build and tests: the box regions of one world, each denying PvP.
package com.sk89q.worldguard.protection.managers;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.flags.StateFlag;

public final class RegionManager {

    private final List<Box> boxes = new ArrayList<Box>();

    /** The regions that contain the block at loc: PvP is denied there when there is any. */
    public ApplicableRegionSet getApplicableRegions(Location loc) {
        boolean inRegion = false;
        for (Box box : boxes) {
            inRegion |= box.contains(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
        }
        final boolean pvpDenied = inRegion;
        return new ApplicableRegionSet() {
            @Override
            public boolean allows(StateFlag flag) {
                return flag != DefaultFlag.PVP || !pvpDenied;
            }
        };
    }

    /**
     * Stand-in only (on a real server regions are made with WorldGuard's commands): a region of the box of
     * blocks between the corners (x1, y1, z1) and (x2, y2, z2), both included, whose PvP flag denies PvP.
     */
    public void addPvpDeniedRegion(double x1, double y1, double z1, double x2, double y2, double z2) {
        boxes.add(new Box(x1, y1, z1, x2, y2, z2));
    }

    private static final class Box {
        final int minX, minY, minZ, maxX, maxY, maxZ;

        Box(double x1, double y1, double z1, double x2, double y2, double z2) {
            minX = (int) Math.floor(Math.min(x1, x2));
            minY = (int) Math.floor(Math.min(y1, y2));
            minZ = (int) Math.floor(Math.min(z1, z2));
            maxX = (int) Math.floor(Math.max(x1, x2));
            maxY = (int) Math.floor(Math.max(y1, y2));
            maxZ = (int) Math.floor(Math.max(z1, z2));
        }

        boolean contains(int x, int y, int z) {
            return x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
        }
    }
}
