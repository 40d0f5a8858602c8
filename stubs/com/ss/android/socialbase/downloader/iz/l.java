/*
 * Stand-in for the socialbase downloader's enqueue type (not served by any registry).
 */
package com.ss.android.socialbase.downloader.iz;

public enum l {
    ENQUEUE_NONE
}
