/*
 * Stand-in for the socialbase Downloader (not served by any registry). It keeps the infos that
 * task builders add, by id, and answers lookups from them. Pause, resume, restart and cancel only
 * change the kept status; nothing is downloaded.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.l.yo;
import com.ss.android.socialbase.downloader.yo.fm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class l {
    private static final l INSTANCE = new l();
    private static am config;

    private final Map<Integer, qp> infos = new ConcurrentHashMap<>();
    private String defaultSavePath;
    private kc reserveWifiListener;

    public static l iz(Context context) {
        if (context != null && com.ss.android.socialbase.downloader.downloader.qp.nt() == null) {
            com.ss.android.socialbase.downloader.downloader.qp.b(context);
        }
        return INSTANCE;
    }

    /** A new task builder. */
    public static yo b(Context context) {
        iz(context);
        return new yo(INSTANCE);
    }

    /** Keeps the downloader configuration. */
    public static void b(am builder, boolean force) {
        config = builder;
    }

    /** Called by the task builder stand-in when a task is added. */
    public void put(qp info) {
        infos.put(info.l(), info);
    }

    public qp am(int id) {
        return infos.get(id);
    }

    /** Pause. */
    public void b(int id) {
        setStatus(id, -2);
    }

    /** Resume. */
    public void qp(int id) {
        setStatus(id, 1);
    }

    /** Restart. */
    public void nr(int id) {
        setStatus(id, 1);
    }

    /** Cancel. */
    public void vt(int id) {
        setStatus(id, -4);
    }

    /** Cancel and forget the task. */
    public void iz(int id) {
        infos.remove(id);
    }

    public fm k(int id) {
        return getStatusListener(infos.get(id));
    }

    /** Unfinished tasks of a mime type. */
    public List<qp> yo(String mimeType) {
        List<qp> result = new ArrayList<>();
        for (qp info : infos.values()) {
            if (TextUtils.equals(mimeType, mimeTypeOf(info)) && info.yk() != -3) {
                result.add(info);
            }
        }
        return result;
    }

    /** Finished tasks of a mime type. */
    public List<qp> qp(String mimeType) {
        List<qp> result = new ArrayList<>();
        for (qp info : infos.values()) {
            if (TextUtils.equals(mimeType, mimeTypeOf(info)) && info.yk() == -3) {
                result.add(info);
            }
        }
        return result;
    }

    /** Tasks of a url. */
    public List<qp> b(String url) {
        List<qp> result = new ArrayList<>();
        for (qp info : infos.values()) {
            if (TextUtils.equals(url, info.vt())) {
                result.add(info);
            }
        }
        return result;
    }

    /** The task of a url in a save directory. */
    public qp iz(String url, String savePath) {
        for (qp info : infos.values()) {
            if (TextUtils.equals(url, info.vt()) && TextUtils.equals(savePath, info.g())) {
                return info;
            }
        }
        return null;
    }

    /** Default save directory. */
    public void nr(String savePath) {
        defaultSavePath = savePath;
    }

    public File qp() {
        return TextUtils.isEmpty(defaultSavePath) ? null : new File(defaultSavePath);
    }

    public kc iz() {
        return reserveWifiListener;
    }

    public void b(kc listener) {
        reserveWifiListener = listener;
    }

    private void setStatus(int id, int status) {
        qp info = infos.get(id);
        if (info != null) {
            info.status = status;
        }
    }

    private static String mimeTypeOf(qp info) {
        return info.mimeType;
    }

    private static fm getStatusListener(qp info) {
        return info == null ? null : info.statusListener;
    }
}
