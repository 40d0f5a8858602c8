/*
 * Glide cache key that pairs another key with the night-mode bits of the current configuration, so
 * images cached in light and dark mode get separate entries. create() wraps the application
 * version signature, and equals, hashCode and the digest all combine both parts.
 */
package app.cache.key;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.util.Util;

/** Combines a signature with the night mode bits of the UI mode configuration. */
public final class UiModeKey implements Key {

    public final int uiMode;
    public final Key wrappedKey;

    /**
     * The constructor stores uiMode as given and only create() masks it, so a raw uiMode with
     * other bits set yields a different key.
     */
    public UiModeKey(int uiMode, Key wrappedKey) {
        this.uiMode = uiMode;
        this.wrappedKey = wrappedKey;
    }

    @NonNull
    public static Key create(@NonNull Context context) {
        Key wrappedKey = ApplicationVersionSignature.obtain(context);
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeKey(uiMode, wrappedKey);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The wrapped key's bytes go first, then the 4-byte uiMode.
        wrappedKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof UiModeKey) {
            UiModeKey other = (UiModeKey) object;
            return this.uiMode == other.uiMode && this.wrappedKey.equals(other.wrappedKey);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(wrappedKey, uiMode);
    }

}
