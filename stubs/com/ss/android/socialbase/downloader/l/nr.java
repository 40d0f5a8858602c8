/*
 * Stand-in for the socialbase downloader's HTTP header pair (not served by any registry).
 */
package com.ss.android.socialbase.downloader.l;

public class nr {
    private final String name;
    private final String value;

    public nr(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** Header name. */
    public String b() {
        return name;
    }

    /** Header value. */
    public String iz() {
        return value;
    }
}
