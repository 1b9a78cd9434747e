/*
 * Gives Room's open helper the schema of AppDatabase's single table. Room calls createAllTables
 * for a new file and dropAllTables on a destructive migration. onValidateSchema runs when an
 * existing file is opened. onOpen runs last and hands the open database back to AppDatabase.
 */
package c4

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.veldaren.vault.hide.photo.video.database.AppDatabase

/**
 * Room's open-helper delegate for AppDatabase: creates FileTable (schema version [version]) and
 * checks, when an existing file is opened, that its FileTable still has the expected columns.
 * kind is not read.
 */
class OpenCallback(private val database: AppDatabase, version: Int, kind: Int) : RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // These columns must match the expected TableInfo in onValidateSchema, or every open after
        // creation fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FileTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pathOld` TEXT, `pathNew` TEXT, `typeFile` TEXT)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `FileTable`")
    }

    /**
     * Nothing extra runs after the table is created.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // id is the only non-null column, at primary-key position 1. The other three are nullable
        // TEXT outside the key. No foreign keys or indices are expected, hence the two empty sets.
        val columns = HashMap<String, TableInfo.Column>(4)
        columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columns["pathOld"] = TableInfo.Column("pathOld", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["pathNew"] = TableInfo.Column("pathNew", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["typeFile"] = TableInfo.Column("typeFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val expected = TableInfo("FileTable", columns, HashSet(0), HashSet(0))
        val existing = TableInfo.read(db, "FileTable")
        // TableInfo equality compares the name, columns, foreign keys and indices. A mismatch
        // gives an invalid result whose message shows both forms, and Room then refuses to open
        // the database.
        return if (expected == existing) {
            RoomOpenHelper.ValidationResult(true, null)
        } else {
            RoomOpenHelper.ValidationResult(false, "FileTable(model.FileItem).\n Expected:\n$expected\n Found:\n$existing")
        }
    }
}
