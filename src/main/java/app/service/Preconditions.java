/*
 * Guard methods that return normally when a condition holds and otherwise throw:
 * IllegalArgumentException for bad arguments, empty strings and zero values, IllegalStateException
 * for failed state and thread checks, and NullPointerException for nulls. Value checks return
 * their input, so a call can wrap an expression inside an assignment. Message variants build their
 * text only on failure, through String.valueOf or String.format.
 */
package app.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import annotations.MemberAnnotation;
import annotations2.Threads;

@MemberAnnotation
public final class Preconditions {
    /**
     * Throwing keeps the class from being instantiated even though the constructor is public.
     */
    public Preconditions() {
        throw new AssertionError("Uninstantiable");
    }

    @MemberAnnotation
    public static void checkNotMainThread() {
        // Delegates to checkNotOnMainThread with a fixed message.
        checkNotOnMainThread("Must not be called on the main application thread");
    }

    @MemberAnnotation
    public static void checkArgument(boolean flag) {
        if (!flag) {
            throw new IllegalArgumentException();
        }
    }

    @MemberAnnotation
    public static void checkArgument(boolean flag, @RecentlyNonNull Object obj) {
        if (!flag) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    @MemberAnnotation
    public static void checkArgument(boolean flag, @RecentlyNonNull String str, @RecentlyNonNull Object... args) {
        if (!flag) {
            // String.format runs only when the check fails, so the success path pays no formatting
            // cost.
            throw new IllegalArgumentException(String.format(str, args));
        }
    }

    @MemberAnnotation
    public static void checkHandlerThread(@RecentlyNonNull Handler handler) {
        // Passes only when the calling thread's Looper is the handler's Looper; a thread without a
        // Looper gets null here and is reported as "null current looper".
        Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            String name;
            if (myLooper != null) {
                name = myLooper.getThread().getName();
            } else {
                name = "null current looper";
            }
            String name2 = handler.getLooper().getThread().getName();
            // 36 is the length of the fixed text, "Must be called on " (18) plus " thread, but got
            // " (17) plus "." (1), so the builder fits the whole message, e.g. "Must be called on
            // main thread, but got worker."
            StringBuilder stringBuilder = new StringBuilder((36 + String.valueOf(name).length()) + String.valueOf(name2).length());
            stringBuilder.append("Must be called on ");
            stringBuilder.append(name2);
            stringBuilder.append(" thread, but got ");
            stringBuilder.append(name);
            stringBuilder.append(".");
            throw new IllegalStateException(stringBuilder.toString());
        }
    }

    @MemberAnnotation
    public static void checkMainThread(@RecentlyNonNull String str) {
        if (!Threads.isOnMainThread()) {
            throw new IllegalStateException(str);
        }
    }

    @MemberAnnotation
    public static void checkHandlerThreadWithMessage(@RecentlyNonNull Handler handler, @RecentlyNonNull String str) {
        // Same test as checkHandlerThread, but it throws the caller's message and names no
        // threads.
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException(str);
        }
    }

    @EnsuresNonNull({"#1"})
    @RecentlyNonNull
    @MemberAnnotation
    public static String checkNotEmpty(@Nullable String str) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so either one throws.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return str;
    }

    @EnsuresNonNull({"#1"})
    @RecentlyNonNull
    @MemberAnnotation
    public static String checkNotEmpty(@Nullable String str, @RecentlyNonNull Object obj) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
        return str;
    }

    @MemberAnnotation
    public static void checkNotOnMainThread(@RecentlyNonNull String str) {
        if (Threads.isOnMainThread()) {
            throw new IllegalStateException(str);
        }
    }

    @EnsuresNonNull({"#1"})
    @NonNull
    @MemberAnnotation
    public static <T> T checkNotNull(@Nullable T t) {
        // Returns the same reference, so checkNotNull(x).method() both checks and uses x.
        if (t != null) {
            return t;
        }
        throw new NullPointerException("null reference");
    }

    @EnsuresNonNull({"#1"})
    @NonNull
    @MemberAnnotation
    public static <T> T checkNotNull(@RecentlyNonNull T t, @RecentlyNonNull Object obj) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(String.valueOf(obj));
    }

    /**
     * Separate int and long overloads keep the value's type in the return, and each default
     * message names that type.
     */
    @MemberAnnotation
    public static int checkNotZero(int i) {
        if (i != 0) {
            return i;
        }
        throw new IllegalArgumentException("Given Integer is zero");
    }


    @MemberAnnotation
    public static int checkNotZero(int i, @RecentlyNonNull Object obj) {
        if (i != 0) {
            return i;
        }
        throw new IllegalArgumentException(String.valueOf(obj));
    }

    @MemberAnnotation
    public static long checkNotZero(long j) {
        if (j != 0) {
            return j;
        }
        throw new IllegalArgumentException("Given Long is zero");
    }

    @MemberAnnotation
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    @MemberAnnotation
    public static void checkState(boolean expression, @RecentlyNonNull Object errorMessage) {
        // errorMessage goes through String.valueOf, so a null message becomes the text "null"
        // rather than causing a second exception.
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    @MemberAnnotation
    public static void checkState(boolean expression, @RecentlyNonNull String errorMessageTemplate, @RecentlyNonNull Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    @MemberAnnotation
    public static long checkNotZero(long j, @RecentlyNonNull Object obj) {
        if (j != 0) {
            return j;
        }
        throw new IllegalArgumentException(String.valueOf(obj));
    }
}
