/*
 * Settings screen that shows a StartApp splash and an AdMob banner, sizes and animates the logo as
 * percentages of the display, and offers two buttons. One opens a store search; the other opens
 * the system live wallpaper chooser. The display size read in onCreate feeds getButtonSize, so the
 * metrics must be read before the logo's layout params are built. startAppAd is told of back
 * presses, pauses and resumes.
 */
package com.solvetro.sea.bed.live.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;

public class LiveWallpaperSettings extends Activity implements DialogInterface.OnClickListener {

	/**
	 * Display size in pixels, filled in onCreate. Until then both are 0, and getButtonSize would
	 * return 0.
	 */
	private int width, height;
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		setContentView(R.layout.settings_main);
		StartAppAd.showSplash(this, savedInstanceState);

		LinearLayout adLayout = findViewById(R.id.adlayout);

		AdView adView = new AdView(this);

		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
		adLayout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;
		ImageView bg = findViewById(R.id.imageView1);
		bg.setImageDrawable(getResources().getDrawable(R.drawable.bg));
		ImageView logo = findViewById(R.id.imageView2);
		logo.setImageDrawable(getResources().getDrawable(R.drawable.logo));
		final ImageView setWallPaper = findViewById(R.id.set_wallpaper);
		final ImageView moreApps = findViewById(R.id.More_apps);
		

		// On a 1080 by 1920 display, the logo is 540 wide (50% of width) and 1920 tall (100% of
		// height). Its left margin is 259 (24% of width) and its top margin is -480 (-25% of
		// height).
		RelativeLayout.LayoutParams lps1 = new RelativeLayout.LayoutParams(
				(int) getButtonSize("w", 50), (int) getButtonSize("h", 100));
		lps1.setMargins((int) getButtonSize("w", 24),
				(int) getButtonSize("h", -25), logo.getRight(),
				logo.getBottom());
		logo.setLayoutParams(lps1);
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.animation);
		logo.startAnimation(animation);

		moreApps.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String url = "https://play.google.com/store/search?q=examplepublisher";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		setWallPaper.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Toast.makeText(LiveWallpaperSettings.this,
						"Choose Sea Bed Live Wallpaper", Toast.LENGTH_LONG)
						.show();
				Intent intent = new Intent();
				// Opens the system live wallpaper picker. The toast tells the user which entry to
				// pick, since this intent does not preselect one.
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				startActivity(intent);
			}
		});

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

	/**
	 * Treats size as a percentage: "w" scales by width, and any other string scales by height. For
	 * example, ("h", -25) on a 1920-pixel height gives -480.
	 */
	private float getButtonSize(String dimention, float size) {
		float x;
		if (dimention.equals("w")) {
			x = ((size / 100) * width);
		} else
			x = ((size / 100) * height);

		return x;

	}

	public void onBackPressed() {
		// Tells the StartApp ad about the back press before the default handling, which may finish
		// the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();

	}

	protected void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
	}
}
