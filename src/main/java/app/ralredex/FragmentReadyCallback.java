package app.ralredex;

import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;

/**
 * Callback that receives a {@link FragmentLifecycleCallbacks} instance.
 * The instance cannot be null.
 */
@MemberAnnotation
public interface FragmentReadyCallback<T extends FragmentLifecycleCallbacks> {
    /**
     * Implementations may rely on the argument being non-null.
     */
    @MemberAnnotation
    void onReady(@RecentlyNonNull T fragment);
}
