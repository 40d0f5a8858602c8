/*
 * Immutable holder for a client's package name, optional attribution tag, version and a flag, each
 * read back through a plain getter.
 */
package app.service;

import androidx.annotation.Nullable;

public final class ClientInfo {

    public final String packageName;

    /**
     * May be null, and getAttributionTag returns it unchanged.
     */
    @Nullable
    public final String attributionTag;

    public final boolean trusted;

    /**
     * Stored as given; no range check is made on it.
     */
    public final int version;

    // The third argument is accepted but not stored; the last one is kept as the trusted flag.
    public ClientInfo(final String packageName, @Nullable final String attributionTag, final boolean trusted, final int version, final boolean isTrusted) {
        this.packageName = packageName;
        this.attributionTag = attributionTag;
        this.version = version;
        this.trusted = isTrusted;
    }

    @Nullable
    public final String getAttributionTag() {
        return this.attributionTag;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean isTrusted() {
        return this.trusted;
    }
}
