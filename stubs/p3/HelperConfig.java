// Stand-in for sqlite-framework's FrameworkSQLiteOpenHelper settings (renamed; package-private in the
// served sqlite-framework 2.2.0): what its inner open helper is built from.
package p3;

import android.content.Context;

public class HelperConfig {
    public final Context context;
    public final String name;
    public final DatabaseHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean writeAheadLoggingEnabled;

    public HelperConfig(Context context, String name, DatabaseHelper.Callback callback,
            boolean useNoBackupDirectory, boolean writeAheadLoggingEnabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }
}
