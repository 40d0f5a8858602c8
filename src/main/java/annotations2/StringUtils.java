/*
 * Gives null-tolerant string checks and a compiled pattern for ${...} placeholders.
 */
package annotations2;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNullable;

import java.util.regex.Pattern;

import annotations.MemberAnnotation;

@MemberAnnotation
@KeepMarker
public class StringUtils {

    /**
     * The reluctant group stops at the first closing brace: "${a}-${b}" captures "a" and then "b".
     */
    public static final Pattern PLACEHOLDER_PATTERN =
            Pattern.compile("\\$\\{(.*?)\\}");

    @MemberAnnotation
    public static boolean isBlank(@Nullable String value) {
        boolean bool;
        // Whitespace-only input counts as blank, so "  " gives true, while nullIfEmpty returns "
        // " unchanged.
        if (value == null || value.trim().isEmpty()) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    @RecentlyNullable
    @MemberAnnotation
    public static String nullIfEmpty(@Nullable String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }
}
