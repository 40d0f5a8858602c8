/*
 * Stand-in for a socialbase downloader type that the code only passes along (not served by any
 * registry).
 */
package com.ss.android.socialbase.downloader.downloader;

public interface bw {
}
