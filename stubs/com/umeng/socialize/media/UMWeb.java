/*
 * Stand-in for the Umeng share SDK's UMWeb (SDK not served): a web page to share, by its address.
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
