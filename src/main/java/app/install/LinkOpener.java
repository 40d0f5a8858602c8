/*
 * Starts activities for links and for installed apps, and wraps each outcome in a LinkResult that
 * carries the target string. The url overloads all lead into resolveUri. Both that route and the
 * package route end in start, which checks that an activity resolves, adds the new-task flag and
 * turns any launch exception into a failed result.
 */
package app.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.v;

import ad.download.DownloadRegistry;

import app.download.data.EventParams;
import app.link.LinkResult;
import app.model.DownloadTaskInfo;
import app.model.SettingsSource;

/**
 * Opens links and installed apps. A link is opened with a VIEW intent when some activity handles
 * it; a package name is opened through its launch intent.
 */
public class LinkOpener {

    public static boolean canOpen(Context context, String link) {
        // canOpen only checks that some activity resolves the VIEW intent; it starts nothing.
        if (context == null || TextUtils.isEmpty(link)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static LinkResult resolveUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return new LinkResult(false, null);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return start(context, intent, uri.toString());
    }

    public static LinkResult resolveUrl(Context context, String url) {
        // An empty url fails without being parsed, and the result still carries the url as given,
        // which may be null.
        if (TextUtils.isEmpty(url)) {
            return new LinkResult(false, url);
        }
        return resolveUri(context, Uri.parse(url));
    }

    public static LinkResult resolveUrlWithCallback(Context context, String url, SettingsSource listener) {
        return resolveUrl(context, url);
    }

    public static LinkResult resolveWithSource(Context context, EventParams source, String url) {
        return resolveUrl(context, url);
    }

    /**
     * Uses the registry's context instead of a caller's.
     */
    public static LinkResult resolveWithListener(String url, SettingsSource listener) {
        return resolveUrl(DownloadRegistry.getContext(), url);
    }

    public static LinkResult resolveWithParams(DownloadTaskInfo info, String extra, String url) {
        return resolveUrl(DownloadRegistry.getContext(), url);
    }

    /**
     * Starts the launch activity of the package.
     */
    public static LinkResult resolveOnContext(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return new LinkResult(false, packageName);
        }
        // Null when the package is not installed or has no launcher entry, and that is reported as
        // not opened.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return new LinkResult(false, packageName);
        }
        return start(context, intent, packageName);
    }

    private static LinkResult start(Context context, Intent intent, String target) {
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return new LinkResult(false, target);
        }
        // Needed because the context may be an application or service context, and from those an
        // activity can only be started in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return new LinkResult(true, target);
        } catch (Exception e) {
            v.b(e);
            return new LinkResult(false, target);
        }
    }
}
