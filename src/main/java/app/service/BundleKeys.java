/*
 * Holds two shared string constants, "url" and "local", in a final class so callers use one
 * spelling for each key.
 */
package app.service;

import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;

@MemberAnnotation
public final class BundleKeys {
    @RecentlyNonNull
    @MemberAnnotation
    public static final String URL_KEY = "url";
    @RecentlyNonNull
    @MemberAnnotation
    public static final String LOCAL_KEY = "local";
}
