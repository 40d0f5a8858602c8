/*
 * Stand-in for the AMap SDK's key-check result (obfuscated, SDK not served): a code and a message.
 */
package com.loc;

public final class OooOOOO_2 {
    public final t.c OooO00o_5;
    public final String OooO0O0;

    public OooOOOO_2(t.c code, String message) {
        this.OooO00o_5 = code;
        this.OooO0O0 = message;
    }
}
