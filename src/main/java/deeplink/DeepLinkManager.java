package deeplink;

import android.text.TextUtils;

import ad.download.DownloadRegistry;

import app.download.data.EventParams;
import app.install.LinkOpener;

/**
 * Opens the app of an ad download: its own link first where the click allows it, else the
 * installed app by package name.
 */
public class DeepLinkManager {

    /**
     * Opens the installed app of the task.
     */
    public static boolean openDeepLink(EventParams params) {
        if (params == null || params.task == null) {
            return false;
        }
        return LinkOpener.resolveOnContext(DownloadRegistry.getContext(), params.task.getDirectoryName()).opened;
    }

    /**
     * Opens the task's referrer link when an app handles it.
     */
    public static boolean canOpenDeepLink(EventParams params, int clickMode) {
        if (params == null || params.task == null || TextUtils.isEmpty(params.task.getReferrer())) {
            return false;
        }
        String link = params.task.getReferrer();
        return LinkOpener.canOpen(DownloadRegistry.getContext(), link)
                && LinkOpener.resolveUrl(DownloadRegistry.getContext(), link).opened;
    }
}
