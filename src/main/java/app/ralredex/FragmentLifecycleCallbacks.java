/*
 * Declares hooks for a fragment's lifecycle events: inflation, creation, view creation and
 * destruction, start, resume, pause, stop, destroy, low memory and saving state. The interface
 * fixes no order among them.
 */
package app.ralredex;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;

/**
 * Receives the lifecycle events of a fragment.
 */
@MemberAnnotation
public interface FragmentLifecycleCallbacks {
    @MemberAnnotation
    void onInflate(@RecentlyNonNull Activity activity, @RecentlyNonNull Bundle attrs, @Nullable Bundle savedInstanceState);
    
    @MemberAnnotation
    void onCreate(@Nullable Bundle savedInstanceState);
    
    /**
     * Implementations must return a View even when container or savedInstanceState is null.
     */
    @RecentlyNonNull
    @MemberAnnotation
    View onCreateView(
            @RecentlyNonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState);
    
    @MemberAnnotation
    void onResume();
    
    @MemberAnnotation
    void onPause();
    
    @MemberAnnotation
    void onStop();
    
    @MemberAnnotation
    void onDestroy();
    
    @MemberAnnotation
    void onDestroyView();
    
    @MemberAnnotation
    void onLowMemory();
    
    @MemberAnnotation
    void onStart();
    
    /**
     * outState is the bundle to write into. It is annotated non-null, unlike the
     * savedInstanceState parameters of the other hooks.
     */
    @MemberAnnotation
    void onSaveInstanceState(@RecentlyNonNull Bundle outState);
}
