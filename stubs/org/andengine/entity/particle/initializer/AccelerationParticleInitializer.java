// Stand-in for AndEngine's acceleration particle initializer: it simulates nothing.
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> {

	public AccelerationParticleInitializer(float pMinAccelerationX, float pMaxAccelerationX,
			float pMinAccelerationY, float pMaxAccelerationY) {
	}
}
