/*
 * Stand-in for Play services' Result interface (obfuscated, not served): the type of a call's
 * result.
 */
package com.google.android.gms.common.api;

public interface OooO_2 {
}
