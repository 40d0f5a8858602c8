/*
 * Tests several static helper classes with small inputs and fixed expected outputs. The helpers
 * cover array filtering and joining, set and map factories, reading a stream with and without
 * closing it, gzip header sniffing, Base64 in URL-safe and plain forms, Unicode unescaping,
 * converting milliseconds to seconds, and blank-string checks. Each test method stands alone and
 * shares no state with the others.
 */
package annotations2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void arrayUtils() {
        // removeAll drops every copy of the value, not just the first one. Both b's are removed
        // and the other elements keep their order.
        assertArrayEquals(new String[]{"a", "c"}, ArrayUtils.removeAll(new String[]{"a", "b", "c", "b"}, "b"));
        assertArrayEquals(new String[]{"c"}, ArrayUtils.removeAll(new String[]{"a", "b", "c"}, "a", "b"));
        // A null array comes back as null, not as an empty array.
        assertNull(ArrayUtils.removeAll(null, "a"));
        assertArrayEquals(new String[]{"a", "b", "c"}, ArrayUtils.concat(new String[]{"a", "b"}, new String[]{"c"}));
        // append on a null array gives a one-element array that holds the new value.
        assertArrayEquals(new String[]{"x"}, ArrayUtils.append(null, "x"));
        assertArrayEquals(new int[]{1, 2}, ArrayUtils.toIntArray(Arrays.asList(1, 2)));
        assertTrue(ArrayUtils.contains(new int[]{4, 5}, 5));
        StringBuilder sb = new StringBuilder();
        // appendStrings writes each element in quotes, separated by commas. A null element is
        // written as the quoted text null.
        ArrayUtils.appendStrings(sb, new String[]{"a", null});
        assertEquals("\"a\",\"null\"", sb.toString());
    }

    @Test
    public void collectionFactories() {
        // Duplicates collapse into one entry: three arguments with two distinct values give a size
        // of 2.
        assertEquals(2, CollectionFactories.setOf("a", "b", "a").size());
        Map<String, Integer> map = CollectionFactories.zipMap(new String[]{"a", "b"}, new Integer[]{1, 2});
        assertEquals(Integer.valueOf(2), map.get("b"));
        try {
            // zipMap pairs keys with values by index. It rejects arrays of unequal length with
            // IllegalArgumentException.
            CollectionFactories.zipMap(new String[]{"a"}, new Integer[]{1, 2});
            fail("unequal arrays accepted");
        } catch (IllegalArgumentException expected) {
        }
        assertTrue(CollectionFactories.isNullOrEmpty(null));
    }

    @Test
    public void ioUtils() throws Exception {
        byte[] data = "hello".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(data, IoUtils.readFully(new ByteArrayInputStream(data)));
        boolean[] closed = {false};
        // readBytesAndClose must close the stream it is given. The overridden close records the
        // call in a one-element array, because a local captured by the anonymous class cannot be
        // reassigned but an array slot can be written.
        assertArrayEquals(data, IoUtils.readBytesAndClose(new ByteArrayInputStream(data) {
            @Override
            public void close() {
                closed[0] = true;
            }
        }));
        assertTrue(closed[0]);
        // isGzip looks for the two header bytes 0x1f 0x8b. A one-byte array is too short and gives
        // false.
        assertTrue(IoUtils.isGzip(new byte[]{0x1f, (byte) 0x8b}));
        assertFalse(IoUtils.isGzip(new byte[]{0x1f}));
    }

    @Test
    public void base64Utils() {
        byte[] data = {(byte) 0xfb, (byte) 0xff, 0x01};
        String text = Base64Utils.encodeUrlSafeNoPadding(data);
        // Bytes fb ff 01 form the bits 111110 111111 111100 000001, which are the values 62, 63,
        // 60 and 1. The URL-safe alphabet maps these to -, _, 8 and B. No padding is needed
        // because three bytes fill exactly four characters.
        assertEquals("-_8B", text);
        assertArrayEquals(data, Base64Utils.decodeUrlSafeNoPadding(text));
        assertArrayEquals(data, Base64Utils.decode(Base64Utils.encode(data)));
        assertNull(Base64Utils.encode(null));
    }

    @Test
    public void stringAndTimeUtils() {
        assertEquals("x中文y", UnicodeUnescaper.unescape("x\\u4e2d\\u6587y"));
        // millisToSeconds truncates, so 1500 ms gives 1. Plain integer division would turn -1 into
        // 0, yet -1 comes back as -1, so negative input takes a path of its own.
        assertEquals(1, TimeUtils.millisToSeconds(1500));
        assertEquals(-1, TimeUtils.millisToSeconds(-1));
        assertTrue(StringUtils.isBlank("  "));
        assertNull(StringUtils.nullIfEmpty(""));
    }
}
