/*
 * Version selection that tries OooO00o(context, str, true) first and asks OooO0O0 only if that
 * returns 0. Field OooO0OO records the outcome: 1 when the first lookup is nonzero, -1 when only
 * the second is, and untouched by this method when both are 0.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class OooO0O0 implements DynamiteModule.OooO00o_2 {

    @Override
    public final OooOo00_2 OooO00o(Context context, String str, OooOOOO_2 versions) throws DynamiteModule.LoadingException {
        OooOo00_2 selection = new OooOo00_2();
        selection.OooO0O0 = versions.OooO00o(context, str, true);
        if (selection.OooO0O0 != 0) {
            selection.OooO0OO = 1;
        } else {
            // Reached only when the first version is 0; for example 0 then 5 gives OooO00o = 5 and
            // OooO0OO = -1, while OooO0O0 stays 0.
            selection.OooO00o = versions.OooO0O0(context, str);
            if (selection.OooO00o != 0) {
                selection.OooO0OO = -1;
            }
        }
        return selection;
    }
}
