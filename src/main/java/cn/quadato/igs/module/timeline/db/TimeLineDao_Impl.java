/*
 * Stores Timeline records in the tb_timeline SQLite table through Room and exposes each operation
 * as a lazy RxJava source. Nothing touches the database until the returned Completable, Single or
 * Maybe is subscribed, and each subscription runs the work again on the subscribing thread. The
 * constructor builds insert, delete and update adapters plus a reusable delete-all statement, all
 * sharing one RoomDatabase and one converter instance. Writes run inside a transaction that
 * commits only if no exception escapes, while reads map every column back onto a fresh Timeline.
 */
package cn.quadato.igs.module.timeline.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.quadato.igs.module.timeline.data.Timeline;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TimeLineDao_Impl implements TimeLineDao {
  /**
   * Every statement runs against this database, and transactions are begun and ended on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Timeline> __insertionAdapterOfTimeline;

  private final EntityDeletionOrUpdateAdapter<Timeline> __deletionAdapterOfTimeline;

  private final EntityDeletionOrUpdateAdapter<Timeline> __updateAdapterOfTimeline;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance turns nested objects into column text on write and rebuilds them on
   * read, so both directions must agree on the text format.
   */
  private final TimeLineDataTypeConverters __timeLineDataTypeConverters = new TimeLineDataTypeConverters();

  public TimeLineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeline = new EntityInsertionAdapter<Timeline>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row clashing on a unique key is replaced instead of the insert
        // failing. The 16 placeholders map in order to the 16 listed columns.
        return "INSERT OR REPLACE INTO `tb_timeline` (`id`,`content`,`createTime`,`createUser`,`tags`,`resourceList`,`praiseCount`,`praiseUser`,`topSet`,`logTime`,`notify`,`praiseItem`,`delFlag`,`praiseFlag`,`type`,`ifEsInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Timeline value) {
        // A null string binds NULL rather than a value. Positions are 1-based and must follow the
        // column order in the query above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        final String _tmp;
        // The converter first turns each object-valued field into text, and a null result from the
        // converter is stored as NULL.
        _tmp = __timeLineDataTypeConverters.userToJson(value.getCreateUser());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __timeLineDataTypeConverters.fromTimelineTagList(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __timeLineDataTypeConverters.joinList(value.getResources());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // praiseCount and type are plain ints, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(7, value.getPraiseCount());
        final String _tmp_3;
        _tmp_3 = __timeLineDataTypeConverters.fromUserList(value.getPraiseUsers());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // topSet is a boxed Integer that may be absent, so it gets a NULL check; the read path
        // mirrors this with isNull.
        if (value.get_topSet() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.get_topSet());
        }
        if (value.getLogTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogTime());
        }
        final String _tmp_4;
        _tmp_4 = __timeLineDataTypeConverters.notifyToJson(value.getNotify());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __timeLineDataTypeConverters.praiseItemToJson(value.getPraiseItem());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        if (value.getDelFlag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDelFlag());
        }
        if (value.getPraiseFlag() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPraiseFlag());
        }
        stmt.bindLong(15, value.getType());
        final int _tmp_6;
        // SQLite has no boolean type, so ifEsInfo is stored as 1 for true and 0 for false.
        _tmp_6 = value.getIfEsInfo() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
      }
    };
    this.__deletionAdapterOfTimeline = new EntityDeletionOrUpdateAdapter<Timeline>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only, ignoring the other fields of the passed Timeline. A null id binds
        // NULL, and id = NULL matches no row, so nothing is deleted.
        return "DELETE FROM `tb_timeline` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Timeline value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTimeline = new EntityDeletionOrUpdateAdapter<Timeline>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint clash fail the statement rather than replace rows.
        // The target row is found through the 17th placeholder.
        return "UPDATE OR ABORT `tb_timeline` SET `id` = ?,`content` = ?,`createTime` = ?,`createUser` = ?,`tags` = ?,`resourceList` = ?,`praiseCount` = ?,`praiseUser` = ?,`topSet` = ?,`logTime` = ?,`notify` = ?,`praiseItem` = ?,`delFlag` = ?,`praiseFlag` = ?,`type` = ?,`ifEsInfo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Timeline value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        final String _tmp;
        _tmp = __timeLineDataTypeConverters.userToJson(value.getCreateUser());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __timeLineDataTypeConverters.fromTimelineTagList(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __timeLineDataTypeConverters.joinList(value.getResources());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        stmt.bindLong(7, value.getPraiseCount());
        final String _tmp_3;
        _tmp_3 = __timeLineDataTypeConverters.fromUserList(value.getPraiseUsers());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.get_topSet() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.get_topSet());
        }
        if (value.getLogTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogTime());
        }
        final String _tmp_4;
        _tmp_4 = __timeLineDataTypeConverters.notifyToJson(value.getNotify());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __timeLineDataTypeConverters.praiseItemToJson(value.getPraiseItem());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        if (value.getDelFlag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDelFlag());
        }
        if (value.getPraiseFlag() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPraiseFlag());
        }
        stmt.bindLong(15, value.getType());
        final int _tmp_6;
        _tmp_6 = value.getIfEsInfo() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        // Because getId() is bound again for the WHERE clause, the SET id always equals the
        // matched id, so an update cannot change a row's id. A Timeline whose id matches no row
        // updates nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The shared statement is compiled once and reused across deleteAll calls, so every
        // acquire must be paired with a release.
        final String _query = "DELETE FROM tb_timeline";
        return _query;
      }
    };
  }

  @Override
  public Completable delete(final Timeline timeline) {
    return Completable.fromCallable(new Callable< Void >(){
      @Override
      public Void call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the delete back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfTimeline.handle(timeline);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * All timelines are inserted in one transaction, so a failure on any of them rolls back the
   * whole batch and the Single errors.
   */
  @Override
  public Single<List<Long>> insert(final List<Timeline> timelines) {
    return Single.fromCallable(new Callable< java.util.List<Long>>(){
      @Override
      public java.util.List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields one row id per timeline, in list order; an empty input list gives an empty
          // result.
          List< java.lang.Long> _result = __insertionAdapterOfTimeline.insertAndReturnIdsList(timelines);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns every row with no ordering clause, so row order is whatever SQLite yields.
   */
  @Override
  public Maybe<List<Timeline>> getAll() {
    final String _sql = "SELECT * FROM tb_timeline";
    // The query object is acquired once per getAll call, not per subscription, so repeated
    // subscriptions to one returned Maybe reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable< List<Timeline>>() {
      @Override
      public List<Timeline> call() throws Exception {
        // The cursor is always closed in finally, even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before the loop; a missing column throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCreateUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createUser");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceList");
          final int _cursorIndexOfPraiseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "praiseCount");
          final int _cursorIndexOfPraiseUser = CursorUtil.getColumnIndexOrThrow(_cursor, "praiseUser");
          final int _cursorIndexOfTopSet = CursorUtil.getColumnIndexOrThrow(_cursor, "topSet");
          final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfPraiseItem = CursorUtil.getColumnIndexOrThrow(_cursor, "praiseItem");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
          final int _cursorIndexOfPraiseFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "praiseFlag");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIfEsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ifEsInfo");
          // The result list is never null: an empty table gives an empty list, so this Maybe emits
          // a value rather than completing empty.
          final List<Timeline> _result = new ArrayList<Timeline>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Timeline _item;
            _item = new Timeline();
            final String _tmpId;
            // getString returns null for a NULL column, so nullable text fields round-trip as
            // null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmp;
            // Stored text goes to the converter's matching reverse method, which must accept null
            // because a NULL column arrives as null.
            _tmp = _cursor.getString(_cursorIndexOfCreateUser);
            _item.setCreateUser(__timeLineDataTypeConverters.toUserObject(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            _item.setTags(__timeLineDataTypeConverters.toTimelineTagList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfResourceList);
            _item.setResources(__timeLineDataTypeConverters.splitToStrings(_tmp_2));
            final int _tmpPraiseCount;
            _tmpPraiseCount = _cursor.getInt(_cursorIndexOfPraiseCount);
            _item.setPraiseCount(_tmpPraiseCount);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPraiseUser);
            _item.setPraiseUsers(__timeLineDataTypeConverters.toUserList(_tmp_3));
            final Integer _tmpTopSet;
            // Checked for NULL first so that an absent topSet reads back as null instead of a
            // number, keeping round trips exact.
            if (_cursor.isNull(_cursorIndexOfTopSet)) {
              _tmpTopSet = null;
            } else {
              _tmpTopSet = _cursor.getInt(_cursorIndexOfTopSet);
            }
            _item.set_topSet(_tmpTopSet);
            final String _tmpLogTime;
            _tmpLogTime = _cursor.getString(_cursorIndexOfLogTime);
            _item.setLogTime(_tmpLogTime);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfNotify);
            _item.setNotify(__timeLineDataTypeConverters.toTimelineNotifyObject(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfPraiseItem);
            _item.setPraiseItem(__timeLineDataTypeConverters.toTimelinePraiseItemObject(_tmp_5));
            final String _tmpDelFlag;
            _tmpDelFlag = _cursor.getString(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpPraiseFlag;
            _tmpPraiseFlag = _cursor.getString(_cursorIndexOfPraiseFlag);
            _item.setPraiseFlag(_tmpPraiseFlag);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final boolean _tmpIfEsInfo;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIfEsInfo);
            // Any nonzero value counts as true; for example, a stored 1 gives true and 0 gives
            // false.
            _tmpIfEsInfo = _tmp_6 != 0;
            _item.setIfEsInfo(_tmpIfEsInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release is tied to garbage collection of this callable, so the query object goes back
        // only once the Maybe and its callable are unreachable.
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable< Void>(){
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every row in one statement, and the affected count is not passed back to
          // callers.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable update(final Timeline timeline) {
    return Completable.fromCallable(new Callable< Void>(){
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE bound above and discards the number of rows changed, so callers
          // cannot tell a missing row from a successful update.
          __updateAdapterOfTimeline.handle(timeline);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
