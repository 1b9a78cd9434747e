/*
 * Tells whether a throwable is an ErrnoException whose errno equals OsConstants.EACCES. A null
 * argument, or any other throwable type, gives false.
 */
package media.loader;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.Nullable;

public final class PermissionErrors {
    private PermissionErrors() {
    }

    public static boolean isPermissionError(@Nullable Throwable th) {
        return th instanceof ErrnoException ? ((ErrnoException) th).errno == OsConstants.EACCES : false;
    }
}
