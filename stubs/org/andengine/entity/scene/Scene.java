// Stand-in for AndEngine's scene: the root entity, its background and its touch areas.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final List<Sprite> mTouchAreas = new ArrayList<>();
	private ParallaxBackground mBackground;

	public Scene() {
		super(0, 0);
	}

	public ParallaxBackground getBackground() {
		return mBackground;
	}

	public void setBackground(ParallaxBackground pBackground) {
		mBackground = pBackground;
	}

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			Sprite area = mTouchAreas.get(i);
			// Local coordinates only subtract the position here; AndEngine converts through the
			// full transform, rotation and scale included.
			if (area.contains(x, y)
					&& area.onAreaTouched(pSceneTouchEvent, x - area.getX(), y - area.getY())) {
				return true;
			}
		}
		return false;
	}
}
