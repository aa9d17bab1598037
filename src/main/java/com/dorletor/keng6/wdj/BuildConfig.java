package com.dorletor.keng6.wdj;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
