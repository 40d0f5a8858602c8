/*
 * Turns a resource name and type into an integer id through Resources.getIdentifier. The resources
 * and package name come from the object qp.nt() returns, unless a Context or package name is
 * passed in. Each method catches any exception, passes it to v.b and returns 0. getIdentifier also
 * returns 0 when no match exists, so a result of 0 cannot tell a missing name from a failed
 * lookup.
 */
package app.download2;

import android.content.Context;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.downloader.qp;

/**
 * Res Id Proxy
 */
public class ResourceIds {
    /**
     * The outer try also covers the package-name lookup, which runs before getDrawableId is
     * entered; getDrawableId catches its own failures.
     */
    public static int getAppDrawableId(String resName) {
        try {
            return getDrawableId(resName, qp.nt().getPackageName());
        } catch (Exception e) {
            v.b(e);
            return 0;
        }
    }

    /**
     * packageName is passed on unchanged, which lets callers resolve platform drawables with
     * "android" as well as drawables from the app's own package.
     */
    public static int getDrawableId(String resName, String packageName) {
        try {
            return qp.nt().getResources().getIdentifier(resName, "drawable", packageName);
        } catch (Exception e) {
            v.b(e);
            return 0;
        }
    }

    public static int getAttrId(String resName, String packageName) {
        try {
            return qp.nt().getResources().getIdentifier(resName, "attr", packageName);
        } catch (Exception e) {
            v.b(e);
            return 0;
        }
    }

    public static int getStyleId(String resName) {
        try {
            return qp.nt().getResources().getIdentifier(resName, "style", qp.nt().getPackageName());
        } catch (Exception e) {
            v.b(e);
            return 0;
        }
    }

    public static int getColorId(String resName) {
        try {
            return qp.nt().getResources().getIdentifier(resName, "color", qp.nt().getPackageName());
        } catch (Exception e) {
            v.b(e);
            return 0;
        }
    }

    public static int getLayoutId(String resName) {
        try {
            return qp.nt().getResources().getIdentifier(resName, "layout", qp.nt().getPackageName());
        } catch (Exception e) {
            v.b(e);
            return 0;
        }
    }

    public static int getViewId(String resName) {
        try {
            return qp.nt().getResources().getIdentifier(resName, "id", qp.nt().getPackageName());
        } catch (Exception e) {
            v.b(e);
            return 0;
        }
    }

    /**
     * Takes both the resources and the package name from the given context instead of from
     * qp.nt(). getStringId below supplies qp.nt() as that context.
     */
    public static int getStringIdFrom(Context context,String tag) {
        try {
            return context.getResources().getIdentifier(tag, "string", context.getPackageName());
        } catch (Exception e) {
            v.b(e);
        }
        return 0;
    }

    public static int getStringId(String tag) {
        return getStringIdFrom(qp.nt(), tag);
    }
}
