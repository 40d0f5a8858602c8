/*
 * Pins the exception types and messages of the Preconditions checks, and the results of the
 * ObjectUtils equality and toString helpers. The expect helper runs a call and requires it to
 * throw exactly the given RuntimeException class with exactly the given message.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreconditionsTest {

    private static void expect(Class<? extends RuntimeException> type, String message, Runnable call) {
        try {
            call.run();
            // fail throws AssertionError, which is not a RuntimeException, so it escapes the catch
            // below and fails the test when the call throws nothing.
            fail("no " + type.getSimpleName());
        } catch (RuntimeException e) {
            // Classes are compared with equals, so a subclass of the expected type does not pass.
            assertEquals(type, e.getClass());
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void checksThrowWithTheirMessages() {
        expect(IllegalArgumentException.class, "Given String is empty or null", () -> Preconditions.checkNotEmpty(""));
        expect(NullPointerException.class, "null reference", () -> Preconditions.checkNotNull(null));
        // The format string is filled in from the arguments: "bad %s" with 7 gives "bad 7".
        expect(IllegalArgumentException.class, "bad 7", () -> Preconditions.checkArgument(false, "bad %s", 7));
        expect(IllegalStateException.class, "off", () -> Preconditions.checkState(false, "off"));
        expect(IllegalArgumentException.class, "Given Long is zero", () -> Preconditions.checkNotZero(0L));
        // A single space counts as not empty and is returned as given.
        assertEquals(" ", Preconditions.checkNotEmpty(" "));
        // A negative value passes checkNotZero and is returned unchanged.
        assertEquals(-3, Preconditions.checkNotZero(-3));
        // Robolectric runs the test on the main looper's thread, so this check must pass here and
        // checkNotOnMainThread below must throw.
        Preconditions.checkMainThread("on the test's main thread");
        expect(IllegalStateException.class, "main", () -> Preconditions.checkNotOnMainThread("main"));
    }

    @Test
    public void objectUtilsCompareAndDescribe() {
        assertTrue(ObjectUtils.areEqual(null, null));
        assertFalse(ObjectUtils.areEqual(null, "a"));
        // The text starts with the object's simple class name and lists the added pairs in order,
        // writing a null value as null.
        assertEquals("PreconditionsTest{a=1, b=null}",
                ObjectUtils.toStringHelper(this).add("a", 1).add("b", null).toString());

        Bundle one = new Bundle();
        one.putString("k", "v");
        Bundle same = new Bundle();
        same.putString("k", "v");
        Bundle other = new Bundle();
        other.putString("k", "w");
        // Bundles holding the same key and string value are equal; a different value, or a null
        // bundle, is not.
        assertTrue(ObjectUtils.areBundlesEqual(one, same));
        assertFalse(ObjectUtils.areBundlesEqual(one, other));
        assertFalse(ObjectUtils.areBundlesEqual(one, null));
    }
}
