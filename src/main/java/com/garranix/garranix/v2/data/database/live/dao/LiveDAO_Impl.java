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

public final class LiveDAO_Impl implements LiveDAO {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<LiveViewTimeEntity> __insertionAdapterOfLiveViewTimeEntity;
    private final EntityInsertionAdapter<LivePushTopicEntity> __insertionAdapterOfLivePushTopicEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteLiveViewTime;
    private final SharedSQLiteStatement __preparedStmtOfDeleteLiveViewTimeTable;
    private final SharedSQLiteStatement __preparedStmtOfDeleteLivePushTable;
    private final SharedSQLiteStatement __preparedStmtOfDeleteLivePushTopic;

    public LiveDAO_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfLiveViewTimeEntity = new EntityInsertionAdapter<LiveViewTimeEntity>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `live_view_time_table` (`id`,`view_time`) VALUES (?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, LiveViewTimeEntity value) {
                stmt.bindString(1, value.getId());
                stmt.bindLong(2, value.getViewTime());
            }
        };
        this.__insertionAdapterOfLivePushTopicEntity = new EntityInsertionAdapter<LivePushTopicEntity>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `live_push_topic_table` (`seq`,`topic`,`id`) VALUES (nullif(?, 0),?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, LivePushTopicEntity value) {
                stmt.bindLong(1, (long) value.getSeq());
                stmt.bindString(2, value.getTopic());
                stmt.bindString(3, value.getId());
            }
        };
        this.__preparedStmtOfDeleteLiveViewTime = statement(database, "DELETE FROM live_view_time_table WHERE id = ?");
        this.__preparedStmtOfDeleteLiveViewTimeTable = statement(database, "DELETE FROM live_view_time_table");
        this.__preparedStmtOfDeleteLivePushTable = statement(database, "DELETE FROM live_push_topic_table");
        this.__preparedStmtOfDeleteLivePushTopic = statement(database, "DELETE FROM live_push_topic_table WHERE id = ?");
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

    /** Runs the prepared delete in a transaction; id == null means the statement takes no argument. */
    private int executeDelete(SharedSQLiteStatement statement, String id) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = statement.acquire();
        if (id != null) {
            _stmt.bindString(1, id);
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

    @Override
    public LiveViewTimeEntity getLiveViewTime(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM live_view_time_table WHERE id = ?", 1);
        _statement.bindString(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "view_time");
            if (_cursor.moveToFirst()) {
                return new LiveViewTimeEntity(_cursor.getString(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfViewTime));
            }
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insertViewTime(LiveViewTimeEntity liveViewTimeEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfLiveViewTimeEntity.insertAndReturnId(liveViewTimeEntity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateViewTimes(String broadcastId, long elapsedTimeMillis) {
        this.__db.beginTransaction();
        try {
            LiveDAO.DefaultImpls.updateViewTimes(this, broadcastId, elapsedTimeMillis);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteLiveViewTime(String id) {
        executeDelete(this.__preparedStmtOfDeleteLiveViewTime, id);
    }

    @Override
    public Integer deleteLiveViewTimeTable() {
        return executeDelete(this.__preparedStmtOfDeleteLiveViewTimeTable, null);
    }

    @Override
    public List<LivePushTopicEntity> getLivePushTopics() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM live_push_topic_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            List<LivePushTopicEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new LivePushTopicEntity(_cursor.getInt(_cursorIndexOfSeq), _cursor.getString(_cursorIndexOfTopic), _cursor.getString(_cursorIndexOfId)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insertTopic(LivePushTopicEntity livePushTopicEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfLivePushTopicEntity.insertAndReturnId(livePushTopicEntity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Long[] insertAllTopic(List<LivePushTopicEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Long[] _result = this.__insertionAdapterOfLivePushTopicEntity.insertAndReturnIdsArrayBox(list);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Integer deleteLivePushTable() {
        return executeDelete(this.__preparedStmtOfDeleteLivePushTable, null);
    }

    @Override
    public void deleteLivePushTopic(String id) {
        executeDelete(this.__preparedStmtOfDeleteLivePushTopic, id);
    }
}
