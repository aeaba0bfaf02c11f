/*
 * Supplies the concrete Room database for the single tb_timeline table. It hands out one lazily
 * built DAO, empties the table on request and names the table for change tracking. It also builds
 * the SQLite open helper, whose delegate creates, drops, opens, migrates and validates the schema
 * at schema version 2. Room creates the helper from the caller's configuration and drives the
 * delegate. The onOpen step stores the open database and starts the invalidation tracker before
 * any user callback runs. The table layout written in createAllTables must match the column map
 * checked in onValidateSchema, or validation fails.
 */
package cn.quadato.igs.module.timeline.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class TimelineDatabase_Impl extends TimelineDatabase {
  /**
   * Volatile so the unlocked first read in getTimeLineDao sees a fully built DAO that another
   * thread published under the lock.
   */
  private volatile TimeLineDao _timeLineDao;

  @Override
  public TimeLineDao getTimeLineDao() {
    if (_timeLineDao != null) {
      return _timeLineDao;
    } else {
      synchronized(this) {
        if(_timeLineDao == null) {
          _timeLineDao = new TimeLineDao_Impl(this);
        }
        return _timeLineDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Blocks main-thread callers, because the delete, checkpoint and VACUUM below do disk I/O
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete is committed only if setTransactionSuccessful is reached; if execSQL throws,
      // endTransaction in the finally block rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_timeline`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even when the delete failed. The WAL checkpoint flushes the
      // log into the main file first. VACUUM is skipped while a transaction is still open on this
      // connection, because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and tb_timeline is the only
    // table whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_timeline");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) carries the schema version. The first string after the delegate is the identity
    // hash, which must equal the value createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must agree with the notNull flags in onValidateSchema. Only createUser,
        // topSet, logTime, notify and praiseItem may be NULL, and id alone is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_timeline` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, `createTime` TEXT NOT NULL, `createUser` TEXT, `tags` TEXT NOT NULL, `resourceList` TEXT NOT NULL, `praiseCount` INTEGER NOT NULL, `praiseUser` TEXT NOT NULL, `topSet` INTEGER, `logTime` TEXT, `notify` TEXT, `praiseItem` TEXT, `delFlag` TEXT NOT NULL, `praiseFlag` TEXT NOT NULL, `type` INTEGER NOT NULL, `ifEsInfo` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in one fixed-id row for Room to compare on later opens; INSERT
        // OR REPLACE keeps it a single row if the table already exists.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dfc1f9f563871e87c2faf68caeae256b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive migration. After the table is dropped, each registered callback gets
        // onDestructiveMigration in list order; mCallbacks is null when none were registered,
        // hence the guard.
        _db.execSQL("DROP TABLE IF EXISTS `tb_timeline`");
        if (TimelineDatabase_Impl.this.mCallbacks != null) {
          int _size = TimelineDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TimelineDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (TimelineDatabase_Impl.this.mCallbacks != null) {
          int _size = TimelineDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TimelineDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised and before user
        // onOpen callbacks run, so both work against the newly opened connection.
        TimelineDatabase_Impl.this.mDatabase = _db;
        TimelineDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (TimelineDatabase_Impl.this.mCallbacks != null) {
          int _size = TimelineDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TimelineDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migration statements run, so the migration
        // does not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected table. Each Column gives the name, declared type, notNull flag,
        // primary-key position (1 for id, 0 for every other column) and no default value.
        final HashMap<String, TableInfo.Column> _columnsTbTimeline = new HashMap<String, TableInfo.Column>(16);
        _columnsTbTimeline.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTbTimeline.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsTbTimeline.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, 1));
        _columnsTbTimeline.put("createUser", new TableInfo.Column("createUser", "TEXT", false, 0, null, 1));
        _columnsTbTimeline.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsTbTimeline.put("resourceList", new TableInfo.Column("resourceList", "TEXT", true, 0, null, 1));
        _columnsTbTimeline.put("praiseCount", new TableInfo.Column("praiseCount", "INTEGER", true, 0, null, 1));
        _columnsTbTimeline.put("praiseUser", new TableInfo.Column("praiseUser", "TEXT", true, 0, null, 1));
        _columnsTbTimeline.put("topSet", new TableInfo.Column("topSet", "INTEGER", false, 0, null, 1));
        _columnsTbTimeline.put("logTime", new TableInfo.Column("logTime", "TEXT", false, 0, null, 1));
        _columnsTbTimeline.put("notify", new TableInfo.Column("notify", "TEXT", false, 0, null, 1));
        _columnsTbTimeline.put("praiseItem", new TableInfo.Column("praiseItem", "TEXT", false, 0, null, 1));
        _columnsTbTimeline.put("delFlag", new TableInfo.Column("delFlag", "TEXT", true, 0, null, 1));
        _columnsTbTimeline.put("praiseFlag", new TableInfo.Column("praiseFlag", "TEXT", true, 0, null, 1));
        _columnsTbTimeline.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsTbTimeline.put("ifEsInfo", new TableInfo.Column("ifEsInfo", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbTimeline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbTimeline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbTimeline = new TableInfo("tb_timeline", _columnsTbTimeline, _foreignKeysTbTimeline, _indicesTbTimeline);
        // Reads the live layout and compares it with the expected one. For example, a database
        // missing ifEsInfo, or one with createUser declared NOT NULL, fails here with a message
        // printing both layouts.
        final TableInfo _existingTbTimeline = TableInfo.read(_db, "tb_timeline");
        if (! _infoTbTimeline.equals(_existingTbTimeline)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_timeline(cn.quadato.igs.module.timeline.data.Timeline).\n"
                  + " Expected:\n" + _infoTbTimeline + "\n"
                  + " Found:\n" + _existingTbTimeline);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dfc1f9f563871e87c2faf68caeae256b", "1aa26c3b71d5268db00adf9ca709eaba");
    // The configuration's name picks the database file and its sqliteOpenHelperFactory picks the
    // SQLite implementation; the RoomOpenHelper callback is attached so the delegate above runs on
    // create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
