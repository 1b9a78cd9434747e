// Stand-in for Room's SharedSQLiteStatement as R8 filed it (renamed; the served Room 2.4.2 keeps its
// database and query non-public): a is the database the statement compiles on, m() its SQL.
package androidx.appcompat.view.menu;

import androidx.room.RoomDatabase;

public abstract class SharedSQLiteStatement {
    public final RoomDatabase a;

    protected SharedSQLiteStatement(RoomDatabase a) {
        this.a = a;
    }

    public abstract String m();
}
