/*
 * Runs an AndEngine live wallpaper: a scrolling background sprite, six fish sprites that swim
 * across the screen on loops, and a stream of bubble particles. The engine calls
 * onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in that order, and
 * each step relies on state from the earlier ones. The camera comes first, then the texture
 * regions loaded through getSimpleRegion, then mScene, which fishes() and bubles_particles()
 * attach their entities to. Touching a fish replaces its swim loop with a spin and a quick dash,
 * and the dash's listener registers the loop again.
 */
package com.solvetro.sea.bed.live.wallpaper;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.util.modifier.IModifier;

public class LiveWallpaperExtensionService extends BaseLiveWallpaperService {

	// ===========================================================
	// Constants
	// ===========================================================

	private static final int WIDTH = 480;
	/**
	 * The camera covers a 480 by 800 area. FillResolutionPolicy stretches it to the whole surface
	 * whatever its aspect ratio. HEIGHT also places the bubble emitter on the bottom edge.
	 */
	private static final int HEIGHT = 800;

	// ===========================================================
	// Fields
	// ===========================================================

	private Camera mCamera;
	/**
	 * Created in onCreateScene. fishes() and bubles_particles() dereference it, so both must run
	 * after it is set.
	 */
	private Scene mScene;
	private TextureRegion mTextureRegion_bg;
	private TextureRegion mTextureRegion_bgStop;

	private BitmapTextureAtlas backgroundBitmapTexture;
	private TextureRegion backgroundTextureRegion;

	/**
	 * Each region gets its own atlas in onCreateResources, and all must be loaded before
	 * onCreateScene builds sprites from them.
	 */
	private TextureRegion bgRegion;
	private TextureRegion fish_1_Region;
	private TextureRegion fish_2_Region;
	private TextureRegion fish_3_Region;
	private TextureRegion fish_4_Region;
	private TextureRegion fish_5_Region;
	private TextureRegion fish_6_Region;
	private TextureRegion bubble_Region;

	/**
	 * The fish are fields so each anonymous touch handler and modifier listener can reach its own
	 * sprite.
	 */
	Sprite bg, fish_1, fish_2, fish_3, fish_4, fish_5, fish_6;

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, LiveWallpaperExtensionService.WIDTH,
				LiveWallpaperExtensionService.HEIGHT);
		// The first argument requests full screen. Portrait is fixed to match the 480 by 800
		// camera.
		return new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(),
				this.mCamera);
	}

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The base path must be set before these calls, since each file is resolved under "gfx/".
		// Each atlas must be at least as large as its image, because the image is placed at 0,0.
		bgRegion = getSimpleRegion(1570, 810, "bg.png");
		bubble_Region = getSimpleRegion(300, 300, "bubble.png");
		fish_1_Region = getSimpleRegion(300, 300, "fish1.png");
		fish_2_Region = getSimpleRegion(300, 300, "fish2.png");
		fish_3_Region = getSimpleRegion(300, 300, "fish3.png");
		fish_4_Region = getSimpleRegion(300, 300, "fish4.png");
		fish_5_Region = getSimpleRegion(300, 300, "fish5.png");
		fish_6_Region = getSimpleRegion(300, 300, "fish6.png");

		// Signals the engine that loading is done. It must come after every region has been
		// created.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(
			IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback){
		// The scene must exist before fishes() attaches sprites to it. It is handed to the engine
		// only after the fish are in place.
		this.mScene = new Scene();
		fishes();
		pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// background Sprite
		final AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(
				0.3f, 0.3f, 0.7f, 2);
		final VertexBufferObjectManager vertexBufferObjectManager = this
				.getVertexBufferObjectManager();
		// The parallax value grows by 2 per second and is multiplied by the factor -10, so the
		// background sprite shifts 20 units per second. The background is cleared with the colour
		// 0.3, 0.3, 0.7.
		autoParallaxBackground
				.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-10f, new Sprite(0, 0,
						bgRegion, vertexBufferObjectManager)));
		this.mScene.setBackground(autoParallaxBackground);

		// Adding the particle system is queued onto the engine's update thread instead of changing
		// the scene tree from this callback.
		getEngine().runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				bubles_particles();
			}
		}, true);
		// Must be the last step so the engine starts only once the background and particle setup
		// are queued.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	@Override
	protected synchronized void onResume() {
		super.onResume();
	}

	@SuppressWarnings("unchecked")
	private void bubles_particles() {
		// The emitter sits at the bottom edge of the camera, 70 units left of the view.
		PointParticleEmitter particleEmitter = new PointParticleEmitter(-70, HEIGHT);

		// Emits 5 to 10 bubbles per second with at most 20 alive. Lifetime is 6 s, so 10 per
		// second could produce 60, but the cap of 20 limits it.
		BatchedSpriteParticleSystem particleSystem = new BatchedSpriteParticleSystem(
				particleEmitter, 5, 10, 20, bubble_Region, mEngine
						.getVertexBufferObjectManager());

		// Gives each bubble a random acceleration: x between 25 and 150, and y between 10 and
		// -150. Most bubbles therefore speed up upward (negative y) and to the right from the
		// bottom-left corner.
		particleSystem
				.addParticleInitializer(new AccelerationParticleInitializer<>(
						25, 150, 10, -150));
		// Removes each bubble 6 seconds after it is spawned, which frees its slot under the
		// 20-particle cap.
		particleSystem
				.addParticleInitializer(new ExpireParticleInitializer<>(
						6));

		mScene.attachChild(particleSystem);
	}

	/**
	 * Builds six fish at x = -300, one row every 100 units from y = 150 to 650. Each loops
	 * MoveXModifier(duration, -300, 500), crossing 800 units and then jumping back to -300. Fish 1
	 * covers 800 units in 23 s, about 34.8 units per second. Fish 5 takes 29 s, about 27.6.
	 */
	private void fishes() {
		fish_1 = new Sprite(-300, 150, fish_1_Region,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				// Reacts only to the down event but returns true for every event, so all touches
				// on this fish are consumed.
				if (pSceneTouchEvent.isActionDown()) {
					// Removes the running swim loop so it does not fight the dash over the x
					// position.
					fish_1.clearEntityModifiers();
					// Spins 360 degrees in 0.5 s, then dashes from the current x to 500 in 0.2 s.
					// The other fish dash in 0.5 s. A tap during the dash clears it and starts
					// over from the current position.
					fish_1.registerEntityModifier(new SequenceEntityModifier(
							new RotationModifier(0.5f, 0, 360),
							new MoveXModifier(0.2f, fish_1.getX(), 500, new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> arg0, IEntity arg1) {

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> arg0, IEntity arg1) {
									// Only after the dash completes is the loop restored. It
									// restarts at -300, so the fish jumps from 500 back to the
									// left edge.
									fish_1.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
											new MoveXModifier(23, -300, 500))));
									
								}
							})));
				}
				return true;
			}
		};
		mScene.attachChild(fish_1);
		// Without this registration the scene would not route touches to onAreaTouched.
		mScene.registerTouchArea(fish_1);

		// Initial swim loop. Its 23 s duration matches the loop restored after a tap, so tapped
		// and untapped fish move at the same speed.
		fish_1.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(23, -300, 500))));

		// Fish 2
		fish_2 = new Sprite(-300, 250, fish_2_Region,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					fish_2.clearEntityModifiers();
					fish_2.registerEntityModifier(new SequenceEntityModifier(
							new RotationModifier(0.5f, 0, 360),
							new MoveXModifier(0.5f, fish_2.getX(), 500, new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> arg0, IEntity arg1) {

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> arg0, IEntity arg1) {
									fish_2.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
											new MoveXModifier(18, -300, 500))));
								}
							})));
				}
				return true;
			}
		};
		mScene.attachChild(fish_2);
		mScene.registerTouchArea(fish_2);

		fish_2.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(18, -300, 500))));

		// Fish 3
		fish_3 = new Sprite(-300, 350, fish_3_Region,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					fish_3.clearEntityModifiers();
					fish_3.registerEntityModifier(new SequenceEntityModifier(
							new RotationModifier(0.5f, 0, 360),
							new MoveXModifier(0.5f, fish_3.getX(), 500, new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> arg0, IEntity arg1) {

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> arg0, IEntity arg1) {
									fish_3.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
											new MoveXModifier(21, -300, 500))));
								
				
								}
							})));
				}
				return true;
			}
		};
		mScene.attachChild(fish_3);
		mScene.registerTouchArea(fish_3);

		fish_3.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(21, -300, 500))));

		// Fish 4
		fish_4 = new Sprite(-300, 450, fish_4_Region,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					fish_4.clearEntityModifiers();
					fish_4.registerEntityModifier(new SequenceEntityModifier(
							new RotationModifier(0.5f, 0, 360),
							new MoveXModifier(0.5f, fish_4.getX(), 500, new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> arg0, IEntity arg1) {

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> arg0, IEntity arg1) {
									// Unlike fish 4's initial 25 s loop, this one waits 3 s at the
									// dash's end position of 500, then crosses in 26 s, so each
									// pass takes 29 s.
									fish_4.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
											new DelayModifier(3), new MoveXModifier(26, -300, 500))));
								}
							})));
				}
				return true;
			}
		};
		mScene.attachChild(fish_4);
		mScene.registerTouchArea(fish_4);

		fish_4.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(25, -300, 500))));

		// Fish 5
		fish_5 = new Sprite(-300, 550, fish_5_Region,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					fish_5.clearEntityModifiers();
					fish_5.registerEntityModifier(new SequenceEntityModifier(
							new RotationModifier(0.5f, 0, 360),
							new MoveXModifier(0.5f, fish_5.getX(), 500, new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> arg0, IEntity arg1) {

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> arg0, IEntity arg1) {
									fish_5.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
											new MoveXModifier(29, -300, 500))));
								}
							})));
				}
				return true;
			}
		};
		mScene.attachChild(fish_5);
		mScene.registerTouchArea(fish_5);

		fish_5.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(29, -300, 500))));

		// Fish 6
		fish_6 = new Sprite(-300, 650, fish_6_Region,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					fish_6.clearEntityModifiers();
					fish_6.registerEntityModifier(new SequenceEntityModifier(
							new RotationModifier(0.5f, 0, 360),
							new MoveXModifier(0.5f, fish_6.getX(), 500, new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> arg0, IEntity arg1) {

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> arg0, IEntity arg1) {
									fish_6.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
											new MoveXModifier(24, -300, 500))));
								}
							})));
				}
				return true;
			}
		};
		mScene.attachChild(fish_6);
		mScene.registerTouchArea(fish_6);

		fish_6.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(24, -300, 500))));

	}

	/**
	 * Creates a dedicated bilinear, premultiplied-alpha atlas of the given size, loads it into the
	 * texture manager, and places the asset at 0,0. It uses mEngine, so it can run only once the
	 * engine exists, as in onCreateResources.
	 */
	public TextureRegion getSimpleRegion(int wid, int hei, String filename) {

		BitmapTextureAtlas commonAtlas = new BitmapTextureAtlas(
				mEngine.getTextureManager(), wid, hei,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(commonAtlas);
		return BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(commonAtlas,
						LiveWallpaperExtensionService.this, filename, 0, 0);
	}

}
