package lifecycle.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import annotations.MemberAnnotation;

/**
 * Interface used to represent a host that the lifecycle methods are being called on.
 */
@MemberAnnotation
public interface LifecycleHost {

    /** Adds the callback to the lifecycle host under the given key. */
    @MemberAnnotation
    void addCallback(@RecentlyNonNull String key, @RecentlyNonNull LifecycleCallback callback);

    /**
     * Return the callback keyed by the key in the host for the given class.
     * If no callback exists, return null.
     */
    @MemberAnnotation
    @RecentlyNullable
    <T extends LifecycleCallback> T getCallback(
            @RecentlyNonNull String key, @RecentlyNonNull Class<T> clazz);

    /**
     * In LifecycleFragment this is true from state 1 onward, after onCreate, through to destroy.
     */
    @MemberAnnotation
    boolean isCreated();

    /**
     * In LifecycleFragment this is true from state 2 onward, after onStart.
     */
    @MemberAnnotation
    boolean isStarted();

    /** Return the logical activity associated with the host. */
    @RecentlyNonNull
    @MemberAnnotation
    Activity getActivity2();

    /**
     * Starts an activity for which a result is expected.
     *
     * @param intent      The intent to start.
     * @param requestCode The code handed back with the result.
     */
    @MemberAnnotation
    void startActivityForResult(@RecentlyNonNull Intent intent, int requestCode);
}
