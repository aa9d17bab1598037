/*
 * Per-tag list settings; the app wall takes its title from the first category.
 */
package com.brarofen.ads.sdk.models;

import java.util.Map;

public class AdList {
    /** Category key to its display name, in the server's order. */
    public Map<String, String> categories;
}
