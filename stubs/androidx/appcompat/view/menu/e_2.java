// Stand-in for Room's SharedSQLiteStatement as R8 filed it (renamed; the served Room 2.4.2 keeps its
// database and query non-public): a is the database the statement compiles on, m() its SQL.
package androidx.appcompat.view.menu;

import androidx.room.RoomDatabase;

public abstract class e_2 {
    public final RoomDatabase a;

    protected e_2(RoomDatabase a) {
        this.a = a;
    }

    public abstract String m();
}
