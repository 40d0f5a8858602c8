/*
 * Stand-in for the Umeng share SDK's UMVideo (SDK not served): a video to share, by its address.
 */
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
