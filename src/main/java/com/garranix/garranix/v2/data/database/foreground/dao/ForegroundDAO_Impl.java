/*
 * Stores and reads per-date step counts in daily_steps_table. The constructor prepares one insert
 * adapter and one reusable table-wide DELETE, both bound to the same RoomDatabase. Each write runs
 * in a transaction that commits only if the statement returns. Both reads go through the private
 * query helper, which maps each cursor row to a DailyStepsEntity. Every DAO method first asserts
 * that no suspending transaction is open, so callers must use these methods synchronously.
 */
package com.garranix.garranix.v2.data.database.foreground.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garranix.garranix.v2.data.database.foreground.entity.DailyStepsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ForegroundDAO_Impl implements ForegroundDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DailyStepsEntity> __insertionAdapterOfDailyStepsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDailyStepsTable;

  public ForegroundDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyStepsEntity = new EntityInsertionAdapter<DailyStepsEntity>(__db) {
      @Override
      public String createQuery() {
        // A seq of 0 becomes NULL, so SQLite assigns the next AUTOINCREMENT value.
        return "INSERT OR REPLACE INTO `daily_steps_table` (`seq`,`date`,`steps`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DailyStepsEntity entity) {
        // Example: with seq 0, date and 1200 steps, the nullif turns 0 into NULL and a new row is
        // added; with seq 5, the row already holding seq 5 is replaced under OR REPLACE.
        statement.bindLong(1, entity.getSeq());
        statement.bindString(2, entity.getDate());
        statement.bindLong(3, entity.getSteps());
      }
    };
    this.__preparedStmtOfDeleteDailyStepsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM daily_steps_table";
      }
    };
  }

  @Override
  public long insertSteps(final DailyStepsEntity dailyStepsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives SQLite's rowid for the row just written, whether it was new or a
      // replacement.
      long _result = __insertionAdapterOfDailyStepsEntity.insertAndReturnId(dailyStepsEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful has run, so an exception from
      // the insert rolls the write back and still propagates to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public DailyStepsEntity getDailySteps(final String date) {
    final List<DailyStepsEntity> _rows = query("SELECT * FROM daily_steps_table WHERE date = ?", date);
    // Every matching row is read but only the first is kept; a date with no row returns null.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public List<DailyStepsEntity> getDailyStepsList() {
    return query("SELECT * FROM daily_steps_table", null);
  }

  private List<DailyStepsEntity> query(final String _sql, final String arg) {
    // The declared argument count must match the placeholders: 1 for the WHERE date query, 0 for
    // the unfiltered select.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, arg == null ? 0 : 1);
    if (arg != null) {
      _statement.bindString(1, arg);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor cancellable, because false and null are passed for those
    // options.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      // The list is presized from the cursor's row count, so an empty table yields an empty list
      // rather than null.
      final List<DailyStepsEntity> _result = new ArrayList<DailyStepsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new DailyStepsEntity(_cursor.getInt(_cursorIndexOfSeq), _cursor.getString(_cursorIndexOfDate), _cursor.getInt(_cursorIndexOfSteps)));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws for a
      // missing column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer deleteDailyStepsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDailyStepsTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, for example 0 for an already empty
      // table; it is boxed into the Integer the interface declares.
      final Integer _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement goes back to its holder only after the transaction has ended, so the next
      // call can reuse it.
      __preparedStmtOfDeleteDailyStepsTable.release(_stmt);
    }
  }

  // An empty list means this DAO needs no type converters supplied by the caller.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
