/*
 * Builds the per-user Room database holding Timeline rows, encrypted with SQLCipher, and exposes
 * its DAO.
 */
package cn.quadato.igs.module.timeline.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import cn.quadato.igs.module.timeline.data.Timeline

import com.commonsware.cwac.saferoom.SafeHelperFactory

import net.sqlcipher.database.SQLiteDatabase

@Database(entities = [Timeline::class], version = 2, exportSchema = false)
@TypeConverters(TimeLineDataTypeConverters::class)
abstract class TimelineDatabase : RoomDatabase() {

    companion object {
        @JvmStatic
        fun create(context: Context, password: String, userId: String): TimelineDatabase {
            // Turns off the factory's clearing of the passphrase array after use.
            val options = SafeHelperFactory.Options.builder()
                .setClearPassphrase(false)
                .build()
            // The password's bytes, in the platform default charset, become the char passphrase
            // that SQLCipher expects.
            val bytes = password.toByteArray()
            val factory = SafeHelperFactory(
                SQLiteDatabase.getChars(bytes),
                options
            )
            // Each user gets a separate file, so userId 42 opens timeline_42.db. A version change
            // with no migration drops all stored rows, and queries may run on the main thread.
            return Room.databaseBuilder(
                context,
                TimelineDatabase::class.java,
                "timeline_${userId}.db"
            ).fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .openHelperFactory(factory)
                .build()
        }
    }

    abstract fun getTimeLineDao(): TimeLineDao
}
