/*
 * Static entry points that forward link resolution to LinkOpener and return its LinkResult
 * unchanged. The overloads differ only in what they pass along: an explicit Context, a Uri, a
 * settings source, event parameters, a task with extra data, or the registry's context.
 */
package app.install;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.download.data.EventParams;
import app.link.LinkResult;

import ad.download.DownloadRegistry;

import app.model.DownloadTaskInfo;
import app.model.SettingsSource;

public class LinkOpenerFacade {
    public static boolean canOpen(Context context, String link) {
        return LinkOpener.canOpen(context, link);
    }

    public static LinkResult resolveUri(Context context, Uri uri) {
        return LinkOpener.resolveUri(context, uri);
    }

    public static LinkResult resolveUrl(Context context, String url) {
        return LinkOpener.resolveUrl(context, url);
    }

    public static LinkResult resolveUrlWithCallback(Context context, String url, SettingsSource listener) {
        return LinkOpener.resolveUrlWithCallback(context, url, listener);
    }

    public static LinkResult resolveWithSource(Context context, EventParams source, String url) {
        return LinkOpener.resolveWithSource(context, source, url);
    }

    public static LinkResult resolveWithListener(String url, @NonNull SettingsSource listener) {
        return LinkOpener.resolveWithListener(url, listener);
    }

    public static LinkResult resolveWithAppContext(String url) {
        // Takes the context from DownloadRegistry.getContext(), so callers without a Context still
        // reach resolveOnContext.
        Context context = DownloadRegistry.getContext();
        return resolveOnContext(context, url);
    }

    public static LinkResult resolveOnContext(Context context, String url) {
        return LinkOpener.resolveOnContext(context, url);
    }

    public static LinkResult resolveWithParams(@NonNull DownloadTaskInfo info, String extra, String url) {
        return LinkOpener.resolveWithParams(info, extra, url);
    }
}
