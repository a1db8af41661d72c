// Stand-in for AndEngine's live wallpaper extension: a WallpaperService that sets the game up and hands it visibility and touches.
package org.andengine.extension.ui.livewallpaper;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

/**
 * Sets the game up and forwards touches but draws nothing, unlike AndEngine's, which renders the
 * scene with OpenGL.
 */
public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {

	protected org.andengine.engine.Engine mEngine;

	@Override
	public void onCreate() {
		super.onCreate();
		mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
	}

	public org.andengine.engine.Engine getEngine() {
		return mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	protected void onResume() {
		mEngine.start();
	}

	protected void onPause() {
		mEngine.stop();
	}

	@Override
	public Engine onCreateEngine() {
		return new LiveWallpaperEngine();
	}

	private class LiveWallpaperEngine extends Engine {

		private int mSurfaceWidth;
		private int mSurfaceHeight;

		@Override
		public void onSurfaceChanged(SurfaceHolder pHolder, int pFormat, int pWidth, int pHeight) {
			boolean firstSize = mSurfaceWidth == 0;
			mSurfaceWidth = pWidth;
			mSurfaceHeight = pHeight;
			if (firstSize) {
				createGame();
			}
		}

		@Override
		public void onVisibilityChanged(boolean pVisible) {
			if (pVisible) {
				onResume();
			} else {
				onPause();
			}
		}

		@Override
		public void onTouchEvent(MotionEvent pEvent) {
			Scene scene = mEngine.getScene();
			if (scene != null) {
				Camera camera = mEngine.getCamera();
				// Touches go straight to the scene here; AndEngine routes them through its
				// engine's touch controller.
				scene.onSceneTouchEvent(new TouchEvent(pEvent.getAction(),
						pEvent.getX() * camera.getWidth() / mSurfaceWidth,
						pEvent.getY() * camera.getHeight() / mSurfaceHeight));
			}
		}
	}

	private void createGame() {
		onCreateResources(new OnCreateResourcesCallback() {
			@Override
			public void onCreateResourcesFinished() {
				onCreateScene(new OnCreateSceneCallback() {
					@Override
					public void onCreateSceneFinished(Scene pScene) {
						onPopulateScene(pScene, new OnPopulateSceneCallback() {
							@Override
							public void onPopulateSceneFinished() {
								mEngine.setScene(pScene);
							}
						});
					}
				});
			}
		});
	}
}
