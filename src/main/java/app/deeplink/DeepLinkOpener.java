package app.deeplink;

import ad.download.DownloadRegistry;

import app.install.LinkOpener;
import app.model.DownloadTaskInfo;

/**
 * Opens the installed app of a download, from its notification.
 */
public class DeepLinkOpener {

    public static boolean openDeepLink(DownloadTaskInfo info) {
        if (info == null) {
            return false;
        }
        boolean opened = LinkOpener.resolveOnContext(DownloadRegistry.getContext(), info.getDirectoryName()).opened;
        info.setInvoked(opened);
        return opened;
    }
}
