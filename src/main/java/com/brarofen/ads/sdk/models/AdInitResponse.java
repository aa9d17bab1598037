/*
 * Its single field is what ThirdInitStep keeps as SharedData.adConfig.
 */
package com.brarofen.ads.sdk.models;

/**
 * The ad server's answer to the config request. Its JSON is cached under SpKey.ADS_CONFIG.
 */
public class AdInitResponse {
    public AdConfig adConfig;
}
