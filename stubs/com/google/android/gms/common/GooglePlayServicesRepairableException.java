/*
 * Stand-in for Play services' GooglePlayServicesRepairableException (services present but in need
 * of an update or enabling). Nothing here throws it: the stand-in reports the services missing.
 */
package com.google.android.gms.common;

public final class GooglePlayServicesRepairableException extends Exception {
    public final int connectionStatusCode;

    public GooglePlayServicesRepairableException(int connectionStatusCode, String message) {
        super(message);
        this.connectionStatusCode = connectionStatusCode;
    }
}
