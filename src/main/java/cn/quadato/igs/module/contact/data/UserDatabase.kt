/*
 * Opens a per-user encrypted Room database that stores Department rows; create wraps the password
 * in a SQLCipher-backed helper and names the file from the user id, and callers read data through
 * getDepartmentDao on the returned instance.
 */
package cn.quadato.igs.module.contact.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.base.util.hash
import cn.quadato.igs.module.contact.data.dao.DepartmentDao
import com.commonsware.cwac.saferoom.SafeHelperFactory
import kotlin.jvm.JvmStatic
import net.sqlcipher.database.SQLiteDatabase

/**
 * 单个租户部门企业人员联系人信息
 * 临时存储
 */
@Database(entities = [Department::class], version = 3, exportSchema = false)
@TypeConverters(DatabaseTypeConverters::class)
abstract class UserDatabase: RoomDatabase() {

    companion object{
        @JvmStatic
        fun create(context: Context, password: String, userId: String): UserDatabase{
            // Keeps the passphrase char array intact after the database opens instead of zeroing
            // it.
            val options = SafeHelperFactory.Options.builder()
                .setClearPassphrase(false)
                .build()
            // The password's bytes in the platform default charset become the SQLCipher
            // passphrase, so the same password must be given on every open or the existing file
            // cannot be decrypted.
            val chars = SQLiteDatabase.getChars(password.toByteArray())
            val factory = SafeHelperFactory(chars, options)
            // database file name: first 8 chars of the salted user id hash
            return Room
                .databaseBuilder(
                    context,
                    UserDatabase::class.java,
                    "${(userId + "exampleco").hash().substring(0, 8)}"
                )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .openHelperFactory(factory)
                .build()
        }
    }

    abstract fun getDepartmentDao(): DepartmentDao
}
