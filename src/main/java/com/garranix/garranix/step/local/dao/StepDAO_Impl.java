/*
 * Room DAO over step_table, which holds a step count and a recorded_at text value. insertStep
 * writes one row, deleteSteps removes rows dated before a given string, and getStep reads the row
 * for an exact date. Every write runs inside a database transaction on the one RoomDatabase given
 * to the constructor.
 */
package com.garranix.garranix.step.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garranix.garranix.step.local.model.StepEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StepDAO_Impl implements StepDAO {
  private final RoomDatabase __db;

  // Built once and reused by insertStep; it binds step to placeholder 1 and recorded_at to
  // placeholder 2.
  private final EntityInsertionAdapter<StepEntity> __insertionAdapterOfStepEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSteps;

  public StepDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepEntity = new EntityInsertionAdapter<StepEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the existing row is replaced, so the insert does not fail.
        return "INSERT OR REPLACE INTO `step_table` (`step`,`recorded_at`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StepEntity entity) {
        statement.bindLong(1, entity.getStep());
        // A null date is stored as SQL NULL rather than as a string.
        if (entity.getRecordedAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRecordedAt());
        }
      }
    };
    this.__preparedStmtOfDeleteSteps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is on text, so the cutoff works only if dates sort as strings (for
        // example "2024-01-09" < "2024-01-10").
        final String _query = "DELETE FROM step_table WHERE recorded_at < ?";
        return _query;
      }
    };
  }

  @Override
  public void insertStep(final StepEntity stepEntity) {
    // Throws if called from inside a suspending transaction, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepEntity.insert(stepEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSteps(final String yesterday) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired here and released in the finally block, so it is returned
    // even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSteps.acquire();
    int _argIndex = 1;
    // With a null cutoff, recorded_at < NULL is never true, so nothing is deleted.
    if (yesterday == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yesterday);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSteps.release(_stmt);
    }
  }

  @Override
  public StepEntity getStep(final String lastRecordedDate) {
    // With a null argument, recorded_at = NULL matches no row, so the method returns null.
    final String _sql = "SELECT * FROM step_table WHERE recorded_at = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lastRecordedDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastRecordedDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfRecordedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "recorded_at");
      final StepEntity _result;
      // Only the first matching row is read; an empty result yields null, not an exception.
      if(_cursor.moveToFirst()) {
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final String _tmpRecordedAt;
        if (_cursor.isNull(_cursorIndexOfRecordedAt)) {
          _tmpRecordedAt = null;
        } else {
          _tmpRecordedAt = _cursor.getString(_cursorIndexOfRecordedAt);
        }
        _result = new StepEntity(_tmpStep,_tmpRecordedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor and returns the pooled query object even if mapping throws.
      _statement.release();
    }
  }

  // The DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
