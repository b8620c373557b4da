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

public final class ForegroundDAO_Impl implements ForegroundDAO {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DailyStepsEntity> __insertionAdapterOfDailyStepsEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteDailyStepsTable;

    public ForegroundDAO_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDailyStepsEntity = new EntityInsertionAdapter<DailyStepsEntity>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `daily_steps_table` (`seq`,`date`,`steps`) VALUES (nullif(?, 0),?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, DailyStepsEntity value) {
                stmt.bindLong(1, (long) value.getSeq());
                stmt.bindString(2, value.getDate());
                stmt.bindLong(3, (long) value.getSteps());
            }
        };
        this.__preparedStmtOfDeleteDailyStepsTable = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM daily_steps_table";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insertSteps(DailyStepsEntity dailyStepsEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfDailyStepsEntity.insertAndReturnId(dailyStepsEntity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public DailyStepsEntity getDailySteps(String date) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM daily_steps_table WHERE date = ?", 1);
        _statement.bindString(1, date);
        List<DailyStepsEntity> _rows = read(_statement);
        return _rows.isEmpty() ? null : _rows.get(0);
    }

    @Override
    public List<DailyStepsEntity> getDailyStepsList() {
        return read(RoomSQLiteQuery.acquire("SELECT * FROM daily_steps_table", 0));
    }

    private List<DailyStepsEntity> read(RoomSQLiteQuery _statement) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
            List<DailyStepsEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new DailyStepsEntity(_cursor.getInt(_cursorIndexOfSeq), _cursor.getString(_cursorIndexOfDate), _cursor.getInt(_cursorIndexOfSteps)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Integer deleteDailyStepsTable() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteDailyStepsTable.acquire();
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteDailyStepsTable.release(_stmt);
        }
    }
}
