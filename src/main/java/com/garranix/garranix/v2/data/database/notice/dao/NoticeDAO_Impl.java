/*
 * Keeps two tables of notice ids: notice_not_show_today_table pairs each id with a date, and
 * notice_order_table pairs each id with an end_date. Inserts go through the two adapters built in
 * the constructor. Both list reads get their cursor from the private query helper and close it
 * themselves. All five deletes share the delete helper, which compiles the SQL it receives, binds
 * the single argument when there is one, and runs it inside a transaction. syncNoticeTables runs
 * the interface's default logic inside one outer transaction.
 */
package com.garranix.garranix.v2.data.database.notice.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garranix.garranix.v2.data.database.notice.entity.NoticeNotShowEntity;
import com.garranix.garranix.v2.data.database.notice.entity.NoticeOrderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoticeDAO_Impl implements NoticeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NoticeNotShowEntity> __insertionAdapterOfNoticeNotShowEntity;

  private final EntityInsertionAdapter<NoticeOrderEntity> __insertionAdapterOfNoticeOrderEntity;

  public NoticeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoticeNotShowEntity = new EntityInsertionAdapter<NoticeNotShowEntity>(__db) {
      @Override
      public String createQuery() {
        // A seq of 0 becomes NULL, so SQLite assigns the next AUTOINCREMENT value.
        return "INSERT OR REPLACE INTO `notice_not_show_today_table` (`seq`,`id`,`date`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoticeNotShowEntity entity) {
        // With seq 0 the nullif yields a new seq, while an existing seq replaces its row. id and
        // date go through bindString, so neither may be null.
        statement.bindLong(1, entity.getSeq());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getDate());
      }
    };
    this.__insertionAdapterOfNoticeOrderEntity = new EntityInsertionAdapter<NoticeOrderEntity>(__db) {
      @Override
      public String createQuery() {
        // The same nullif rule applies here: seq 0 requests a new seq, and a stored seq is
        // overwritten along with its id and end_date.
        return "INSERT OR REPLACE INTO `notice_order_table` (`seq`,`id`,`end_date`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoticeOrderEntity entity) {
        statement.bindLong(1, entity.getSeq());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getEndDate());
      }
    };
  }

  @Override
  public void syncNoticeTables() {
    // The reads and deletes of the interface's default body run in one transaction.
    __db.beginTransaction();
    try {
      // DAO calls inside the default body nest within this transaction, so a failure in any of
      // them undoes every read-dependent delete and insert together.
      NoticeDAO.super.syncNoticeTables();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NoticeNotShowEntity> getNoticeNotShowList() {
    // The helper leaves the cursor open, so this method must close it, which the finally below
    // does.
    final Cursor _cursor = query("SELECT * FROM notice_not_show_today_table");
    try {
      final int _seq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // An empty table yields an empty list, never null.
      final List<NoticeNotShowEntity> _result = new ArrayList<NoticeNotShowEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // seq is read back as an int, while the insert binds it as a long.
        _result.add(new NoticeNotShowEntity(_cursor.getInt(_seq), _cursor.getString(_id), _cursor.getString(_date)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<NoticeOrderEntity> getNoticeOrderList() {
    final Cursor _cursor = query("SELECT * FROM notice_order_table");
    try {
      final int _seq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _endDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final List<NoticeOrderEntity> _result = new ArrayList<NoticeOrderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new NoticeOrderEntity(_cursor.getInt(_seq), _cursor.getString(_id), _cursor.getString(_endDate)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs a SELECT that takes no arguments and returns the open cursor; the caller must close it.
  private Cursor query(final String _sql) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    try {
      return DBUtil.query(__db, _statement, false, null);
    } finally {
      _statement.release();
    }
  }

  @Override
  public long insertNoticeNotShowId(final NoticeNotShowEntity noticeNotShowEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written not-show row.
      long _result = __insertionAdapterOfNoticeNotShowEntity.insertAndReturnId(noticeNotShowEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertNoticeId(final NoticeOrderEntity noticeOrderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written order row.
      long _result = __insertionAdapterOfNoticeOrderEntity.insertAndReturnId(noticeOrderEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer deleteNoticeNotShowTable() {
    // Passing null binds nothing, so every row is deleted and the count returned, for example 0
    // for an empty table.
    return delete("DELETE FROM notice_not_show_today_table", null);
  }

  @Override
  public void deleteNotShowNoticeFromId(final String id) {
    // The count from the helper is dropped, so an id with no row is not reported.
    delete("DELETE FROM notice_not_show_today_table WHERE id = ?", id);
  }

  @Override
  public void deleteNotShowNoticeFromDate(final String date) {
    // The match is on the exact stored text, so the date must use the same format it was inserted
    // with, or nothing is removed.
    delete("DELETE FROM notice_not_show_today_table WHERE date = ?", date);
  }

  @Override
  public Integer deleteNoticeOrderTable() {
    // Table-wide delete; the Integer is the number of order rows removed.
    return delete("DELETE FROM notice_order_table", null);
  }

  @Override
  public void deleteNoticeOrderFromId(final String id) {
    delete("DELETE FROM notice_order_table WHERE id = ?", id);
  }

  // Runs one DELETE, with its argument bound when it has one, and returns the rows removed.
  private Integer delete(final String _sql, final String arg) {
    __db.assertNotSuspendingTransaction();
    // The statement is compiled from the SQL text on each call instead of being held in a field.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Only the WHERE variants pass an argument, and each has exactly one placeholder; the
    // table-wide deletes pass null and bind nothing.
    if (arg != null) {
      _stmt.bindString(1, arg);
    }
    __db.beginTransaction();
    try {
      // The row count is boxed into the Integer that the callers return or ignore.
      final Integer _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Neither notice entity needs a converter supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
