/*
 * Builds the SQLite open helper for the quiz database and supplies its only DAO. The
 * RoomOpenHelper delegate creates quiz_entity on first open and drops it during a destructive
 * migration. It also validates that the stored table matches the expected columns, and passes
 * create, open and destructive-migration events to each registered callback. clearAllTables
 * empties the table and then compacts the file. solvedQuizDao builds the DAO lazily, once per
 * database instance.
 */
package com.garranix.garranix.v2.local.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garranix.garranix.v2.local.dao.SolvedQuizDao;
import com.garranix.garranix.v2.local.dao.SolvedQuizDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with the one table quiz_entity, at schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SolvedQuizDatabase_Impl extends SolvedQuizDatabase {
  // This is volatile so that the unlocked first check in solvedQuizDao sees a DAO published by
  // another thread.
  private volatile SolvedQuizDao _solvedQuizDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version, which the helper compares with the file's stored version to
    // choose between creating, migrating or simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // isSolvedAt holds the epoch milliseconds written by SolvedQuizConverter.
        db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_entity` (`quizId` INTEGER NOT NULL, `isSolvedAt` INTEGER NOT NULL, PRIMARY KEY(`quizId`))");
        // This is Room's own bookkeeping table; it holds the identity hash that RoomOpenHelper
        // compares with the one passed below when the file is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ad861d5258c6a322a6cd73716a06234')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the app table is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `quiz_entity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is stored and the invalidation tracker is set up before any callback
        // runs, so callbacks can already use both.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Any FTS sync triggers are removed before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsQuizEntity = new HashMap<String, TableInfo.Column>(2);
        // The arguments after the type are: not-null, primary-key position (1 for quizId and 0 for
        // a non-key column), and no default value.
        _columnsQuizEntity.put("quizId", new TableInfo.Column("quizId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizEntity.put("isSolvedAt", new TableInfo.Column("isSolvedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizEntity = new TableInfo("quiz_entity", _columnsQuizEntity, _foreignKeysQuizEntity, _indicesQuizEntity);
        final TableInfo _existingQuizEntity = TableInfo.read(db, "quiz_entity");
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // shows both the expected and the found table.
        if (!_infoQuizEntity.equals(_existingQuizEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "quiz_entity(com.garranix.garranix.v2.local.model.SolvedQuizEntity).\n"
                  + " Expected:\n" + _infoQuizEntity + "\n"
                  + " Found:\n" + _existingQuizEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9ad861d5258c6a322a6cd73716a06234", "c56e3946af81ff5b4acf3f1db5935c80");
    // The file name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only quiz_entity is observed for changes; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "quiz_entity");
  }

  @Override
  public void clearAllTables() {
    // Calling this on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `quiz_entity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The write-ahead-log checkpoint runs after the transaction ends, whether or not the delete
      // succeeded.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its list of required converters, which is empty.
    _typeConvertersMap.put(SolvedQuizDao.class, SolvedQuizDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The database has no auto-migrations, so an empty list is returned.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public SolvedQuizDao solvedQuizDao() {
    // Once the DAO exists, this check returns it without locking. The second check inside the
    // synchronized block stops two racing threads from each building one.
    if (_solvedQuizDao != null) {
      return _solvedQuizDao;
    } else {
      synchronized(this) {
        if(_solvedQuizDao == null) {
          _solvedQuizDao = new SolvedQuizDao_Impl(this);
        }
        return _solvedQuizDao;
      }
    }
  }
}
