/*
 * Exposes an androidx Fragment through the FragmentWrapper binder interface, mirroring
 * AppFragmentWrapper call for call. Each override reads the held fragment and forwards to it,
 * wrapping resources, activity and view with ObjectWrappers.wrap, and parent or target fragments
 * with this class's wrap. Either wrapper can stand behind the same stub dispatch, so a remote
 * caller sees one interface whichever Fragment type backs it. Context-menu calls unwrap the passed
 * ObjectWrapper back to a View first.
 */
package app.ralredex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.fragment.app.Fragment;

import annotations.MemberAnnotation;

import app.service.Preconditions;

/**
 * Implementation of a {@link FragmentWrapper.FragmentWrapperStub} wrapping a support library Fragment.
 * Takes a support library Fragment and calls its methods.
 */
@MemberAnnotation
public final class SupportFragmentWrapper extends FragmentWrapper.FragmentWrapperStub {
    /**
     * The field is public, mutable and read on each call. The constructor does not reject null,
     * and a null fragment makes every forwarding call throw NullPointerException.
     */
    public Fragment fragment;
    
    public SupportFragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }
    
    @RecentlyNullable
    @MemberAnnotation
    public static SupportFragmentWrapper wrap(@Nullable Fragment fragment) {
        // Returns null for null input, so callers of getParentFragment and getTargetFragment get
        // null rather than a wrapper around null.
        if (fragment != null) {
            return new SupportFragmentWrapper(fragment);
        }
        return null;
    }
    
    @Override
    @RecentlyNonNull
    public final ObjectWrapper getResources() {
        return ObjectWrappers.wrap(fragment.getResources());
    }
    
    @Override
    @RecentlyNonNull
    public final ObjectWrapper getActivity() {
        return ObjectWrappers.wrap(fragment.getActivity());
    }
    
    @Override
    public final boolean isRetainInstance() {
        return fragment.getRetainInstance();
    }
    
    @Override
    public final int getId() {
        return fragment.getId();
    }
    
    @RecentlyNullable
    @Override
    public final FragmentWrapper getParentFragment() {
        return SupportFragmentWrapper.wrap(fragment.getParentFragment());
    }
    
    @RecentlyNullable
    @Override
    public final String getTag() {
        return fragment.getTag();
    }
    
    @Override
    public final void setHasOptionsMenu(boolean hasMenu) {
        fragment.setHasOptionsMenu(hasMenu);
    }
    
    @Override
    public final void setMenuVisibility(boolean isVisible) {
        fragment.setMenuVisibility(isVisible);
    }
    
    @RecentlyNullable
    @Override
    public final FragmentWrapper getTargetFragment() {
        // The target comes back as a SupportFragmentWrapper too, so a caller can read its state
        // alongside getTargetRequestCode.
        return SupportFragmentWrapper.wrap(fragment.getTargetFragment());
    }
    
    @Override
    public final void startActivityForResult(@RecentlyNonNull Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }
    
    @Override
    public final boolean isAdded() {
        return fragment.isAdded();
    }
    
    @RecentlyNonNull
    @Override
    public final ObjectWrapper getView() {
        // Before the fragment's view is created, getView returns null, and that null is what
        // ObjectWrappers.wrap receives.
        return ObjectWrappers.wrap(fragment.getView());
    }
    
    @Override
    public final int getTargetRequestCode() {
        return fragment.getTargetRequestCode();
    }
    
    @Override
    public final void setRetainInstance(boolean retain) {
        fragment.setRetainInstance(retain);
    }
    
    @Override
    public final boolean getUserVisibleHint() {
        return fragment.getUserVisibleHint();
    }
    
    @Override
    public final boolean isInLayout() {
        return fragment.isInLayout();
    }
    
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        fragment.setUserVisibleHint(isVisibleToUser);
    }
    
    @Override
    public final boolean isRemoving() {
        return fragment.isRemoving();
    }
    
    @Override
    public final void registerForContextMenu(@RecentlyNonNull ObjectWrapper view) {
        // Throws ClassCastException if the unwrapped object is not a View. The result then passes
        // through Preconditions.checkNotNull before it is registered.
        View unwrappedView = (View) ObjectWrappers.unwrap(view);
        Preconditions.checkNotNull(unwrappedView);
        fragment.registerForContextMenu(unwrappedView);
    }
    
    @Override
    public final void unregisterForContextMenu(@RecentlyNonNull ObjectWrapper view) {
        View unwrappedView = (View) ObjectWrappers.unwrap(view);
        Preconditions.checkNotNull(unwrappedView);
        fragment.unregisterForContextMenu(unwrappedView);
    }
    
    @Override
    public final boolean isResumed() {
        return fragment.isResumed();
    }
    
    @Override
    public final boolean isDetached() {
        return fragment.isDetached();
    }
    
    @Override
    public final void startActivity(@RecentlyNonNull Intent intent) {
        fragment.startActivity(intent);
    }
    
    @Override
    public final boolean isHidden() {
        return fragment.isHidden();
    }
    
    @Override
    public final boolean isVisible() {
        return fragment.isVisible();
    }
    
    @RecentlyNonNull
    @Override
    public final Bundle getArguments() {
        return fragment.getArguments();
    }
}
