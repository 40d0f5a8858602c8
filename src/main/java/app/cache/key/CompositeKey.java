/*
 * Glide cache key built from a name, a timestamp and a revision. equals and hashCode compare all
 * three fields for in-memory lookups, and updateDiskCacheKey feeds the same three into the digest
 * that forms the disk cache key.
 */
package app.cache.key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A CompositeKey that combines a string with a timestamp and a revision.
 */
public class CompositeKey implements Key {

    @NonNull
    public final String name;
    public final long timestamp;
    public final int revision;

    public CompositeKey(@Nullable String name, long timestamp, int revision) {
        // A null name is stored as an empty string, so null and empty names give equal keys.
        this.name = name == null ? "" : name;
        this.timestamp = timestamp;
        this.revision = revision;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // 12 bytes: 8 for the long timestamp, then 4 for the int revision, written big-endian.
        ByteBuffer data = ByteBuffer.allocate(Long.SIZE / Byte.SIZE + Integer.SIZE / Byte.SIZE);
        messageDigest.update(data.putLong(timestamp).putInt(revision).array());
        messageDigest.update(name.getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        CompositeKey that = (CompositeKey) object;
        if (this.timestamp != that.timestamp) return false;
        if (this.revision != that.revision) return false;
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (timestamp ^ timestamp >>> 32);
        result = 31 * result + revision;
        return result;
    }

}
