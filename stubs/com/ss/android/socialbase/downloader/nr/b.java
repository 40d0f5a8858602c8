/*
 * Stand-in for the socialbase downloader's exception type (not served by any registry).
 */
package com.ss.android.socialbase.downloader.nr;

public class b extends Exception {
    private final int errorCode;

    public b(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
