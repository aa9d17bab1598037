/*
 * Gson target for the config in the server's answer; ad lists are looked up by tag, and the cap is
 * checked per bidId.
 */
package com.brarofen.ads.sdk.models;

import java.util.Map;

public class AdConfig {
    /** Tag to its ad list. */
    public Map<String, AdList> adlistConfig;

    public FrequencyCaps frequencyCaps;

    public static class FrequencyCaps {
        public FrequencyCap interstitial;
    }

    /** At most cap shows of one bid inside expiredTime milliseconds. */
    public static class FrequencyCap {
        public int cap;
        public long expiredTime;
    }
}
