/*
 * Preference keys, used through name(); ADS_CONFIG holds the cached config JSON.
 */
package com.brarofen.ads.sdk;

/**
 * Keys of the SDK's preferences.
 */
public enum SpKey {
    ADS_CONFIG,
}
