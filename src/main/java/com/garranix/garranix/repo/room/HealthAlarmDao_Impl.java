/*
 * Implements HealthAlarmDao on health_alarm_table through a RoomDatabase. Writes go through one
 * insert adapter or one shared delete statement, each wrapped in a transaction that commits only
 * if the statement finishes without throwing. getAllAlarms reads synchronously on the calling
 * thread and maps each row back into a HealthAlarmEntity. It sets seq after construction because
 * the constructor takes the other eight columns. Booleans are stored as 1 or 0 and the volume as a
 * double, and the read side reverses both conversions.
 */
package com.garranix.garranix.repo.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HealthAlarmDao_Impl implements HealthAlarmDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<HealthAlarmEntity> __insertionAdapterOfHealthAlarmEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAlarms;

    public HealthAlarmDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfHealthAlarmEntity = new EntityInsertionAdapter<HealthAlarmEntity>(database) {
            // Bind positions 1 to 9 follow the column list in createQuery below, so reordering
            // either the query or this method breaks the mapping.
            public void bind(SupportSQLiteStatement stmt, HealthAlarmEntity value) {
                stmt.bindLong(1, (long) value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTime());
                }
                // Booleans become 1 or 0, e.g. musicOn true binds 1; getAllAlarms turns any
                // non-zero value back into true.
                stmt.bindLong(4, (long) (value.getMusicOn() ? 1 : 0));
                if (value.getMusicId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMusicId());
                }
                // The float volume is widened to double for SQLite, e.g. 0.5f binds as 0.5, and it
                // is read back with getFloat.
                stmt.bindDouble(6, (double) value.getMusicVolume());
                stmt.bindLong(7, (long) (value.getVibrate() ? 1 : 0));
                if (value.getDay() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDay());
                }
                // seq is bound unchanged; nullif in the query turns a seq of 0 into NULL, while
                // any other value, e.g. 3, is stored as is.
                stmt.bindLong(9, value.getSeq());
            }

            public String createQuery() {
                // With INSERT OR REPLACE, an alarm that clashes on a unique key overwrites the
                // stored row instead of failing; unlike seq, id gets no nullif, so an id of 0 is
                // stored as 0.
                return "INSERT OR REPLACE INTO `health_alarm_table` (`id`,`name`,`time`,`musicOn`,`musicId`,`musicVolume`,`vibrate`,`day`,`seq`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.__preparedStmtOfDeleteAllAlarms = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM health_alarm_table";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.garranix.garranix.repo.room.HealthAlarmDao
    public void addAlarm(HealthAlarmEntity alarms) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfHealthAlarmEntity.insert(alarms);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.garranix.garranix.repo.room.HealthAlarmDao
    public void addAlarmLists(List<HealthAlarmEntity> alarms) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Every alarm in the list is inserted inside one transaction, so a failure on any one
            // of them leaves none of the list stored.
            this.__insertionAdapterOfHealthAlarmEntity.insert(alarms);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.garranix.garranix.repo.room.HealthAlarmDao
    public void addAllAlarms(List<HealthAlarmEntity> alarmList) {
        this.__db.beginTransaction();
        try {
            // Runs the interface's default addAllAlarms body inside one outer transaction, so
            // whatever it does through this DAO commits or rolls back as a unit.
            HealthAlarmDao.DefaultImpls.addAllAlarms(this, alarmList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.garranix.garranix.repo.room.HealthAlarmDao
    public void deleteAllAlarms() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is freed even if the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllAlarms.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllAlarms.release(_stmt);
        }
    }

    @Override // com.garranix.garranix.repo.room.HealthAlarmDao
    public List<HealthAlarmEntity> getAllAlarms() {
        // Runs at once on the calling thread and blocks until all rows are read; the statement is
        // released in finally right after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from health_alarm_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indexes are resolved once by name; a missing column throws IllegalArgumentException
            // instead of reading the wrong field.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfMusicOn = CursorUtil.getColumnIndexOrThrow(_cursor, "musicOn");
            int _cursorIndexOfMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "musicId");
            int _cursorIndexOfMusicVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "musicVolume");
            int _cursorIndexOfVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate");
            int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            List<HealthAlarmEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpTime = _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime);
                // Any non-zero stored integer reads as true, so only 0 maps to false.
                boolean _tmpMusicOn = _cursor.getInt(_cursorIndexOfMusicOn) != 0;
                String _tmpMusicId = _cursor.isNull(_cursorIndexOfMusicId) ? null : _cursor.getString(_cursorIndexOfMusicId);
                float _tmpMusicVolume = _cursor.getFloat(_cursorIndexOfMusicVolume);
                boolean _tmpVibrate = _cursor.getInt(_cursorIndexOfVibrate) != 0;
                String _tmpDay = _cursor.isNull(_cursorIndexOfDay) ? null : _cursor.getString(_cursorIndexOfDay);
                HealthAlarmEntity _item = new HealthAlarmEntity(_tmpId, _tmpName, _tmpTime, _tmpMusicOn, _tmpMusicId, _tmpMusicVolume, _tmpVibrate, _tmpDay);
                // seq is not a constructor argument, so it is read as a long and set after the
                // entity is built.
                _item.setSeq(_cursor.getLong(_cursorIndexOfSeq));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
