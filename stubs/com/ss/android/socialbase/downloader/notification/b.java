/*
 * Stand-in for a socialbase notification type that the code only passes along (not served by any
 * registry).
 */
package com.ss.android.socialbase.downloader.notification;

public interface b {
}
