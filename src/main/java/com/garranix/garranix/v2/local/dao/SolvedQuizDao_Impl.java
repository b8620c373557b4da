/*
 * Gives access to quiz_entity, which holds one row per solved quizId together with the time it was
 * solved. Inserts go through an OR IGNORE adapter that turns the Instant into epoch milliseconds
 * using this class's own SolvedQuizConverter. deleteById reuses one prepared DELETE. getAll turns
 * each stored long back into an Instant. Each write runs in its own transaction after asserting
 * that no suspending transaction is open.
 */
package com.garranix.garranix.v2.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garranix.garranix.v2.local.converter.SolvedQuizConverter;
import com.garranix.garranix.v2.local.model.SolvedQuizEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.datetime.Instant;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SolvedQuizDao_Impl implements SolvedQuizDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SolvedQuizEntity> __insertionAdapterOfSolvedQuizEntity;

  // One converter instance handles both directions: fromInstant when binding inserts and toInstant
  // when reading rows in getAll.
  private final SolvedQuizConverter __solvedQuizConverter = new SolvedQuizConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SolvedQuizDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolvedQuizEntity = new EntityInsertionAdapter<SolvedQuizEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a quizId already stored keeps its row and its first isSolvedAt.
        return "INSERT OR IGNORE INTO `quiz_entity` (`quizId`,`isSolvedAt`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SolvedQuizEntity entity) {
        statement.bindLong(1, entity.getQuizId());
        // Example: an Instant 1.5 seconds after the epoch is bound as 1500.
        statement.bindLong(2, __solvedQuizConverter.fromInstant(entity.isSolvedAt()));
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quiz_entity WHERE quizId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SolvedQuizEntity solvedQuizEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert returns nothing, so a caller cannot tell whether the row was written or ignored as
      // a duplicate quizId.
      __insertionAdapterOfSolvedQuizEntity.insert(solvedQuizEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long quizId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // quizId fills the single placeholder before the transaction opens; an id with no row deletes
    // nothing and raises no error.
    _stmt.bindLong(_argIndex, quizId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released after endTransaction, even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<SolvedQuizEntity> getAll() {
    final String _sql = "SELECT * FROM quiz_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final int _cursorIndexOfIsSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "isSolvedAt");
      // Presized from the cursor's count; an empty table gives an empty list.
      final List<SolvedQuizEntity> _result = new ArrayList<SolvedQuizEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpQuizId;
        _tmpQuizId = _cursor.getLong(_cursorIndexOfQuizId);
        final Instant _tmpIsSolvedAt;
        // A stored 1500 comes back as the Instant 1.5 seconds after the epoch.
        _tmpIsSolvedAt = __solvedQuizConverter.toInstant(_cursor.getLong(_cursorIndexOfIsSolvedAt));
        _result.add(new SolvedQuizEntity(_tmpQuizId,_tmpIsSolvedAt));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The converter is a plain @TypeConverter class that Room builds itself; none has to be provided.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
