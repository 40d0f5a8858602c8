package app.google.config;

import java.util.Arrays;

/**
 * The encoded bytes of one signing certificate.
 */
public final class Certificate {
    public final byte[] bytes;

    public Certificate(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of the encoded bytes. */
    public byte[] getBytes() {
        return Arrays.copyOf(bytes, bytes.length);
    }
}
