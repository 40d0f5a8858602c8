/*
 * Static helpers for null-tolerant equality, hashing several values, comparing Bundles and
 * building toString text; the constructor throws, so no instance is ever made. ToStringHelper
 * collects "name=value" entries through chained add calls and joins them in toString.
 */
package app.service;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import annotations.MemberAnnotation;

@MemberAnnotation
public final class ObjectUtils {

    public ObjectUtils() {
        throw new AssertionError("Uninstantiable");
    }

    @MemberAnnotation
    public static boolean areEqual(@Nullable Object arg1, @Nullable Object arg2) {
        // Two nulls are equal, a null and a non-null are not, and otherwise the first argument's
        // equals decides.
        return arg1 == arg2 || (arg1 != null && arg1.equals(arg2));
    }

    @MemberAnnotation
    public static int hashObjects(@RecentlyNonNull Object... objects) {
        // Order matters, so hashObjects(a, b) and hashObjects(b, a) usually differ; an empty
        // argument list hashes to 1.
        return Arrays.hashCode(objects);
    }

    @MemberAnnotation
    public static boolean areBundlesEqual(@RecentlyNonNull Bundle bundle1, @RecentlyNonNull Bundle bundle2) {
        if (bundle1 == null || bundle2 == null) {
            return bundle1 == bundle2;
        }
        // With equal sizes, bundle1's keys containing all of bundle2's means the key sets are
        // identical, so looping over bundle1's keys covers both. Example: {a=1} and {b=1} pass the
        // size test but fail containsAll.
        if (bundle1.size() != bundle2.size()) {
            return false;
        }
        Set<String> keys = bundle1.keySet();
        if (!keys.containsAll(bundle2.keySet())) {
            return false;
        }
        for (String key : keys) {
            if (!areEqual(bundle1.get(key), bundle2.get(key))) {
                return false;
            }
        }
        return true;
    }

    @MemberAnnotation
    @RecentlyNonNull
    public static ToStringHelper toStringHelper(@RecentlyNonNull Object object) {
        return new ToStringHelper(object);
    }

    @MemberAnnotation
    public static final class ToStringHelper {
        public final List<String> fields;
        public final Object target;

        private ToStringHelper(Object target) {
            // Entries keep insertion order, and a repeated name is kept as a separate entry.
            this.fields = new ArrayList();
            Preconditions.checkNotNull(target);
            this.target = target;
        }

        @MemberAnnotation
        @RecentlyNonNull
        public ToStringHelper add(@RecentlyNonNull String name, @Nullable Object value) {
            List<String> list = this.fields;
            Preconditions.checkNotNull(name);
            String valueOf = String.valueOf(value);
            // Capacity is exactly the name, one "=" and the value's text, e.g. "id" and 42 give 2
            // + 1 + 2 = 5 for "id=42"; a null value is written as "null".
            StringBuilder stringBuilder = new StringBuilder((name.length() + 1) + valueOf.length());
            stringBuilder.append(name);
            stringBuilder.append("=");
            stringBuilder.append(valueOf);
            list.add(stringBuilder.toString());
            return this;
        }

        @Override
        @MemberAnnotation
        @RecentlyNonNull
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(100);
            // Only the simple class name is used, so add("id", 42).add("name", null) on a User
            // object yields "User{id=42, name=null}".
            stringBuilder.append(this.target.getClass().getSimpleName());
            stringBuilder.append('{');
            int size = this.fields.size();
            for (int i = 0; i < size; i++) {
                stringBuilder.append((String) this.fields.get(i));
                if (i < size - 1) {
                    stringBuilder.append(", ");
                }
            }
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
    }
}
