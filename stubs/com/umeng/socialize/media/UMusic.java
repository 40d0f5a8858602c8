/*
 * Stand-in for the Umeng share SDK's UMusic (SDK not served): a piece of music to share, by its
 * address, with the page it opens.
 */
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    public UMusic(String url) {
        super(url);
    }

    private String targetUrl;

    public void setmTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
