// Stand-in for AndEngine's modifier interface.
package org.andengine.util.modifier;

public interface IModifier<T> {

	// Returns the seconds used; the rest is left over for what follows.
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}
