package me.selnovia.kitpvp.libraries;

import org.bukkit.Location;
import org.bukkit.Particle;

/**
 * The particles the bomb ability shows, each drawn through World.spawnParticle.
 */
public enum ParticleEffect {

	HUGE_EXPLOSION(Particle.EXPLOSION_HUGE),
	RED_DUST(Particle.REDSTONE),
	EXPLODE(Particle.EXPLOSION_NORMAL),
	SMOKE(Particle.SMOKE_NORMAL);

	private final Particle particle;

	ParticleEffect(Particle particle) {
		this.particle = particle;
	}

	/**
	 * Shows amount particles around center, spread by the offsets; speed is the particles' extra
	 * data (their speed for most kinds).
	 */
	public void display(Location center, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		center.getWorld().spawnParticle(particle, center, amount, offsetX, offsetY, offsetZ, speed);
	}
}
