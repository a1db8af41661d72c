// Stand-in for AndEngine's point particle emitter: it emits nothing.
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter {

	public PointParticleEmitter(float pCenterX, float pCenterY) {
	}
}
