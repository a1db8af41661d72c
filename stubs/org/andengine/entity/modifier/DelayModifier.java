// Stand-in for AndEngine's delay modifier: it only lets its time pass.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends DurationEntityModifier {

	public DelayModifier(float pDuration) {
		super(pDuration, 0, 0, null);
	}

	@Override
	protected void onSetValue(IEntity pEntity, float pValue) {
	}
}
