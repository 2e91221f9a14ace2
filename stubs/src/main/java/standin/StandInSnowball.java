// Stand-in host for the KitPvP build and tests: a thrown snowball, kept where it was thrown until it hits.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.Snowball;
import org.bukkit.projectiles.ProjectileSource;

public class StandInSnowball extends StandInEntity implements Snowball {

    private ProjectileSource shooter;

    StandInSnowball(StandInServer server, Location location, ProjectileSource shooter) {
        super(server, location);
        this.shooter = shooter;
    }

    @Override
    public ProjectileSource getShooter() {
        return shooter;
    }

    @Override
    public void setShooter(ProjectileSource source) {
        shooter = source;
    }

    @Override
    public String toString() {
        return "snowball at " + StandInServer.at(location);
    }
}
