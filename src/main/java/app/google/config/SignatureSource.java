package app.google.config;

/**
 * The signing certificates TrustedPackages accepts for Play services and the Play Store. The first
 * commit carries none of their bytes and none is recorded here, so these certificates are empty
 * and match no installed package: no package verifies as Google-signed.
 */
public final class SignatureSource {
    public static final Certificate primaryCertificate = new Certificate(new byte[0]);
    public static final Certificate primaryGmsCertificate = new Certificate(new byte[0]);
    public static final Certificate secondaryCertificate = new Certificate(new byte[0]);
    public static final Certificate secondaryGmsCertificate = new Certificate(new byte[0]);

    private SignatureSource() {
    }
}
