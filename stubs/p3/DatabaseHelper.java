// Stand-in for sqlite-framework's FrameworkSQLiteOpenHelper.OpenHelper (renamed; package-private in the
// served sqlite-framework 2.2.0): opens the named database (null: in memory) at the callback's version,
// hands creation and upgrades to the callback and keeps the opened database in its holder.
package p3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import x4.DatabaseHolder;

public class DatabaseHelper extends SQLiteOpenHelper {
    public abstract static class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    /**
     * Passes no corruption handler, unlike the library, whose handler tells its callback.
     */
    private final DatabaseHolder dbRef;
    private final Callback callback;

    public DatabaseHelper(Context context, String name, DatabaseHolder dbRef, Callback callback) {
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Only stores it; the library also calls its callback's onOpen.
        dbRef.value = db;
    }
}
