/*
 * Robolectric tests of LiveWallpaperSettings on a fixed 360x640 dp mdpi screen. They check the
 * banner and animated logo after setup, the intents the two buttons start, and the order in which
 * a back press reaches the StartApp ad and finishes the activity. The ad classes are stubs that
 * show nothing, so only their presence and the calls made to them are checked.
 */
package com.solvetro.sea.bed.live.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LiveWallpaperSettingsTest {

	private LiveWallpaperSettings activity;

	private void open() {
		// setup() takes the activity through create, start, post-create, resume and visible.
		activity = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
	}

	@Test
	public void opensWithBannerAndAnimatedLogo() {
		// Frames wait for the test, so the logo's animation can be seen before it ends.
		ShadowChoreographer.setPaused(true);
		open();
		LinearLayout adLayout = activity.findViewById(R.id.adlayout);
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
		assertEquals(480, ((ImageView) activity.findViewById(R.id.imageView1)).getDrawable().getIntrinsicWidth());

		RelativeLayout.LayoutParams logo = (RelativeLayout.LayoutParams) activity
				.findViewById(R.id.imageView2).getLayoutParams();
		assertEquals(180, logo.width);
		assertEquals(640, logo.height);
		assertEquals(86, logo.leftMargin);
		assertEquals(-160, logo.topMargin);
		Animation animation = activity.findViewById(R.id.imageView2).getAnimation();
		assertNotNull(animation);
		assertFalse(animation.hasEnded());
	}

	@Test
	public void setWallpaperOpensTheLiveWallpaperChooser() {
		open();
		activity.findViewById(R.id.set_wallpaper).performClick();

		assertEquals("Choose Sea Bed Live Wallpaper", ShadowToast.getTextOfLatestToast());
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
				shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void moreAppsOpensTheStoreSearch() {
		open();
		activity.findViewById(R.id.More_apps).performClick();

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/search?q=examplepublisher"), intent.getData());
	}

	@Test
	public void backReachesTheAdThenClosesTheScreen() throws Exception {
		open();
		// An array so the anonymous ad can write back: [0] whether its onBackPressed ran, [1]
		// whether the activity was already finishing then.
		final boolean[] finishingWhenAdSawBack = new boolean[2];
		// Swaps the private ad after setup, so a back press reaches this subclass of the stub ad.
		Field field = LiveWallpaperSettings.class.getDeclaredField("startAppAd");
		field.setAccessible(true);
		field.set(activity, new StartAppAd(activity) {
			@Override
			public void onBackPressed() {
				finishingWhenAdSawBack[0] = true;
				finishingWhenAdSawBack[1] = activity.isFinishing();
			}
		});

		activity.onBackPressed();

		assertTrue(finishingWhenAdSawBack[0]);
		// The ad saw the back press before the activity began to finish, and finishing came after.
		assertFalse(finishingWhenAdSawBack[1]);
		assertTrue(activity.isFinishing());
	}
}
