// Stand-in for the Bukkit API class org.bukkit.event.weather.WeatherChangeEvent, for the KitPvP build and tests.
package org.bukkit.event.weather;

import org.bukkit.World;
import org.bukkit.event.Cancellable;

public class WeatherChangeEvent extends WeatherEvent implements Cancellable {

    private boolean canceled;
    private final boolean to;

    public WeatherChangeEvent(World world, boolean to) {
        super(world);
        this.to = to;
    }

    /** True when the weather turns to rain, false when it clears. */
    public boolean toWeatherState() {
        return to;
    }

    @Override
    public boolean isCancelled() {
        return canceled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        canceled = cancel;
    }
}
