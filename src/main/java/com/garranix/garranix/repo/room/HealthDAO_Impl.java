/*
 * Stores and reads two SQLite tables through Room. One table holds health connection records keyed
 * by an int health type, and the other holds insurance company records keyed by a string code. The
 * constructor builds seven reusable helpers on the shared RoomDatabase: two insert, two update and
 * three delete. Each write method runs one of them inside its own transaction, so a failure
 * partway through rolls back the whole call. Read methods prepare a pooled query when called but
 * run it only when the returned Maybe is subscribed, mapping each cursor row into a new entity by
 * column name.
 */
package com.garranix.garranix.repo.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

/**
 * Every public method reuses the helpers built once in the constructor instead of compiling SQL on
 * each call.
 */
@SuppressWarnings("unchecked")
public final class HealthDAO_Impl implements HealthDAO {
  /**
   * Every statement and query runs against this database, and it owns the transaction each write
   * method opens and closes.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an incoming row that collides on a unique or primary key deletes
   * the old row instead of failing the insert.
   */
  private final EntityInsertionAdapter<HealthConnectEntity> __insertionAdapterOfHealthConnectEntity;

  /**
   * Same replace-on-conflict insert, for insurance company rows; both insert overloads and the
   * list insert share one adapter per table.
   */
  private final EntityInsertionAdapter<InsuranceCompanyEntity> __insertionAdapterOfInsuranceCompanyEntity;

  /**
   * Matches the row by health_type; OR REPLACE lets the update overwrite another row when the new
   * values would break a uniqueness constraint.
   */
  private final EntityDeletionOrUpdateAdapter<HealthConnectEntity> __updateAdapterOfHealthConnectEntity;

  /**
   * Matches the row by code, with the same OR REPLACE conflict handling as the health connection
   * update.
   */
  private final EntityDeletionOrUpdateAdapter<InsuranceCompanyEntity> __updateAdapterOfInsuranceCompanyEntity;

  /**
   * Compiled once and shared. Each use is bracketed by acquire and release, so
   * deleteAllConnectInfo and deleteHealthConnectTable reuse the same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConnectInfo;

  /**
   * Holds a single placeholder, which deleteConnectInfo rebinds with the health type on every
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteConnectInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInsuranceCompanyInfo;

  public HealthDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealthConnectEntity = new EntityInsertionAdapter<HealthConnectEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indices below: 1 health_type, 2 login_id, 3
        // login_password, 4 err_code, 5 err_message, 6 private_number.
        return "INSERT OR REPLACE INTO `health_connect_table` (`health_type`,`login_id`,`login_password`,`err_code`,`err_message`,`private_number`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthConnectEntity value) {
        // health_type comes from a primitive int getter, so it is always bound. Each string column
        // below binds SQL NULL when its getter returns null, instead of passing null to
        // bindString.
        stmt.bindLong(1, value.getHealthType());
        if (value.getLoginIdColumn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoginIdColumn());
        }
        if (value.getLoginPasswordColumn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoginPasswordColumn());
        }
        if (value.getErrCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getErrCode());
        }
        if (value.getErrMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getErrMessage());
        }
        if (value.getPrivateNumberColumn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrivateNumberColumn());
        }
      }
    };
    this.__insertionAdapterOfInsuranceCompanyEntity = new EntityInsertionAdapter<InsuranceCompanyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `insurance_company_table` (`code`,`name`,`type`,`fax`,`email`,`phone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsuranceCompanyEntity value) {
        // All six insurance columns are strings and any of them may be null, so each one,
        // including the key column code, gets the same null check.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getFax() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFax());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
      }
    };
    this.__updateAdapterOfHealthConnectEntity = new EntityDeletionOrUpdateAdapter<HealthConnectEntity>(__db) {
      @Override
      public String createQuery() {
        // health_type appears twice. Placeholder 1 sets it and placeholder 7 selects the row, and
        // both receive the same value. For example, an entity with health type 3 yields SET
        // health_type = 3 … WHERE health_type = 3, so an update never moves a row to another type.
        return "UPDATE OR REPLACE `health_connect_table` SET `health_type` = ?,`login_id` = ?,`login_password` = ?,`err_code` = ?,`err_message` = ?,`private_number` = ? WHERE `health_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthConnectEntity value) {
        stmt.bindLong(1, value.getHealthType());
        if (value.getLoginIdColumn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoginIdColumn());
        }
        if (value.getLoginPasswordColumn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoginPasswordColumn());
        }
        if (value.getErrCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getErrCode());
        }
        if (value.getErrMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getErrMessage());
        }
        if (value.getPrivateNumberColumn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrivateNumberColumn());
        }
        // Binds the WHERE key from the same getter as index 1. An entity whose health type has no
        // stored row changes nothing, and no row is inserted.
        stmt.bindLong(7, value.getHealthType());
      }
    };
    this.__updateAdapterOfInsuranceCompanyEntity = new EntityDeletionOrUpdateAdapter<InsuranceCompanyEntity>(__db) {
      @Override
      public String createQuery() {
        // If an entity's code is null, index 7 is bound as NULL, and WHERE code = NULL matches no
        // row in SQL, so that entity's update changes nothing.
        return "UPDATE OR REPLACE `insurance_company_table` SET `code` = ?,`name` = ?,`type` = ?,`fax` = ?,`email` = ?,`phone` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsuranceCompanyEntity value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getFax() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFax());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        // Repeats the index 1 logic, so the SET value and the WHERE key for code are always
        // identical.
        if (value.getCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAllConnectInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE from health_connect_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConnectInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from health_connect_table WHERE health_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInsuranceCompanyInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from insurance_company_table";
        return _query;
      }
    };
  }

  @Override
  public void deleteHealthConnectTable() {
    // Delegates to deleteAllConnectInfo, so both names use the same statement and transaction and
    // have identical effect.
    deleteAllConnectInfo();
  }

  @Override
  public void deleteAllConnectInfo() {
    // Room's check that this blocking call is not made inside a suspending transaction. It comes
    // before acquire, so a failed check leaves the shared statement untouched.
    __db.assertNotSuspendingTransaction();
    // The statement release in the finally block hands back the shared compiled statement even
    // when the delete throws, so later calls can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConnectInfo.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded. Deleting from an empty table is not an
      // error.
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction is what commits. If the execute call throws, this
      // line is skipped and endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllConnectInfo.release(_stmt);
    }
  }

  @Override
  public void deleteConnectInfo(int healthType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConnectInfo.acquire();
    int _argIndex = 1;
    // The int parameter widens to long for bindLong. Binding happens before the transaction opens,
    // and a health type with no row deletes nothing.
    _stmt.bindLong(_argIndex, healthType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConnectInfo.release(_stmt);
    }
  }

  @Override
  public void deleteAllInsuranceCompanyInfo() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as the other two delete methods, applied to the
    // insurance table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInsuranceCompanyInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllInsuranceCompanyInfo.release(_stmt);
    }
  }

  @Override
  public void insertInsuranceCompanyInfo(List<InsuranceCompanyEntity> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert once per list element inside this single transaction, so if any element
      // fails, none of the list is kept. An empty list commits with no change.
      __insertionAdapterOfInsuranceCompanyEntity.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInsuranceCompanyInfo(List<InsuranceCompanyEntity> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per entity and discards the total row count. Entities whose code
      // matches no row are skipped without error.
      __updateAdapterOfInsuranceCompanyEntity.handleMultiple(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertConnectInfo(List<HealthConnectEntity> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replace-on-conflict insert of every entity in one transaction; a duplicate health type
      // within the list leaves the last one stored.
      __insertionAdapterOfHealthConnectEntity.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertConnectInfo(HealthConnectEntity info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-entity form of the same insert. A second call with an existing health type replaces
      // that row instead of failing.
      __insertionAdapterOfHealthConnectEntity.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConnectInfo(List<HealthConnectEntity> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity by its health type in one transaction; one failure rolls back all
      // updates in the list.
      __updateAdapterOfHealthConnectEntity.handleMultiple(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConnectInfo(HealthConnectEntity info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle updates one row matched by health type; its returned count of changed rows is
      // discarded.
      __updateAdapterOfHealthConnectEntity.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<HealthConnectEntity>> getAllConnectInfo() {
    // The query object is taken from Room's pool at call time with zero arguments. The SELECT
    // itself runs only inside call, once per subscription to the returned Maybe.
    final String _sql = "SELECT * from health_connect_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // call never returns null here. An empty table yields an empty list, so this Maybe succeeds
    // with an empty list rather than completing without a value.
    return Maybe.fromCallable(new Callable<List<HealthConnectEntity>>() {
      @Override
      public List<HealthConnectEntity> call() throws Exception {
        // false asks Room not to copy the cursor into memory first, and null means the query has
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so SELECT * does not
          // depend on column order. A missing column throws before any row is read.
          final int _cursorIndexOfHealthType = CursorUtil.getColumnIndexOrThrow(_cursor, "health_type");
          final int _cursorIndexOfLoginIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final int _cursorIndexOfLoginPasswordColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "login_password");
          final int _cursorIndexOfErrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "err_code");
          final int _cursorIndexOfErrMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "err_message");
          final int _cursorIndexOfPrivateNumberColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "private_number");
          // Presized from getCount so the list does not need to grow while rows are added.
          final List<HealthConnectEntity> _result = new ArrayList<HealthConnectEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HealthConnectEntity _item;
            _item = new HealthConnectEntity();
            final int _tmpHealthType;
            // health_type is read with getInt and no null check, matching the primitive field it
            // fills.
            _tmpHealthType = _cursor.getInt(_cursorIndexOfHealthType);
            _item.setHealthType(_tmpHealthType);
            final String _tmpLoginIdColumn;
            // Each string column is checked with isNull first, so SQL NULL becomes Java null on
            // the entity rather than being read through getString.
            if (_cursor.isNull(_cursorIndexOfLoginIdColumn)) {
              _tmpLoginIdColumn = null;
            } else {
              _tmpLoginIdColumn = _cursor.getString(_cursorIndexOfLoginIdColumn);
            }
            _item.setLoginIdColumn(_tmpLoginIdColumn);
            final String _tmpLoginPasswordColumn;
            if (_cursor.isNull(_cursorIndexOfLoginPasswordColumn)) {
              _tmpLoginPasswordColumn = null;
            } else {
              _tmpLoginPasswordColumn = _cursor.getString(_cursorIndexOfLoginPasswordColumn);
            }
            _item.setLoginPasswordColumn(_tmpLoginPasswordColumn);
            final String _tmpErrCode;
            if (_cursor.isNull(_cursorIndexOfErrCode)) {
              _tmpErrCode = null;
            } else {
              _tmpErrCode = _cursor.getString(_cursorIndexOfErrCode);
            }
            _item.setErrCode(_tmpErrCode);
            final String _tmpErrMessage;
            if (_cursor.isNull(_cursorIndexOfErrMessage)) {
              _tmpErrMessage = null;
            } else {
              _tmpErrMessage = _cursor.getString(_cursorIndexOfErrMessage);
            }
            _item.setErrMessage(_tmpErrMessage);
            final String _tmpPrivateNumberColumn;
            if (_cursor.isNull(_cursorIndexOfPrivateNumberColumn)) {
              _tmpPrivateNumberColumn = null;
            } else {
              _tmpPrivateNumberColumn = _cursor.getString(_cursorIndexOfPrivateNumberColumn);
            }
            _item.setPrivateNumberColumn(_tmpPrivateNumberColumn);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a column lookup or getter
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this Callable is garbage-collected, which keeps the
        // query valid for every resubscription of the Maybe.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<HealthConnectEntity> getConnectInfo(String healthType) {
    final String _sql = "SELECT * from health_connect_table WHERE health_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because health_type = NULL matches no row, the
    // returned Maybe then completes without a value.
    if (healthType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, healthType);
    }
    return Maybe.fromCallable(new Callable<HealthConnectEntity>() {
      @Override
      public HealthConnectEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHealthType = CursorUtil.getColumnIndexOrThrow(_cursor, "health_type");
          final int _cursorIndexOfLoginIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final int _cursorIndexOfLoginPasswordColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "login_password");
          final int _cursorIndexOfErrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "err_code");
          final int _cursorIndexOfErrMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "err_message");
          final int _cursorIndexOfPrivateNumberColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "private_number");
          final HealthConnectEntity _result;
          // Only the first matching row is mapped. With no row, _result is null, and
          // Maybe.fromCallable turns a null return into completion without a value.
          if(_cursor.moveToFirst()) {
            _result = new HealthConnectEntity();
            final int _tmpHealthType;
            _tmpHealthType = _cursor.getInt(_cursorIndexOfHealthType);
            _result.setHealthType(_tmpHealthType);
            final String _tmpLoginIdColumn;
            if (_cursor.isNull(_cursorIndexOfLoginIdColumn)) {
              _tmpLoginIdColumn = null;
            } else {
              _tmpLoginIdColumn = _cursor.getString(_cursorIndexOfLoginIdColumn);
            }
            _result.setLoginIdColumn(_tmpLoginIdColumn);
            final String _tmpLoginPasswordColumn;
            if (_cursor.isNull(_cursorIndexOfLoginPasswordColumn)) {
              _tmpLoginPasswordColumn = null;
            } else {
              _tmpLoginPasswordColumn = _cursor.getString(_cursorIndexOfLoginPasswordColumn);
            }
            _result.setLoginPasswordColumn(_tmpLoginPasswordColumn);
            final String _tmpErrCode;
            if (_cursor.isNull(_cursorIndexOfErrCode)) {
              _tmpErrCode = null;
            } else {
              _tmpErrCode = _cursor.getString(_cursorIndexOfErrCode);
            }
            _result.setErrCode(_tmpErrCode);
            final String _tmpErrMessage;
            if (_cursor.isNull(_cursorIndexOfErrMessage)) {
              _tmpErrMessage = null;
            } else {
              _tmpErrMessage = _cursor.getString(_cursorIndexOfErrMessage);
            }
            _result.setErrMessage(_tmpErrMessage);
            final String _tmpPrivateNumberColumn;
            if (_cursor.isNull(_cursorIndexOfPrivateNumberColumn)) {
              _tmpPrivateNumberColumn = null;
            } else {
              _tmpPrivateNumberColumn = _cursor.getString(_cursorIndexOfPrivateNumberColumn);
            }
            _result.setPrivateNumberColumn(_tmpPrivateNumberColumn);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<InsuranceCompanyEntity>> getAllInsuranceCompanyInfo() {
    final String _sql = "SELECT * from insurance_company_table";
    // Pooled with zero arguments and run only on subscription, exactly like getAllConnectInfo.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<InsuranceCompanyEntity>>() {
      @Override
      public List<InsuranceCompanyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Insurance rows have no primitive column, so every field, including code, goes through
          // the isNull check below.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          // An empty table yields an empty list, so this Maybe emits an empty list rather than
          // completing empty.
          final List<InsuranceCompanyEntity> _result = new ArrayList<InsuranceCompanyEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InsuranceCompanyEntity _item;
            _item = new InsuranceCompanyEntity();
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpFax;
            if (_cursor.isNull(_cursorIndexOfFax)) {
              _tmpFax = null;
            } else {
              _tmpFax = _cursor.getString(_cursorIndexOfFax);
            }
            _item.setFax(_tmpFax);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<String> getInsuranceCompanyName(String code) {
    // Selects only name, so the value is always at cursor column 0.
    final String _sql = "SELECT name from insurance_company_table WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, code);
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With no matching code, call returns null, and the Maybe completes without emitting
          // instead of emitting null.
          return _cursor.moveToFirst() ? _cursor.getString(0) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the single-argument query back to the pool once the Callable is collected, as
        // in the other read methods.
        _statement.release();
      }
    });
  }

  /**
   * Empty: every column shown is bound and read directly as an int or a String, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
