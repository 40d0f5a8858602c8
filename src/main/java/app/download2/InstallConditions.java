package app.download2;

import android.content.Context;
import android.os.PowerManager;

import com.ss.android.socialbase.downloader.downloader.qp;

/**
 * When an install from the background is not attempted at all.
 */
public class InstallConditions {

    /**
     * True while the screen is off, where no one would see the installer.
     */
    public static boolean shouldSkipInstall() {
        Context context = qp.nt();
        if (context == null) {
            return false;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && !powerManager.isInteractive();
    }
}
