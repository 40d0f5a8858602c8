package app.google.config;

import java.util.List;

/**
 * A trusted package: its name, the lowest version accepted, and the certificates it may be signed
 * with (primary or secondary).
 */
public final class PackageConfig {
    public final String packageName;
    public final long minVersionCode;
    public final List<byte[]> primaryCertificates;
    public final List<byte[]> secondaryCertificates;

    public PackageConfig(String packageName, long minVersionCode, List<byte[]> primaryCertificates,
                         List<byte[]> secondaryCertificates) {
        this.packageName = packageName;
        this.minVersionCode = minVersionCode;
        this.primaryCertificates = primaryCertificates;
        this.secondaryCertificates = secondaryCertificates;
    }
}
