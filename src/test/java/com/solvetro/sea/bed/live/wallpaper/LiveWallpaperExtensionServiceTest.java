/*
 * Robolectric tests that drive LiveWallpaperExtensionService through its wallpaper engine and
 * check the fish and bubbles by position and rotation. Setup's first surface size makes the stub
 * base service build the scene. Showing the wallpaper starts the game engine's 16 ms ticks on the
 * main looper, and pass() moves the clock, so each expected position is worked out from elapsed
 * seconds.
 */
package com.solvetro.sea.bed.live.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperExtensionServiceTest {

	// The 480x800 camera is stretched over this surface: x twice, y three times.
	private static final int SURFACE_WIDTH = 960, SURFACE_HEIGHT = 2400;

	private LiveWallpaperExtensionService service;
	/**
	 * The Android wallpaper engine; the AndEngine game engine is reached through
	 * service.getEngine().
	 */
	private WallpaperService.Engine wallpaper;

	@Before
	public void startWallpaper() {
		service = Robolectric.setupService(LiveWallpaperExtensionService.class);
		wallpaper = service.onCreateEngine();
		// A first non-zero size runs resource, scene and populate setup and then sets the scene;
		// the null holder is never read.
		wallpaper.onSurfaceChanged(null, 0, SURFACE_WIDTH, SURFACE_HEIGHT);
	}

	private Sprite[] fish() {
		return new Sprite[] { service.fish_1, service.fish_2, service.fish_3, service.fish_4,
				service.fish_5, service.fish_6 };
	}

	/**
	 * Runs the main-looper tasks that fall due within this span, so the engine ticks about every
	 * 16 ms; parts of a millisecond are dropped.
	 */
	private static void pass(float seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	private void touch(int action, float cameraX, float cameraY) {
		// Scaled by 960/480 and 2400/800; the stub wallpaper engine divides these back out.
		wallpaper.onTouchEvent(MotionEvent.obtain(0, 0, action, cameraX * 2, cameraY * 3, 0));
	}

	@Test
	public void startsWithBackgroundFishThenBubbles() {
		Scene scene = service.getEngine().getScene();
		assertTrue(scene.getBackground() instanceof AutoParallaxBackground);
		Sprite[] fish = fish();
		for (int i = 0; i < 6; i++) {
			assertEquals(-300, fish[i].getX(), 0);
			assertEquals(150 + 100 * i, fish[i].getY(), 0);
		}
		assertEquals(6, scene.getChildCount());
		assertSame(fish[5], scene.getLastChild());

		wallpaper.onVisibilityChanged(true);
		pass(0.016f);

		assertEquals(7, scene.getChildCount());
		assertTrue(scene.getLastChild() instanceof BatchedSpriteParticleSystem);
	}

	@Test
	public void fishSwimAtTheirOwnPaceAndStartOver() {
		float[] passSeconds = { 23, 18, 21, 25, 29, 24 };
		wallpaper.onVisibilityChanged(true);

		pass(8);
		for (int i = 0; i < 6; i++) {
			// Each fish crosses 800 px, from -300 to 500, in passSeconds[i]: fish_1 at 8 s is at
			// about -21.7.
			assertEquals(-300 + 800 * 8 / passSeconds[i], fish()[i].getX(), 1);
		}
		pass(16);
		// At 24 s fish_1 has looped and carried the spare second into its next pass: about -265.2.
		assertEquals(-300 + 800 * 1 / 23f, service.fish_1.getX(), 1);
	}

	@Test
	public void pausedWallpaperStandsStill() {
		wallpaper.onVisibilityChanged(true);
		pass(2);
		wallpaper.onVisibilityChanged(false);
		float x = service.fish_1.getX();

		pass(5);
		assertEquals(x, service.fish_1.getX(), 0);

		wallpaper.onVisibilityChanged(true);
		pass(1);
		// Showing again resets the tick clock, so only 1 s, about 34.8 px, is added.
		assertEquals(x + 800 / 23f, service.fish_1.getX(), 1);
	}

	@Test
	public void touchedFishSpinsDashesAndSwimsAgain() {
		wallpaper.onVisibilityChanged(true);
		// Halfway: x = -300 + 800*11.5/23 = 100, with the touch 150 px into the fish and 50 px
		// below its top.
		pass(11.5f);
		float x = service.fish_1.getX();

		touch(MotionEvent.ACTION_DOWN, x + 150, 200);
		pass(0.25f);
		// The 12 degrees of slack cover a touch landing between ticks; x has no slack, so the fish
		// does not swim while it spins.
		assertEquals(180, service.fish_1.getRotation(), 12);
		assertEquals(x, service.fish_1.getX(), 0);

		pass(0.35f);
		assertEquals(360, service.fish_1.getRotation(), 0);
		assertEquals((x + 500) / 2, service.fish_1.getX(), 20);

		pass(0.15f);
		assertEquals(-300, service.fish_1.getX(), 2);
		pass(11.5f);
		// The restart came 0.05 s before the last check, which gives 11.55 s of swimming.
		assertEquals(-300 + 800 * 11.55f / 23, service.fish_1.getX(), 2);
	}

	@Test
	public void touchedFourthFishWaitsBeforeEachPass() {
		wallpaper.onVisibilityChanged(true);
		pass(11.5f);
		float x = service.fish_4.getX();

		touch(MotionEvent.ACTION_DOWN, x + 150, 500);
		pass(0.75f);
		assertEquals((x + 500) / 2, service.fish_4.getX(), 20);

		pass(3.2f);
		assertEquals(500, service.fish_4.getX(), 0);
		pass(0.55f);
		// Swimming restarted 4.0 s after the touch, and this pass takes 26 s rather than 25.
		assertEquals(-300 + 800 * 0.5f / 26, service.fish_4.getX(), 2);

		pass(26 + 1.5f);
		assertEquals(500, service.fish_4.getX(), 0);
	}

	@Test
	public void onlyADownOverAFishTouchesIt() {
		wallpaper.onVisibilityChanged(true);
		pass(11.5f);
		float x = service.fish_1.getX();

		// Move and up do not count, and y 100 is above every fish, whose rows start at y 150.
		touch(MotionEvent.ACTION_MOVE, x + 150, 200);
		touch(MotionEvent.ACTION_UP, x + 150, 200);
		touch(MotionEvent.ACTION_DOWN, x + 150, 100);
		pass(1);

		assertEquals(0, service.fish_1.getRotation(), 0);
		assertEquals(x + 800 / 23f, service.fish_1.getX(), 1);
	}

	@Test(expected = IllegalArgumentException.class)
	public void imageLargerThanItsAtlasFails() {
		service.getSimpleRegion(300, 300, "bg.png");
	}
}
