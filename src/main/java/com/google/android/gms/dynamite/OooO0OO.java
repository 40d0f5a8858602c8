/*
 * Same selection as dynamite.OooO0O0 with the order reversed: OooO0O0(context, str) is asked first
 * and, if nonzero, sets OooO0OO to -1; only a 0 from it leads to OooO00o(context, str, true),
 * which sets 1 when nonzero.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class OooO0OO implements DynamiteModule.OooO00o_2 {

    @Override
    public final OooOo00_2 OooO00o(Context context, String str, OooOOOO_2 versions) throws DynamiteModule.LoadingException {
        OooOo00_2 selection = new OooOo00_2();
        selection.OooO00o = versions.OooO0O0(context, str);
        if (selection.OooO00o != 0) {
            selection.OooO0OO = -1;
        } else {
            // For example 0 then 3 stores OooO0O0 = 3 and OooO0OO = 1; if both are 0 this method
            // leaves OooO0OO unset.
            selection.OooO0O0 = versions.OooO00o(context, str, true);
            if (selection.OooO0O0 != 0) {
                selection.OooO0OO = 1;
            }
        }
        return selection;
    }
}
