/*
 * Stand-in for the socialbase downloader's download info (not served by any registry). It holds
 * what the task builder (l.yo) was given and hands it back; nothing is downloaded, so the status
 * and byte counts only change when a caller or the downloader stand-in changes them.
 */
package com.ss.android.socialbase.downloader.l;

import com.ss.android.socialbase.downloader.yo.e;
import com.ss.android.socialbase.downloader.yo.fm;

public class qp {
    public int id;
    public int status;
    public long totalBytes;
    public long currentBytes;
    public String savePath;
    public String name;
    public String url;
    public String packageName;
    public String extra;
    public String mimeType;
    public int speedLimit;
    public boolean flag;
    public boolean sdkSpeedAction;
    public fm statusListener;
    public e listener;
    public boolean showNotification;
    public boolean needIndependentProcess;

    /** Download id. */
    public int l() {
        return id;
    }

    /** Status: 1-8 and 11 active, -2 paused, -3 done, -1 failed, -4 canceled. */
    public int yk() {
        return status;
    }

    /** Total bytes. */
    public long ig() {
        return totalBytes;
    }

    /** Downloaded bytes. */
    public long a() {
        return currentBytes;
    }

    /** Save directory. */
    public String g() {
        return savePath;
    }

    /** File name. */
    public String am() {
        return name;
    }

    /** Url. */
    public String vt() {
        return url;
    }

    /** Package name. */
    public String y() {
        return packageName;
    }

    /** Settings JSON the task was added with, as text. */
    public String db() {
        return extra;
    }

    /** Real status. */
    public int u() {
        return status;
    }

    /** Speed limit. */
    public void u(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    public void k(boolean flag) {
        this.flag = flag;
    }

    public boolean fe() {
        return flag;
    }

    /** Whether the file is downloaded. */
    public boolean qz() {
        return status == -3;
    }

    public void jc(boolean sdkSpeedAction) {
        this.sdkSpeedAction = sdkSpeedAction;
    }
}
