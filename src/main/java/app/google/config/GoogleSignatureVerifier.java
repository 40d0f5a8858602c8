/*
 * Decides whether an installed package counts as a trusted Play services or Play Store build: its
 * name must match one of TrustedPackages' two configs, its version must reach that config's
 * minimum, and its single signing certificate must equal an entry in the primary or secondary
 * list. One shared instance is kept, created by the first getInstance call.
 */
package app.google.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Tells whether an installed package is one of TrustedPackages: the same name, at least the
 * configured version, and signed with exactly one of its certificates.
 */
public final class GoogleSignatureVerifier {
    @Nullable
    public static GoogleSignatureVerifier instance;
    public final Context context;

    public GoogleSignatureVerifier(Context context) {
        // The application context is kept so the shared instance holds no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads cannot create two instances; the first caller's context is kept
     * and later ones are ignored.
     */
    public static synchronized GoogleSignatureVerifier getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleSignatureVerifier(context);
        }
        return instance;
    }

    public boolean isGoogleSigned(@Nullable PackageInfo packageInfo) {
        // Packages with no signers or with several signers are rejected, so only a single
        // certificate is ever compared.
        if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length != 1) {
            return false;
        }
        PackageConfig config;
        if (TrustedPackages.gmsConfig.packageName.equals(packageInfo.packageName)) {
            config = TrustedPackages.gmsConfig;
        } else if (TrustedPackages.vendingConfig.packageName.equals(packageInfo.packageName)) {
            config = TrustedPackages.vendingConfig;
        } else {
            return false;
        }
        if (packageInfo.getLongVersionCode() < config.minVersionCode) {
            return false;
        }
        Signature signature = packageInfo.signatures[0];
        byte[] encoded = signature.toByteArray();
        return contains(config.primaryCertificates, encoded) || contains(config.secondaryCertificates, encoded);
    }

    private static boolean contains(Iterable<byte[]> certificates, byte[] encoded) {
        for (byte[] certificate : certificates) {
            // Zero-length entries are skipped, so an empty list entry matches nothing.
            if (certificate.length > 0 && Arrays.equals(certificate, encoded)) {
                return true;
            }
        }
        return false;
    }
}
