package app.util.json;

import android.net.Uri;

/**
 * App links are web links (http or https) that an installed app may open.
 */
public class AppLinkUtils {

    public static boolean isAppLink(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
