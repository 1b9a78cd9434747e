/*
 * Checks that PermissionErrors.isPermissionError counts only an ErrnoException carrying EACCES as
 * a permission error. Another errno, a plain IOException and null all give false, and none of them
 * throws. Robolectric supplies the android.system classes.
 */
package media.loader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionErrorsTest {
    @Test
    public void onlyAccessDeniedCounts() {
        assertTrue(PermissionErrors.isPermissionError(new ErrnoException("open", OsConstants.EACCES)));
        assertFalse(PermissionErrors.isPermissionError(new ErrnoException("open", OsConstants.ENOENT)));
        // The word "denied" in the message does not count; only the errno is consulted.
        assertFalse(PermissionErrors.isPermissionError(new IOException("denied")));
        assertFalse(PermissionErrors.isPermissionError(null));
    }
}
