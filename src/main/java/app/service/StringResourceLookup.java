/*
 * Looks up string resources by name at run time, in the package that owns
 * R.string.common_google_play_services_unknown_issue.
 */
package app.service;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.R;

import annotations.MemberAnnotation;

@MemberAnnotation
public class StringResourceLookup {

    public final String packageName;
    public final Resources resources;

    public StringResourceLookup(@RecentlyNonNull final Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // The package name is taken from a known resource id, so later lookups search the package
        // where that resource lives.
        this.packageName = this.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    @MemberAnnotation
    @RecentlyNullable
    public String getStringByName(@RecentlyNonNull final String s) {
        final int identifier = this.resources.getIdentifier(s, "string", this.packageName);
        // getIdentifier returns 0 when no string of that name exists, and that becomes null here.
        if (identifier == 0) {
            return null;
        }
        return this.resources.getString(identifier);
    }

}
