// Stand-in for AndEngine's entity: position, rotation, children and modifiers, updated each tick; it draws nothing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {

	protected float mX;
	protected float mY;
	private float mRotation;
	private final List<Entity> mChildren = new ArrayList<>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<>();

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	@Override
	public void setX(float pX) {
		mX = pX;
	}

	public float getRotation() {
		return mRotation;
	}

	@Override
	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	/**
	 * Adds again if already attached; AndEngine throws when the entity already has a parent.
	 */
	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getLastChild() {
		return mChildren.get(mChildren.size() - 1);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void onUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (Entity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
