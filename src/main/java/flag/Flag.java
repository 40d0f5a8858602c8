/*
 * Typed settings looked up by a string key. Static factories build the matching subclass with a
 * key and a default value. get returns a value cached through setValue when there is one;
 * otherwise it returns what the subclass's loadValue yields for the key. clearCache drops the
 * cached value so the next get loads again.
 */
package flag;

import android.os.Binder;
import android.os.StrictMode;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;

import annotations2.KeepMarker;

@MemberAnnotation
public abstract class Flag<T> {
    public static final Object LOCK;
    /**
     * Set only by setValue and cleared by clearCache; get reads it but never stores a loaded
     * value, so until setValue runs, every get calls loadValue.
     */
    @Nullable
    public T cachedValue = null;
    @RecentlyNonNull
    public final T defaultValue;
    @RecentlyNonNull
    public final String key;

    static {
        LOCK = new Object();
    }

    public Flag(@RecentlyNonNull String s, @RecentlyNonNull T value) {
        super();
        this.key = s;
        this.defaultValue = value;
    }

    @MemberAnnotation
    @RecentlyNonNull
    public static Flag<String> ofString(@RecentlyNonNull String s, @RecentlyNonNull String s1) {
        FlagString flag = new FlagString(s, s1);
        return flag;
    }

    @MemberAnnotation
    public static boolean isEnabled() {
        synchronized(Flag.LOCK) {
            return false;
        }
    }

    @MemberAnnotation
    @RecentlyNonNull
    public static Flag<Float> ofFloat(@RecentlyNonNull String s, @RecentlyNonNull Float value) {
        FlagFloat flag = new FlagFloat(s, value);
        return flag;
    }

    @MemberAnnotation
    @RecentlyNonNull
    public static Flag<Integer> ofInteger(@RecentlyNonNull String s, @RecentlyNonNull Integer value) {
        FlagInteger flag = new FlagInteger(s, value);
        return flag;
    }

    @MemberAnnotation
    @RecentlyNonNull
    public static Flag<Long> ofLong(@RecentlyNonNull String s, @RecentlyNonNull Long value) {
        FlagLong flag = new FlagLong(s, value);
        return flag;
    }

    @MemberAnnotation
    @RecentlyNonNull
    public static Flag<Boolean> ofBoolean(@RecentlyNonNull String s, boolean z) {
        FlagBoolean flag = new FlagBoolean(s, z);
        return flag;
    }

    /**
     * Subclasses produce the value for the key here; get hands it back unchecked, so it must not
     * be null.
     */
    @RecentlyNonNull
    public abstract T loadValue(@RecentlyNonNull String key);

    @MemberAnnotation
    @RecentlyNonNull
    public final T get() {
        T value = this.cachedValue;
        if(value != null) {
            return value;
        }
        // Loading may read from disk, so disk reads are allowed on this thread until the finally
        // block restores the previous policy, also when loadValue throws.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        synchronized(Flag.LOCK) {
        }
        synchronized(Flag.LOCK) {
        }
        try {
            return this.loadValue(this.key);
        }
        catch(SecurityException e) {
            // Retry with the caller's identity cleared
            long identity = Binder.clearCallingIdentity();
            // The cleared identity is restored even if the second load throws, and a second
            // SecurityException propagates to the caller.
            try {
                return this.loadValue(this.key);
            }
            finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
        finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    @MemberAnnotation
    @Deprecated
    @RecentlyNonNull
    public final T getLegacy() {
        return this.get();
    }

    @MemberAnnotation
    @KeepMarker
    public void setValue(@RecentlyNonNull T value) {
        this.cachedValue = value;
        synchronized(Flag.LOCK) {
            synchronized(Flag.LOCK) {
            }
            return;
        }
    }

    @MemberAnnotation
    @KeepMarker
    public void clearCache() {
        this.cachedValue = null;
    }
}
