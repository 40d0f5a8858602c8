/*
 * Stand-in for Play services' DynamiteModule types that the project's version policies
 * (com.google.android.gms.dynamite.OooO0O0/OooO0OO) implement under obfuscated names (not served):
 * a policy picks between a module's local and remote versions.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    private DynamiteModule() {
    }

    public static class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }

    /** Version policy. */
    public interface OooO00o_2 {
        /** Where the versions come from. */
        interface OooOOOO_2 {
            /** The remote version of a module. */
            int OooO00o(Context context, String moduleId, boolean forceStaging) throws LoadingException;

            /** The local version of a module. */
            int OooO0O0(Context context, String moduleId);
        }

        /** A policy's choice: local version, remote version, and -1 local, 0 none, 1 remote. */
        class OooOo00_2 {
            public int OooO00o = 0;
            public int OooO0O0 = 0;
            public int OooO0OO = 0;
        }

        OooOo00_2 OooO00o(Context context, String moduleId, OooOOOO_2 versions) throws LoadingException;
    }
}
