/*
 * Keeps two tables for live broadcasts: live_view_time_table holds one view time per id, and
 * live_push_topic_table holds topic rows tied to an id. The constructor builds two insert adapters
 * and four reusable DELETE statements against one RoomDatabase. Each delete acquires its prepared
 * statement, binds any id, runs it inside a transaction and releases the statement in finally. The
 * two reads map cursor rows into entities. updateViewTimes runs the interface's default logic
 * inside a single outer transaction.
 */
package com.garranix.garranix.v2.data.database.live.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garranix.garranix.v2.data.database.live.entity.LivePushTopicEntity;
import com.garranix.garranix.v2.data.database.live.entity.LiveViewTimeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveDAO_Impl implements LiveDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LiveViewTimeEntity> __insertionAdapterOfLiveViewTimeEntity;

  private final EntityInsertionAdapter<LivePushTopicEntity> __insertionAdapterOfLivePushTopicEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLiveViewTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLiveViewTimeTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLivePushTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLivePushTopic;

  public LiveDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveViewTimeEntity = new EntityInsertionAdapter<LiveViewTimeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `live_view_time_table` (`id`,`view_time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LiveViewTimeEntity entity) {
        // bindString rejects null, so a view-time entity must carry a non-null id; under OR
        // REPLACE a row that conflicts with it is overwritten by the new view_time.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getViewTime());
      }
    };
    this.__insertionAdapterOfLivePushTopicEntity = new EntityInsertionAdapter<LivePushTopicEntity>(__db) {
      @Override
      public String createQuery() {
        // A seq of 0 becomes NULL, so SQLite assigns the next AUTOINCREMENT value.
        return "INSERT OR REPLACE INTO `live_push_topic_table` (`seq`,`topic`,`id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LivePushTopicEntity entity) {
        // A topic entity with seq 0 is given a fresh seq through the nullif, while one carrying an
        // existing seq replaces that row.
        statement.bindLong(1, entity.getSeq());
        statement.bindString(2, entity.getTopic());
        statement.bindString(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteLiveViewTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM live_view_time_table WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteLiveViewTimeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM live_view_time_table";
      }
    };
    this.__preparedStmtOfDeleteLivePushTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM live_push_topic_table";
      }
    };
    this.__preparedStmtOfDeleteLivePushTopic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM live_push_topic_table WHERE id = ?";
      }
    };
  }

  @Override
  public long insertViewTime(final LiveViewTimeEntity liveViewTimeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the rowid of the view-time row just written.
      long _result = __insertionAdapterOfLiveViewTimeEntity.insertAndReturnId(liveViewTimeEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertTopic(final LivePushTopicEntity livePushTopicEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the rowid of the topic row, which also reflects any seq that SQLite
      // assigned.
      long _result = __insertionAdapterOfLivePushTopicEntity.insertAndReturnId(livePushTopicEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAllTopic(final List<LivePushTopicEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in this one transaction, so an exception partway through rolls
      // back every row. The array holds one boxed rowid per list element in list order and is
      // empty for an empty list.
      Long[] _result = __insertionAdapterOfLivePushTopicEntity.insertAndReturnIdsArrayBox(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateViewTimes(final String broadcastId, final long elapsedTimeMillis) {
    // The read and the write of the interface's default body run in one transaction.
    __db.beginTransaction();
    try {
      // LiveDAO.super calls the interface's default body. DAO calls made inside it nest within
      // this transaction, and SQLite nesting means any inner call that ends without success rolls
      // back the whole update.
      LiveDAO.super.updateViewTimes(broadcastId, elapsedTimeMillis);
      __db.setTransactionSuccessful();
    } finally {
      // If the default body throws, setTransactionSuccessful is skipped, so all of its writes are
      // undone and the exception propagates.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLiveViewTime(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLiveViewTime.acquire();
    // The id is bound once at index 1 before the transaction opens, matching the single
    // placeholder in the prepared DELETE.
    _stmt.bindString(1, id);
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so deleting an id that has no row passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released even if the delete throws, so a later call can acquire it
      // again.
      __preparedStmtOfDeleteLiveViewTime.release(_stmt);
    }
  }

  @Override
  public Integer deleteLiveViewTimeTable() {
    // This shares deleteAll with deleteLivePushTable; only the prepared statement passed in
    // differs.
    return deleteAll(__preparedStmtOfDeleteLiveViewTimeTable);
  }

  @Override
  public Integer deleteLivePushTable() {
    return deleteAll(__preparedStmtOfDeleteLivePushTable);
  }

  // Runs one table-wide DELETE prepared in the constructor and returns how many rows went, for
  // example 3 when the table held three rows. The caller's statement is released back to its
  // holder after the transaction ends.
  private Integer deleteAll(final SharedSQLiteStatement statement) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public void deleteLivePushTopic(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLivePushTopic.acquire();
    // Rows are matched by id, so every topic row stored under this id is removed at once.
    _stmt.bindString(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLivePushTopic.release(_stmt);
    }
  }

  @Override
  public LiveViewTimeEntity getLiveViewTime(final String id) {
    final String _sql = "SELECT * FROM live_view_time_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id fills the query's single placeholder, so the query is declared with 1 argument.
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "view_time");
      final LiveViewTimeEntity _result;
      // Only the first row is read; an id with no row makes the result null.
      if(_cursor.moveToFirst()) {
        // view_time is read as a long, matching the bindLong used when the row was written.
        _result = new LiveViewTimeEntity(_cursor.getString(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfViewTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LivePushTopicEntity> getLivePushTopics() {
    final String _sql = "SELECT * FROM live_push_topic_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the cursor's count, so an empty table gives an empty list.
      final List<LivePushTopicEntity> _result = new ArrayList<LivePushTopicEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // seq is read with getInt although it is written with bindLong, so a stored seq beyond the
        // int range would not come back intact.
        _result.add(new LivePushTopicEntity(_cursor.getInt(_cursorIndexOfSeq), _cursor.getString(_cursorIndexOfTopic), _cursor.getString(_cursorIndexOfId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No external type converters are needed for either entity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
