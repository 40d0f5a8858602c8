/*
 * Stand-in for the Umeng share SDK's SHARE_MEDIA (SDK not served): the four platforms the share
 * plugin maps.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("weixin"), WEIXIN_CIRCLE("weixin_circle"), QQ("qq"), QZONE("qzone");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
