/*
 * Stand-in for the AMap SDK's user-token holder (obfuscated, SDK not served): -1 without a token,
 * 1 with one, and the token.
 */
package com.loc;

public final class OooO0OO {
    public static int OooO00o = -1;
    public static String OooO0O0 = "";

    private OooO0OO() {
    }
}
