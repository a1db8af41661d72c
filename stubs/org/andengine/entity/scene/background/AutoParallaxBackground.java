// Stand-in for AndEngine's scrolling parallax background: it takes its colour and speed and scrolls and draws nothing.
package org.andengine.entity.scene.background;

public class AutoParallaxBackground extends ParallaxBackground {

	public AutoParallaxBackground(float pRed, float pGreen, float pBlue, float pParallaxChangePerSecond) {
	}
}
