/*
 * Delegates app-link detection for a Uri to AppLinkUtils.isAppLink.
 */
package app.deeplink;

import android.net.Uri;

import app.util.json.AppLinkUtils;

public class UriChecker {


    public static boolean isAppLink(Uri uri) {
        return AppLinkUtils.isAppLink(uri);
    }

}
