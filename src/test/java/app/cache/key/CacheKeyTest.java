/*
 * Checks the equality, hash and disk-cache digest rules of the cache key classes and of
 * FieldRelation. A key writes itself into a SHA-256 MessageDigest through Glide's
 * Key.updateDiskCacheKey. The result is compared with a digest built by hand from the expected
 * byte layout.
 */
package app.cache.key;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.mapping.FieldRelation;

public class CacheKeyTest {

    /**
     * Runs the key's own digest update on a fresh SHA-256 instance, so keys can be compared by
     * their disk-cache bytes.
     */
    private static byte[] digest(com.bumptech.glide.load.Key key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void keysAreEqualExactlyWhenTheirFieldsAre() throws Exception {
        CompositeKey key = new CompositeKey("img", 10L, 2);
        assertEquals(key, new CompositeKey("img", 10L, 2));
        assertEquals(key.hashCode(), new CompositeKey("img", 10L, 2).hashCode());
        assertNotEquals(key, new CompositeKey("img", 10L, 3));
        assertNotEquals(key, new CompositeKey("img", 11L, 2));
        // A null name equals an empty name, so equals treats null and empty text alike.
        assertEquals(new CompositeKey(null, 0L, 0), new CompositeKey("", 0L, 0));

        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        // The expected layout is 12 bytes: the long 10, then the int 2, both big-endian because
        // that is ByteBuffer's default. The UTF-8 bytes of the name follow. The key must feed the
        // digest in exactly this order, or the arrays differ.
        expected.update(ByteBuffer.allocate(12).putLong(10L).putInt(2).array());
        expected.update("img".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals(expected.digest(), digest(key));

        assertEquals(new ObjectKey("a"), new ObjectKey("a"));
        assertNotEquals(new ObjectKey("a"), new ObjectKey("b"));
        assertEquals(new UiModeKey(32, new ObjectKey("v")), new UiModeKey(32, new ObjectKey("v")));
        assertEquals(new UiModeKey(32, new ObjectKey("v")).hashCode(), new UiModeKey(32, new ObjectKey("v")).hashCode());
        // UiModeKey compares the mode number as well as the wrapped key. A different mode breaks
        // equality even when the inner keys are equal.
        assertNotEquals(new UiModeKey(16, new ObjectKey("v")), new UiModeKey(32, new ObjectKey("v")));
    }

    @Test
    public void equalFieldRelationsHashAlike() {
        FieldRelation ab = relation("a", "b");
        FieldRelation ba = relation("b", "a");
        // Swapping left and right gives an equal relation with the same hash, so the two names act
        // as an unordered pair. Changing one of the names breaks equality.
        assertEquals(ab, ba);
        assertEquals(ab.hashCode(), ba.hashCode());
        assertNotEquals(ab, relation("a", "c"));
    }

    private static FieldRelation relation(String left, String right) {
        FieldRelation relation = new FieldRelation();
        relation.setTableName("t");
        relation.setKind(1);
        relation.setLeftName(left);
        relation.setRightName(right);
        return relation;
    }
}
