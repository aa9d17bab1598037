/*
 * Field holder that Gson fills from the ad server's JSON by field name; icon, image and
 * screenshots are URLs loaded through Picasso.
 */
package com.brarofen.ads.sdk.models;

import java.io.Serializable;
import java.util.List;

/**
 * One ad as the ad server sends it. Serializable so that it can travel in an Intent.
 */
public class Ad implements Serializable {
    /** Key of the frequency cap; may be null. */
    public Integer bidId;
    public String title;
    public String subTitle;
    public String description;
    public String icon;
    /** The banner image; an interstitial without one shows icon, title and description. */
    public String image;
    /**
     * In bytes, as shown through formatFileSize.
     */
    public long size;
    public long installCount;
    public String editorComment;
    public List<String> screenshots;
}
