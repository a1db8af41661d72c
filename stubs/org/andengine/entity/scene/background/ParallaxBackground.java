// Stand-in for AndEngine's parallax background: it takes its entities and draws nothing.
package org.andengine.entity.scene.background;

import org.andengine.entity.IEntity;

public class ParallaxBackground {

	public void attachParallaxEntity(ParallaxEntity pParallaxEntity) {
	}

	public static class ParallaxEntity {

		public ParallaxEntity(float pParallaxFactor, IEntity pEntity) {
		}
	}
}
