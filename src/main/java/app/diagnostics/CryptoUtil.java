/*
 * Converts bytes to lower-case hex, two digits per byte, and back; CipherUtil uses it for derived
 * keys.
 */
package app.diagnostics;

import java.util.Locale;

/**
 * Hex text of bytes and back.
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask turns a signed byte into 0..255, so -1 prints as ff.
            sb.append(String.format(Locale.ROOT, "%02x", b & 0xFF));
        }
        return sb.toString();
    }

    /** Null for null or text that is not hex. */
    public static byte[] fromHex(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            // For example "a3" gives high 10 and low 3, so 0xa3; Character.digit also accepts
            // upper-case digits.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
