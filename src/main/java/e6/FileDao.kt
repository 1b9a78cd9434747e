/*
 * Room DAO over FileTable written with raw SQL. Insert and delete each run one compiled statement
 * inside their own transaction, and getAll reads every row, in id order, into FileItem objects.
 * Each method first asserts that it is not inside a suspending transaction and blocks its caller
 * until done.
 */
package e6

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import database.FileTableDao
import model.FileItem

/**
 * FileTableDao on the app's database. Writes run in a transaction, so that Room's invalidation
 * tracker sees them.
 */
class FileDao(override val db: RoomDatabase) : FileTableDao {

    override fun insert(pathOld: String?, pathNew: String?, typeFile: String?): Long {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            val statement = db.compileStatement("INSERT INTO FileTable (pathOld, pathNew, typeFile) VALUES (?, ?, ?)")
            listOf(pathOld, pathNew, typeFile).forEachIndexed { i, value ->
                if (value == null) statement.bindNull(i + 1) else statement.bindString(i + 1, value)
            }
            val id = statement.executeInsert()
            // Without this call, endTransaction in the finally block rolls back, so a throw before
            // it leaves no row behind.
            db.setTransactionSuccessful()
            return id
        } finally {
            db.endTransaction()
        }
    }

    override fun getAll(): List<FileItem> {
        // acquire takes a query object from Room's pool, and release in the finally block returns
        // it; the 0 means no arguments are bound.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM FileTable ORDER BY id", 0)
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query, null)
        try {
            val idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val pathOldColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pathOld")
            val pathNewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pathNew")
            val typeFileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "typeFile")
            // Sized to the row count so the list does not grow while it fills.
            val items = ArrayList<FileItem>(cursor.count)
            while (cursor.moveToNext()) {
                items.add(
                    FileItem(
                        cursor.getInt(idColumn),
                        cursor.getString(pathOldColumn),
                        cursor.getString(pathNewColumn),
                        cursor.getString(typeFileColumn),
                    )
                )
            }
            return items
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun delete(id: Int) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            val statement = db.compileStatement("DELETE FROM FileTable WHERE id = ?")
            statement.bindLong(1, id.toLong())
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
