// Stand-in for the Facebook SDK's InstrumentUtility report folder (not served here, renamed): the
// "instrument" folder in the SDK context's cache, or null while the SDK has no context.
package reporting;

import com.facebook.n_2;

import java.io.File;

public final class ReportFiles {
    private ReportFiles() {
    }

    public static File reportDir() {
        if (n_2.h == null) {
            return null;
        }
        File dir = new File(n_2.h.getCacheDir(), "instrument");
        return dir.exists() || dir.mkdirs() ? dir : null;
    }
}
