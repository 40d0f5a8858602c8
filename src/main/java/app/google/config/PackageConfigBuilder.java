/*
 * Collects a PackageConfig's fields through chained setters and checks them in build: a package
 * name must be given and a version minimum set, while either certificate list may stay empty.
 */
package app.google.config;

import java.util.Collections;
import java.util.List;

import app.service.Preconditions;

public final class PackageConfigBuilder {
    public String packageName;
    /**
     * -1 marks the minimum as unset, and build rejects it, so setMinVersionCode with 0 or more
     * must be called before build.
     */
    public long minVersionCode = -1L;
    public List<byte[]> primaryCertificates = Collections.emptyList();
    public List<byte[]> secondaryCertificates = Collections.emptyList();

    public PackageConfigBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public PackageConfigBuilder setMinVersionCode(long minVersionCode) {
        this.minVersionCode = minVersionCode;
        return this;
    }

    public PackageConfigBuilder setPrimaryCertificates(List<byte[]> certificates) {
        // A null list is refused here; leaving a list unset keeps the empty default, which matches
        // no signer.
        this.primaryCertificates = Preconditions.checkNotNull(certificates);
        return this;
    }

    public PackageConfigBuilder setSecondaryCertificates(List<byte[]> certificates) {
        this.secondaryCertificates = Preconditions.checkNotNull(certificates);
        return this;
    }

    public PackageConfig build() {
        Preconditions.checkNotEmpty(packageName, "packageName must be set");
        Preconditions.checkState(minVersionCode >= 0, "minVersionCode must be set");
        return new PackageConfig(packageName, minVersionCode, primaryCertificates, secondaryCertificates);
    }
}
