// Stand-in for AndEngine's entity interface: what the modifiers change.
package org.andengine.entity;

public interface IEntity {

	void setX(float pX);

	void setRotation(float pRotation);
}
