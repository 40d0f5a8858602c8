/*
 * Stand-in for the socialbase downloader's component manager (not served by any registry): it
 * keeps the application context, the global listeners and the initializer it is given, makes task
 * ids from url and save directory, and runs delayed jobs on one daemon thread.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.yo.u;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import initializer.DownloadInitializer;

public class qp {
    private static Context context;
    private static DownloadInitializer initializer;
    private static boolean debug;
    private static final List<u> listeners = new ArrayList<>();
    private static ScheduledExecutorService scheduler;

    public static Context nt() {
        return context;
    }

    public static void b(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    /** Task id for a url (or md5) and a save directory: the same pair always gives the same id. */
    public static int b(String url, String savePath) {
        return (String.valueOf(url) + "/" + savePath).hashCode();
    }

    /** Process-wide download listeners. */
    public static List<u> e() {
        return listeners;
    }

    public static void b(DownloadInitializer downloadInitializer) {
        initializer = downloadInitializer;
    }

    public static synchronized Future b(Runnable runnable, long delay, TimeUnit unit) {
        if (scheduler == null) {
            scheduler = new ScheduledThreadPoolExecutor(1, r -> {
                Thread thread = new Thread(r, "downloader-scheduler");
                thread.setDaemon(true);
                return thread;
            });
        }
        return scheduler.schedule(runnable, delay, unit);
    }

    /** Debug logging switch. */
    public static void b(boolean enabled) {
        debug = enabled;
    }
}
