/*
 * Stand-in for a socialbase downloader listener type that the code only passes along (not served
 * by any registry).
 */
package com.ss.android.socialbase.downloader.yo;

public interface ey {
}
