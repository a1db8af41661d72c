// Stand-in for AndEngine's expire particle initializer: it simulates nothing.
package org.andengine.entity.particle.modifier;

public class ExpireParticleInitializer<T> {

	public ExpireParticleInitializer(float pLifeTime) {
	}
}
