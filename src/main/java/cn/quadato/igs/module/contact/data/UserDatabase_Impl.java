/*
 * Room database implementation for the single department table at schema version 3.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops and validates the table
 * and passes lifecycle events on to registered callbacks; the configured factory then builds the
 * helper. createInvalidationTracker watches department, clearAllTables empties it, and
 * getDepartmentDao builds one shared DAO on first use.
 */
package cn.quadato.igs.module.contact.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.quadato.igs.module.contact.data.dao.DepartmentDao;
import cn.quadato.igs.module.contact.data.dao.DepartmentDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of UserDatabase for schema version 3, holding the single table department.
 */
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * volatile lets the unlocked first read in getDepartmentDao see a DAO that another thread has
   * already set.
   */
  private volatile DepartmentDao _departmentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is checked against the file's stored version. The first string matches the
    // identity written into room_master_table when the tables are created.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The defaults '' and 0 must match what onValidateSchema expects, or validation reports a
        // mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `department` (`id` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `name` TEXT NOT NULL, `organizationId` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 0, `sort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity in the row with id 42, so later opens can compare it with
        // this code's identity.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0e5b1d6a3b4c07b2c3d0e6f6e2a9c1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive migration; registered callbacks get onDestructiveMigration after the
        // table is dropped.
        _db.execSQL("DROP TABLE IF EXISTS `department`");
        if (UserDatabase_Impl.this.mCallbacks != null) {
          int _size = UserDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            UserDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (UserDatabase_Impl.this.mCallbacks != null) {
          int _size = UserDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            UserDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is stored before the invalidation tracker starts, and user
        // callbacks run last, so they see both set up.
        UserDatabase_Impl.this.mDatabase = _db;
        UserDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (UserDatabase_Impl.this.mCallbacks != null) {
          int _size = UserDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            UserDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema, built column by column: name, type, not-null, primary-key position (1
        // only for id) and default.
        final HashMap<String, TableInfo.Column> _columnsDepartment = new HashMap<String, TableInfo.Column>(6);
        _columnsDepartment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("organizationId", new TableInfo.Column("organizationId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartment = new TableInfo("department", _columnsDepartment, _foreignKeysDepartment, _indicesDepartment);
        // TableInfo.read describes the table as it is on disk. Any difference in columns, foreign
        // keys or indices fails validation, and the message carries both descriptions.
        final TableInfo _existingDepartment = TableInfo.read(_db, "department");
        if (!_infoDepartment.equals(_existingDepartment)) {
          return new RoomOpenHelper.ValidationResult(false, "department(cn.quadato.igs.auth.data.Department).\n"
                  + " Expected:\n" + _infoDepartment + "\n"
                  + " Found:\n" + _existingDepartment);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b0e5b1d6a3b4c07b2c3d0e6f6e2a9c1", "9d4f1c2e7a8b3d6e5f0a1b2c3d4e5f60");
    // The file name and callback come from the database configuration, so the factory opens the
    // configured file with this delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // department is the only tracked table; there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "department");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread; the delete itself runs inside a transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `department`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs, and VACUUM follows when no outer
      // transaction is open, shrinking the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DepartmentDao getDepartmentDao() {
    // Double-checked locking. Once the DAO exists, the fast path skips the lock, and the second
    // check inside the lock keeps two threads from each building one.
    if (_departmentDao != null) {
      return _departmentDao;
    } else {
      synchronized(this) {
        if(_departmentDao == null) {
          _departmentDao = new DepartmentDao_Impl(this);
        }
        return _departmentDao;
      }
    }
  }
}
