/*
 * Room database with Medium and CachedDirectory tables that exposes CacheDao, kept as one
 * process-wide instance built lazily under a lock.
 */
package com.belrorel.express.awl.function.clean.garbage.filemanager.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.belrorel.express.awl.function.clean.garbage.filemanager.models.Medium
import dao.CacheDao
import entities.CachedDirectory

@Database(entities = [Medium::class, CachedDirectory::class], version = 1, exportSchema = false)
abstract class CleanDatabase : RoomDatabase() {
    abstract fun getDao(): CacheDao

    companion object {
        /**
         * Volatile lets threads doing the unlocked first check see an instance written inside the
         * lock.
         */
        @Volatile
        private var instance: CleanDatabase? = null

        fun getDatabase(context: Context): CleanDatabase {
            if (instance == null) {
                synchronized(CleanDatabase::class) {
                    // Checked again inside the lock, so two threads that both saw null build the
                    // database only once.
                    if (instance == null) {
                        // The application context keeps the singleton from holding an activity,
                        // and write-ahead logging lets reads run alongside a write.
                        instance = Room.databaseBuilder(
                            context.applicationContext,
                            CleanDatabase::class.java,
                            "cleanmaster.db"
                        )
                            .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
