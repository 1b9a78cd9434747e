// Stand-in for AndroidX SQLite's FrameworkSQLiteDatabase (package-private in the served
// sqlite-framework, renamed): the wrapper around one platform database.
package database;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseWrapper {
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }
}
