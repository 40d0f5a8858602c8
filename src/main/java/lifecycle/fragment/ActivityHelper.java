/*
 * Wraps one activity object in host and gives typed access to it: getActivity and
 * getFragmentActivity cast host, while isActivity and isFragmentActivity test its type first.
 * Callers should test before casting.
 */
package lifecycle.fragment;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;
import androidx.fragment.app.FragmentActivity;

import annotations.MemberAnnotation;

import app.service.Preconditions;

@MemberAnnotation
public class ActivityHelper {

    public final Object host;

    /**
     * A null activity is rejected here, so host is set by this constructor only to a non-null
     * Activity.
     */
    public ActivityHelper(@RecentlyNonNull Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        host = activity;
    }

    @MemberAnnotation
    public ActivityHelper(@RecentlyNonNull ContextWrapper wrapper) {
        // This constructor always throws, so a helper can only be built from an Activity.
        throw new UnsupportedOperationException();
    }

    @NonNull
    @MemberAnnotation
    public Activity getActivity() {
        return (Activity) host;
    }

    @NonNull
    @MemberAnnotation
    public FragmentActivity getFragmentActivity() {
        // Throws ClassCastException when host is a plain Activity, so check isFragmentActivity
        // first.
        return (FragmentActivity) host;
    }

    @NonNull
    @MemberAnnotation
    public Object getHost() {
        return host;
    }

    public final boolean isActivity() {
        return host instanceof Activity;
    }

    @MemberAnnotation
    public boolean isDetached() {
        return false;
    }

    @MemberAnnotation
    public boolean isFragmentActivity() {
        return host instanceof FragmentActivity;
    }
}
