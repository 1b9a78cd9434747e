/*
 * Room database implementation for AppDatabase. It builds the SQLite open helper from Room's
 * configuration and tracks changes to FileTable alone. It declares no type converters and no
 * auto-migrations. It hands out a single FileDao, created on first request under a lock.
 */
package com.veldaren.vault.hide.photo.video.database

import android.content.Context
import e6.FileDao
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.migration.Migration
import c4.OpenCallback

class AppDatabase_Impl : AppDatabase() {
    @Volatile
    private var fileDao: FileDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The two hash strings are the schema identity values that RoomOpenHelper checks against
        // the opened database.
        val delegate = RoomOpenHelper(config, OpenCallback(this, 1, 1), "72e577ee081128f79eeb8c14bf652ea6", "6c2e7a51ee8cb181208e8e57285fcfa7")
        val _context: Context = config.context
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(delegate).build()
        // The configured factory creates the actual helper for the database file named
        // config.name.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Only FileTable is observed, with no shadow tables or views.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        HashMap(0),
        HashMap(0),
        "FileTable",
    )

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // FileDao is listed with no converters.
        _typeConvertersMap.put(FileDao::class.java, emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = listOf()

    override fun getFileDao(): FileDao {
        if (fileDao != null) {
            return fileDao!!
        } else {
            synchronized(this) {
                if (fileDao == null) {
                    fileDao = FileDao(this)
                }
                return fileDao!!
            }
        }
    }
}
