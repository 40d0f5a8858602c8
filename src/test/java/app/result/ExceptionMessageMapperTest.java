/*
 * Checks that ExceptionMessageMapper finds a resource id by searching an exception's cause chain
 * for a mapped type, and that the closest mapped superclass wins.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ExceptionMessageMapperTest {

    @Test
    public void mostSpecificMappingThroughCausesWins() {
        ExceptionMessageMapper mapper = new ExceptionMessageMapper().addMapping(IOException.class, 1);
        // The outer RuntimeException has no mapping, so the search reaches its cause. That
        // FileNotFoundException matches through its superclass IOException and gives 1.
        assertEquals(Integer.valueOf(1), mapper.findResourceId(new RuntimeException(new FileNotFoundException())));

        // Both IOException and FileNotFoundException match a subclass of the latter: the nearer one wins.
        mapper.addMapping(FileNotFoundException.class, 2);
        assertEquals(Integer.valueOf(2), mapper.findResourceId(new RuntimeException(new FileNotFoundException() { })));
        // No exception in this chain is mapped, so the result is null.
        assertNull(mapper.findResourceId(new IllegalStateException(new RuntimeException())));
    }
}
