package lifecycle.fragment;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import annotations.MemberAnnotation;

/** Interface used to create an exception corresponding to some Status. */
@MemberAnnotation
public interface StatusExceptionFactory {

    /**
     * Create an exception corresponding to the Status provided.
     */
    @MemberAnnotation
    @RecentlyNonNull
    Exception createException(@RecentlyNonNull Status status);
}
