/*
 * Stand-in for Play services' GooglePlayServicesNotAvailableException (thrown when the services
 * are missing and cannot be repaired).
 */
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
