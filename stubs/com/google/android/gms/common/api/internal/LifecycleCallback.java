/*
 * Stand-in for Play services' LifecycleCallback, which the project extends under obfuscated member
 * names and builds on its own lifecycle.fragment.LifecycleHost (the served AAR has neither). A
 * callback is registered with a host (lifecycle.fragment.LifecycleFragment) that forwards its
 * lifecycle to these hooks; here they do nothing unless overridden.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import lifecycle.fragment.LifecycleFragment;
import lifecycle.fragment.LifecycleHost;

public class LifecycleCallback {
    protected final LifecycleHost OooO00o;

    protected LifecycleCallback(LifecycleHost host) {
        this.OooO00o = host;
    }

    /** The host attached to the activity, added if there is none yet. */
    public static LifecycleHost OooO0O0(Activity activity) {
        return LifecycleFragment.getOrCreateFragment(activity);
    }

    /** onCreate */
    public void OooO0o(Bundle savedInstanceState) {
    }

    /** onStart */
    public void OooOO0() {
    }

    /** onResume */
    public void OooO0oo() {
    }

    /** onStop */
    public void OooOO0O() {
    }

    /** onDestroy */
    public void OooO0oO() {
    }

    /** onSaveInstanceState */
    public void OooO(Bundle outState) {
    }

    /** onActivityResult */
    public void OooO0o0(int requestCode, int resultCode, Intent data) {
    }

    /** dump */
    public void OooO00o(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }
}
