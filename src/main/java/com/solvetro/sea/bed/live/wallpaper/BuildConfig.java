package com.solvetro.sea.bed.live.wallpaper;

public final class BuildConfig {

	public static final boolean DEBUG = true;

}
