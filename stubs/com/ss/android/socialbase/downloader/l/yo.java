/*
 * Stand-in for the socialbase downloader's task builder (not served by any registry). The values
 * the download info hands back (url, name, save directory, package name, mime type, total bytes,
 * settings JSON, md5, listeners, notification and process switches) end up in the l.qp it builds;
 * b() registers that info with the downloader stand-in under its id. Nothing is downloaded.
 */
package com.ss.android.socialbase.downloader.l;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.bw;
import com.ss.android.socialbase.downloader.downloader.k;
import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.downloader.vt;
import com.ss.android.socialbase.downloader.yo.c;
import com.ss.android.socialbase.downloader.yo.e;
import com.ss.android.socialbase.downloader.yo.fm;
import com.ss.android.socialbase.downloader.yo.jc;
import com.ss.android.socialbase.downloader.yo.kc;
import com.ss.android.socialbase.downloader.yo.m;
import com.ss.android.socialbase.downloader.yo.ra;
import com.ss.android.socialbase.downloader.yo.u;

import org.json.JSONObject;

import java.util.List;

public class yo {
    private final l downloader;
    private final qp info = new qp();
    private String md5;
    private boolean registered;

    public yo(l downloader) {
        this.downloader = downloader;
    }

    /** Url. */
    public yo qp(String url) { info.url = url; return this; }
    /** File name. */
    public yo b(String name) { info.name = name; return this; }
    /** Save directory. */
    public yo yo(String savePath) { info.savePath = savePath; return this; }
    /** Package name. */
    public yo am(String packageName) { info.packageName = packageName; return this; }
    /** Mime type. */
    public yo f(String mimeType) { info.mimeType = mimeType; return this; }
    /** Expected total bytes. */
    public yo b(long totalBytes) { info.totalBytes = totalBytes; return this; }
    /** Settings JSON. */
    public yo b(JSONObject settings) { info.extra = settings == null ? null : settings.toString(); return this; }
    /** Status listener. */
    public yo b(fm statusListener) { info.statusListener = statusListener; return this; }
    /** Listener the downloader reports to. */
    public yo b(e listener) { info.listener = listener; return this; }
    /** Notification switch. */
    public yo yo(boolean showNotification) { info.showNotification = showNotification; return this; }
    /** Download in a separate process. */
    public yo ra(boolean needIndependentProcess) { info.needIndependentProcess = needIndependentProcess; return this; }
    /** Md5; when set, it takes the url's place in the id. */
    public yo g(String md5) { this.md5 = md5; return this; }

    // The values below have nothing in the info to come back through.
    public yo iz(List<String> backupUrls) { return this; }
    public yo iz(String title) { return this; }
    public yo nr(String extra) { return this; }
    public yo l(String name) { return this; }
    public yo k(String key) { return this; }
    public yo vt(String tempPath) { return this; }
    public yo v(String referer) { return this; }
    public yo b(List<nr> headers) { return this; }
    public yo b(int threadCount) { return this; }
    public yo iz(int retryCount) { return this; }
    public yo qp(int priority) { return this; }
    public yo nr(int chunkCount) { return this; }
    public yo iz(long lastModified) { return this; }
    public yo b(int[] steps) { return this; }
    public yo iz(boolean value) { return this; }
    public yo qp(boolean force) { return this; }
    public yo f(boolean autoInstall) { return this; }
    public yo l(boolean value) { return this; }
    public yo nr(boolean onlyWifi) { return this; }
    public yo am(boolean value) { return this; }
    public yo k(boolean value) { return this; }
    public yo vt(boolean value) { return this; }
    public yo v(boolean value) { return this; }
    public yo cd(boolean value) { return this; }
    public yo u(boolean value) { return this; }
    public yo g(boolean value) { return this; }
    public yo jc(boolean value) { return this; }
    public yo jb(boolean value) { return this; }
    public yo yk(boolean value) { return this; }
    public yo iz(e notificationListener) { return this; }
    public yo b(jc eventListener) { return this; }
    public yo b(vt callback) { return this; }
    public yo b(k setting) { return this; }
    public yo b(com.ss.android.socialbase.downloader.iz.l enqueueType) { return this; }
    public yo b(c monitor) { return this; }
    public yo b(bw executor) { return this; }
    public yo b(m depend) { return this; }
    public yo b(kc interceptor) { return this; }
    public yo b(ra notificationClick) { return this; }
    public yo qp(List<u> listeners) { return this; }

    /** Fixes the id of the info from the md5 (or url) and the save directory. */
    public void jb() {
        info.id = com.ss.android.socialbase.downloader.downloader.qp.b(
                TextUtils.isEmpty(md5) ? info.url : md5, info.savePath);
    }

    /** Adds the task to the downloader stand-in (once) and returns its info. */
    public qp b() {
        jb();
        if (!registered) {
            registered = true;
            if (info.status == 0) {
                info.status = 1;
            }
            downloader.put(info);
        }
        return info;
    }
}
