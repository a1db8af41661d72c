// Stand-in for the StartApp ad SDK: it serves no ads and shows no splash.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class StartAppAd {

	public StartAppAd(Context pContext) {
	}

	public static void init(Context pContext, String pDeveloperId, String pAppId) {
	}

	public static void showSplash(Activity pActivity, Bundle pSavedInstanceState) {
	}

	public void onBackPressed() {
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
