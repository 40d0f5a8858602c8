package app.service;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Intents that open a package's page in the Play Store app.
 */
public final class PlayStoreIntents {
    private PlayStoreIntents() {
    }

    @NonNull
    public static Intent forPackage(@NonNull String packageName) {
        return storeIntent(Uri.parse("market://details").buildUpon()
                .appendQueryParameter("id", packageName).build());
    }

    @NonNull
    public static Intent forPackageWithReferrer(@NonNull String packageName, @NonNull String referrer) {
        return storeIntent(Uri.parse("market://details").buildUpon()
                .appendQueryParameter("id", packageName)
                .appendQueryParameter("referrer", referrer).build());
    }

    /** The Play services page, with no referrer. */
    @NonNull
    public static Intent marketDownloadIntent() {
        return forPackage("com.google.android.gms");
    }

    private static Intent storeIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pinning the package keeps any other market handler from taking the intent; without the
        // Play Store installed, no activity resolves it.
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }
}
