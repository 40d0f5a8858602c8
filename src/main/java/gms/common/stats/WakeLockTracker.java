/*
 * Provides one shared WakeLockTracker whose registerEvent, registerIntentEvent and registerIntent
 * overloads all have empty bodies: each call accepts its arguments, records nothing and returns at
 * once. Since no argument is read, passing null or empty values causes no error.
 */
package gms.common.stats;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

import annotations.MemberAnnotation;

@Deprecated
@MemberAnnotation
public class WakeLockTracker {
    /**
     * The instance is created when the class is initialized, and getInstance returns this field as
     * it stands; assigning it elsewhere changes what later callers get.
     */
    public static WakeLockTracker instance = new WakeLockTracker();

    @RecentlyNonNull
    @MemberAnnotation
    public static WakeLockTracker getInstance() {
        return instance;
    }

    /**
     * The three registerEvent overloads differ only in their parameter lists; choosing one over
     * another has no effect because none of them does anything.
     */
    @MemberAnnotation
    public void registerEvent(@RecentlyNonNull Context context, @RecentlyNonNull String first, int number, @RecentlyNonNull String second, @RecentlyNonNull String third, @RecentlyNonNull String fourth, int otherNumber, @RecentlyNonNull List<String> values, long longValue) {
    }

    @MemberAnnotation
    public void registerEvent(@RecentlyNonNull Context context, @RecentlyNonNull String first, @RecentlyNonNull String second, @RecentlyNonNull String third, int number, @RecentlyNonNull List<String> values, boolean flag, long longValue) {
    }

    @MemberAnnotation
    public void registerEvent(@RecentlyNonNull Context context, @RecentlyNonNull String first, int number, @RecentlyNonNull String second, @RecentlyNonNull String third, @RecentlyNonNull String fourth, int otherNumber, @RecentlyNonNull List<String> values) {
    }

    @MemberAnnotation
    public void registerIntentEvent(@RecentlyNonNull Context context, @RecentlyNonNull Intent intent, @RecentlyNonNull String first, @RecentlyNonNull String second, @RecentlyNonNull String third, int number, @RecentlyNonNull String fourth) {
    }

    @MemberAnnotation
    public void registerIntent(@RecentlyNonNull Context context, @RecentlyNonNull Intent intent) {
    }
}
