package com.dorletor.ad.libadpingcoo;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
