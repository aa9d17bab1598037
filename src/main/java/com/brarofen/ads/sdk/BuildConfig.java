package com.brarofen.ads.sdk;

public final class BuildConfig {
public static final boolean DEBUG = true;
}
