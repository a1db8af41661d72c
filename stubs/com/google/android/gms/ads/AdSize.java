// Stand-in for the Google Mobile Ads banner size: it serves no ads.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize();
}
