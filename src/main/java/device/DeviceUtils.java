package device;

import android.content.Intent;
import android.net.Uri;

import ad.download.DownloadRegistry;

/**
 * Device questions of the download code.
 */
public class DeviceUtils {
    public static final String MARKET_URL = "market://details?id=";

    /**
     * True when some installed app handles market links.
     */
    public static boolean isMarketAvailable() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + DownloadRegistry.getContext().getPackageName()));
            return intent.resolveActivity(DownloadRegistry.getContext().getPackageManager()) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
