/*
 * Implements CommonDAO on a RoomDatabase for two tables, scrapping_data_table and
 * category_data_table. The constructor builds the insert adapters and delete statements once. Each
 * write method wraps its adapter or statement in a begin, mark-successful, end transaction, so an
 * exception rolls the change back. Reads return RxJava Maybe values: the SQL is acquired and bound
 * when the method is called, but the query only runs when the Maybe is subscribed, and each cursor
 * row becomes a fresh entity. Entity fields are bound and read in the column order of the SQL
 * text, so a column change must touch the query, bind and read code together.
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

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CommonDAO_Impl implements CommonDAO {
    /**
     * Database that every statement and transaction here runs against, including the lazy queries
     * inside the returned Maybe values.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;
    private final EntityInsertionAdapter<ScrappingDataEntity> __insertionAdapterOfScrappingDataEntity;
    /**
     * Compiled once and reused; each delete method acquires it and releases it again when done.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategory;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllScrapping;
    private final SharedSQLiteStatement __preparedStmtOfDeleteScrappingTable;

    public CommonDAO_Impl(RoomDatabase database) {
        this.__db = database;
        // With INSERT OR REPLACE, a row that clashes on a unique key replaces the stored one
        // instead of raising a constraint error; bind positions 1 and 2 follow the column list of
        // this query.
        this.__insertionAdapterOfScrappingDataEntity = new EntityInsertionAdapter<ScrappingDataEntity>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `scrapping_data_table` (`scrapping_type`,`scrapping`) VALUES (?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, ScrappingDataEntity value) {
                stmt.bindLong(1, (long) value.getScrappingType());
                // A null scrapping goes through bindNull because Android's bindString throws on a
                // null value.
                if (value.getScrapping() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getScrapping());
                }
            }
        };
        this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(database) {
            public String createQuery() {
                // nullif maps a bound category_id of 0 to NULL while any other id goes in
                // unchanged, e.g. 0 becomes NULL and 7 stays 7.
                return "INSERT OR REPLACE INTO `category_data_table` (`category_id`,`category`,`sub1`,`sub2`) VALUES (nullif(?, 0),?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
                // The id is always bound as a number; the 0-to-NULL step happens in the SQL, not
                // here.
                stmt.bindLong(1, (long) value.getCategory_id());
                if (value.getCategory() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategory());
                }
                if (value.getSub1() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSub1());
                }
                if (value.getSub2() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSub2());
                }
            }
        };
        // Clears every scrapping row; used by the no-argument deleteScrappingTable.
        this.__preparedStmtOfDeleteAllScrapping = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE from scrapping_data_table";
            }
        };
        // Deletes only the rows of one scrapping_type; its single placeholder is bound on each
        // call of deleteScrappingTable(int).
        this.__preparedStmtOfDeleteScrappingTable = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE from scrapping_data_table WHERE scrapping_type = ?";
            }
        };
        this.__preparedStmtOfDeleteAllCategory = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE from category_data_table";
            }
        };
    }

    @Override // com.garranix.garranix.repo.room.CommonDAO
    public void insertScrapping(ScrappingDataEntity data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfScrappingDataEntity.insert(data);
            // Marked successful only after insert returns; if insert throws, endTransaction in
            // finally rolls the row back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.garranix.garranix.repo.room.CommonDAO
    public void insertCategoryList(List<CategoryEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list goes in under one transaction, so if any element fails, none of the
            // list stays stored.
            this.__insertionAdapterOfCategoryEntity.insert(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.garranix.garranix.repo.room.CommonDAO
    public void updateCategoryList(List<CategoryEntity> entities) {
        this.__db.beginTransaction();
        try {
            // Runs the interface's default updateCategoryList body inside one outer transaction,
            // so the database work it does through this DAO commits or rolls back as a unit.
            CommonDAO.DefaultImpls.updateCategoryList(this, entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.garranix.garranix.repo.room.CommonDAO
    public void deleteScrappingTable() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is freed for reuse even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllScrapping.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllScrapping.release(_stmt);
        }
    }

    @Override // com.garranix.garranix.repo.room.CommonDAO
    public void deleteScrappingTable(int type) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteScrappingTable.acquire();
        // Bound before the transaction starts; e.g. type 5 deletes only rows whose scrapping_type
        // is 5 and leaves all others.
        _stmt.bindLong(1, (long) type);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteScrappingTable.release(_stmt);
        }
    }

    @Override // com.garranix.garranix.repo.room.CommonDAO
    public void deleteCategoryList() {
        this.__db.assertNotSuspendingTransaction();
        // Same acquire, transaction and release order as the scrapping deletes, but it removes
        // every category row.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllCategory.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllCategory.release(_stmt);
        }
    }

    @Override // com.garranix.garranix.repo.room.CommonDAO
    public Maybe<ScrappingDataEntity> getScrappingData(int type) {
        // Acquired and bound now, when the method is called, but executed only inside call(), on
        // each subscription, on whatever scheduler the subscriber uses.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from scrapping_data_table WHERE scrapping_type = ?", 1);
        _statement.bindLong(1, (long) type);
        return Maybe.fromCallable(new Callable<ScrappingDataEntity>() {
            @Override // java.util.concurrent.Callable
            public ScrappingDataEntity call() {
                // The cursor is read directly, with no copy and no cancellation signal, and closed
                // in finally even if mapping throws.
                Cursor _cursor = DBUtil.query(CommonDAO_Impl.this.__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once; a missing column throws instead
                    // of silently reading the wrong field.
                    int _cursorIndexOfScrappingType = CursorUtil.getColumnIndexOrThrow(_cursor, "scrapping_type");
                    int _cursorIndexOfScrapping = CursorUtil.getColumnIndexOrThrow(_cursor, "scrapping");
                    ScrappingDataEntity _result = null;
                    // Only the first matching row is read; with no row _result stays null, and
                    // Maybe.fromCallable then completes empty instead of emitting.
                    if (_cursor.moveToFirst()) {
                        _result = new ScrappingDataEntity();
                        _result.setScrappingType(_cursor.getInt(_cursorIndexOfScrappingType));
                        if (_cursor.isNull(_cursorIndexOfScrapping)) {
                            _result.setScrapping(null);
                        } else {
                            _result.setScrapping(_cursor.getString(_cursorIndexOfScrapping));
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The bound statement is released only when this callable is garbage-collected, so
            // repeated subscriptions to the same Maybe reuse it.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.garranix.garranix.repo.room.CommonDAO
    public Maybe<List<ScrappingDataEntity>> getAllHealthScrappingData() {
        // The type filter is fixed in the SQL, so zero arguments are bound, and rows with a
        // scrapping_type outside these four values are never returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from scrapping_data_table WHERE scrapping_type IN (104,311,310,500)", 0);
        return Maybe.fromCallable(new Callable<List<ScrappingDataEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ScrappingDataEntity> call() {
                Cursor _cursor = DBUtil.query(CommonDAO_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfScrappingType = CursorUtil.getColumnIndexOrThrow(_cursor, "scrapping_type");
                    int _cursorIndexOfScrapping = CursorUtil.getColumnIndexOrThrow(_cursor, "scrapping");
                    // Presized to the row count; when nothing matches, the list is empty but not
                    // null, so the Maybe emits an empty list rather than completing empty.
                    List<ScrappingDataEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        ScrappingDataEntity _item = new ScrappingDataEntity();
                        _item.setScrappingType(_cursor.getInt(_cursorIndexOfScrappingType));
                        if (_cursor.isNull(_cursorIndexOfScrapping)) {
                            _item.setScrapping(null);
                        } else {
                            _item.setScrapping(_cursor.getString(_cursorIndexOfScrapping));
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.garranix.garranix.repo.room.CommonDAO
    public Maybe<List<CategoryEntity>> getCategoryList() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from category_data_table", 0);
        return Maybe.fromCallable(new Callable<List<CategoryEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<CategoryEntity> call() {
                Cursor _cursor = DBUtil.query(CommonDAO_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    int _cursorIndexOfSub1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sub1");
                    int _cursorIndexOfSub2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sub2");
                    // The query has no ORDER BY, so the rows come back in whatever order SQLite
                    // produces.
                    List<CategoryEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        CategoryEntity _item = new CategoryEntity();
                        _item.setCategory_id(_cursor.getInt(_cursorIndexOfCategoryId));
                        // Each text column is checked with isNull first, so a NULL stays null in
                        // the entity.
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _item.setCategory(null);
                        } else {
                            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                        }
                        if (_cursor.isNull(_cursorIndexOfSub1)) {
                            _item.setSub1(null);
                        } else {
                            _item.setSub1(_cursor.getString(_cursorIndexOfSub1));
                        }
                        if (_cursor.isNull(_cursorIndexOfSub2)) {
                            _item.setSub2(null);
                        } else {
                            _item.setSub2(_cursor.getString(_cursorIndexOfSub2));
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns an empty list because these entities only bind long and string values and need no
     * type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
