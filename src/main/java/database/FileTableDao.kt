/*
 * The contract FileDao implements: insert, read-all and delete-by-id on FileTable, with the
 * database exposed to callers.
 */
package database

import androidx.room.RoomDatabase
import model.FileItem

/**
 * Access to FileTable, the record of hidden files. db is the database the queries run on.
 */
interface FileTableDao {
    val db: RoomDatabase

    /** Records a hidden file and returns its row id. */
    fun insert(pathOld: String?, pathNew: String?, typeFile: String?): Long

    /** Every row, oldest first. */
    fun getAll(): List<FileItem>

    fun delete(id: Int)
}
