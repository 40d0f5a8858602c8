/*
 * Replaces each backslash-u escape with four hex digits by the character it encodes. Null, empty
 * or escape-free input comes back as the same instance.
 */
package annotations2;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@KeepMarker
public final class UnicodeUnescaper {
    public static final Pattern UNICODE_ESCAPE_PATTERN =
            Pattern.compile("\\\\u[0-9a-fA-F]{4}");

    public static String unescape(String escaped) {
        if (TextUtils.isEmpty(escaped)) {
            return escaped;
        }

        Matcher matcher = UNICODE_ESCAPE_PATTERN.matcher(escaped);
        // The buffer is created only on the first match, which lets unmatched input return as is.
        StringBuffer buffer = null;

        while (matcher.find()) {
            if (buffer == null) {
                buffer = new StringBuffer();
            }
            int codePoint =
                    Integer.parseInt(matcher.group().substring(2), 16);
            matcher.appendReplacement(buffer,
                    Matcher.quoteReplacement(new String(Character.toChars(codePoint))));
        }

        if (buffer == null) {
            return escaped;
        }

        // Adds the text after the last escape.
        matcher.appendTail(buffer);
        return buffer.toString();
    }
}
