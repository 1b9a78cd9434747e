/*
 * Checks ExceptionInstanceCreator's message handling. construct throws Gson's JsonIOException
 * carrying the message given at creation. With kind 2, toString wraps the message in angle
 * brackets, while kind 0 keeps Object's default class-name-at-hash form.
 */
package camera.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonIOException;

import org.junit.Test;

public class ExceptionInstanceCreatorTest {
    @Test
    public void constructingReportsTheMessage() {
        try {
            new ExceptionInstanceCreator("Unable to create instance of Foo", 0).construct();
            // Reached only if construct returns instead of throwing, which fails the test.
            fail();
        } catch (JsonIOException e) {
            assertEquals("Unable to create instance of Foo", e.getMessage());
        }
    }

    @Test
    public void kindTwoPrintsTheMessageInAngleBrackets() {
        assertEquals("<interface Foo>", new ExceptionInstanceCreator("interface Foo", 2).toString());
        assertTrue(new ExceptionInstanceCreator("x", 0).toString().startsWith("camera.compat.ExceptionInstanceCreator@"));
    }
}
