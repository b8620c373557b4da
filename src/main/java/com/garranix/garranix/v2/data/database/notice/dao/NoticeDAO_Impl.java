package com.garranix.garranix.v2.data.database.notice.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garranix.garranix.v2.data.database.notice.entity.NoticeNotShowEntity;
import com.garranix.garranix.v2.data.database.notice.entity.NoticeOrderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NoticeDAO_Impl implements NoticeDAO {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<NoticeNotShowEntity> __insertionAdapterOfNoticeNotShowEntity;
    private final EntityInsertionAdapter<NoticeOrderEntity> __insertionAdapterOfNoticeOrderEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteNoticeNotShowTable;
    private final SharedSQLiteStatement __preparedStmtOfDeleteNotShowNoticeFromId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteNotShowNoticeFromDate;
    private final SharedSQLiteStatement __preparedStmtOfDeleteNoticeOrderTable;
    private final SharedSQLiteStatement __preparedStmtOfDeleteNoticeOrderFromId;

    public NoticeDAO_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfNoticeNotShowEntity = new EntityInsertionAdapter<NoticeNotShowEntity>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `notice_not_show_today_table` (`seq`,`id`,`date`) VALUES (nullif(?, 0),?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, NoticeNotShowEntity value) {
                stmt.bindLong(1, (long) value.getSeq());
                stmt.bindString(2, value.getId());
                stmt.bindString(3, value.getDate());
            }
        };
        this.__insertionAdapterOfNoticeOrderEntity = new EntityInsertionAdapter<NoticeOrderEntity>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `notice_order_table` (`seq`,`id`,`end_date`) VALUES (nullif(?, 0),?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, NoticeOrderEntity value) {
                stmt.bindLong(1, (long) value.getSeq());
                stmt.bindString(2, value.getId());
                stmt.bindString(3, value.getEndDate());
            }
        };
        this.__preparedStmtOfDeleteNoticeNotShowTable = statement(database, "DELETE FROM notice_not_show_today_table");
        this.__preparedStmtOfDeleteNotShowNoticeFromId = statement(database, "DELETE FROM notice_not_show_today_table WHERE id = ?");
        this.__preparedStmtOfDeleteNotShowNoticeFromDate = statement(database, "DELETE FROM notice_not_show_today_table WHERE date = ?");
        this.__preparedStmtOfDeleteNoticeOrderTable = statement(database, "DELETE FROM notice_order_table");
        this.__preparedStmtOfDeleteNoticeOrderFromId = statement(database, "DELETE FROM notice_order_table WHERE id = ?");
    }

    private static SharedSQLiteStatement statement(RoomDatabase database, final String sql) {
        return new SharedSQLiteStatement(database) {
            public String createQuery() {
                return sql;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /** Runs the prepared delete in a transaction; arg == null means the statement takes no argument. */
    private int executeDelete(SharedSQLiteStatement statement, String arg) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = statement.acquire();
        if (arg != null) {
            _stmt.bindString(1, arg);
        }
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            statement.release(_stmt);
        }
    }

    private <T> long insert(EntityInsertionAdapter<T> adapter, T entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = adapter.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void syncNoticeTables() {
        this.__db.beginTransaction();
        try {
            NoticeDAO.DefaultImpls.syncNoticeTables(this);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<NoticeNotShowEntity> getNoticeNotShowList() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notice_not_show_today_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            List<NoticeNotShowEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new NoticeNotShowEntity(_cursor.getInt(_cursorIndexOfSeq), _cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfDate)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insertNoticeNotShowId(NoticeNotShowEntity noticeNotShowEntity) {
        return insert(this.__insertionAdapterOfNoticeNotShowEntity, noticeNotShowEntity);
    }

    @Override
    public Integer deleteNoticeNotShowTable() {
        return executeDelete(this.__preparedStmtOfDeleteNoticeNotShowTable, null);
    }

    @Override
    public void deleteNotShowNoticeFromId(String id) {
        executeDelete(this.__preparedStmtOfDeleteNotShowNoticeFromId, id);
    }

    @Override
    public void deleteNotShowNoticeFromDate(String date) {
        executeDelete(this.__preparedStmtOfDeleteNotShowNoticeFromDate, date);
    }

    @Override
    public List<NoticeOrderEntity> getNoticeOrderList() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notice_order_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            List<NoticeOrderEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new NoticeOrderEntity(_cursor.getInt(_cursorIndexOfSeq), _cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfEndDate)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insertNoticeId(NoticeOrderEntity noticeOrderEntity) {
        return insert(this.__insertionAdapterOfNoticeOrderEntity, noticeOrderEntity);
    }

    @Override
    public Integer deleteNoticeOrderTable() {
        return executeDelete(this.__preparedStmtOfDeleteNoticeOrderTable, null);
    }

    @Override
    public void deleteNoticeOrderFromId(String id) {
        executeDelete(this.__preparedStmtOfDeleteNoticeOrderFromId, id);
    }
}
