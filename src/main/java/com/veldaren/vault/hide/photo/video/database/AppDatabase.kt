/*
 * Declares the app's Room database with one DAO and a lazily built instance for the whole process.
 * The open helper calls onOpened, so the invalidation tracker starts on the database that is
 * actually open.
 */
package com.veldaren.vault.hide.photo.video.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import database.FileTableDao

/**
 * The app's database: one table, FileTable, the record of hidden files. Room builds the
 * AppDatabase_Impl found next to this class.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun getFileDao(): FileTableDao

    /** Called by the open helper once the database is open, as Room's generated code does. */
    fun onOpened(db: SupportSQLiteDatabase) {
        // The open database is stored in RoomDatabase's field before the invalidation tracker is
        // started on it.
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    override fun clearAllTables() {
        // Deletes every row but keeps the table, all inside one transaction.
        runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `FileTable`") }
    }

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /** The one database of the app, built on first use. */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // Double-checked locking: the volatile read skips the lock once the instance
                // exists, and the second check inside the lock stops two threads from each
                // building one. The application context keeps an activity from being held.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "vault.db")
                    .build().also { instance = it }
            }
    }
}
