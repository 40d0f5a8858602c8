/*
 * Stand-in for the socialbase app-downloader's notification listener (not served by any
 * registry). It keeps what it is given and shows no notification.
 */
package com.ss.android.socialbase.appdownloader.nr;

import android.content.Context;

import com.ss.android.socialbase.downloader.notification.b;

public class OooO0O0 extends com.ss.android.socialbase.downloader.yo.b {
    private b notification;
    private Context context;
    private int id;
    private String title;
    private String savePath;
    private String name;
    private String extra;

    public OooO0O0(b notification) {
        this.notification = notification;
    }

    public OooO0O0(Context context, int id, String title, String savePath, String name, String extra) {
        this.context = context;
        this.id = id;
        this.title = title;
        this.savePath = savePath;
        this.name = name;
        this.extra = extra;
    }
}
