// Host stand-in: SQLCipher's database engine is a native library built for Android devices, which
// the JVM under Robolectric cannot load; this shadow opens the app's Room databases with the
// platform SQLite instead (not encrypted on the host).
package cn.quadato.igs.host

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import net.sqlcipher.database.SupportFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(value = SupportFactory::class, isInAndroidSdk = false)
class ShadowSqlCipherSupportFactory {
  @Implementation
  fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
    FrameworkSQLiteOpenHelperFactory().create(configuration)
}
