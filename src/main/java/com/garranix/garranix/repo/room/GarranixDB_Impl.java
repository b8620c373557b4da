/*
 * Defines the SQLite schema behind a Room database and hands out its data access objects.
 * createOpenHelper wraps a delegate whose callbacks create, drop, check and open the tables, and
 * passes it to the configured helper factory; Room then drives those callbacks while opening the
 * file. createInvalidationTracker names the tables whose writes are reported to observers, and
 * clearAllTables empties them in one transaction. Each DAO getter builds its implementation on
 * first use, passing this database, and caches it in a volatile field, so all callers share one
 * instance per DAO. getRequiredTypeConverters and the auto-migration methods tell Room what extra
 * objects the builder must supply.
 */
package com.garranix.garranix.repo.room;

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

import com.garranix.garranix.step.local.dao.StepDAO;
import com.garranix.garranix.step.local.dao.StepDAO_Impl;
import com.garranix.garranix.v2.data.database.foreground.dao.ForegroundDAO;
import com.garranix.garranix.v2.data.database.foreground.dao.ForegroundDAO_Impl;
import com.garranix.garranix.v2.data.database.live.dao.LiveDAO;
import com.garranix.garranix.v2.data.database.live.dao.LiveDAO_Impl;
import com.garranix.garranix.v2.data.database.notice.dao.NoticeDAO;
import com.garranix.garranix.v2.data.database.notice.dao.NoticeDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with eighteen tables and eight lazily created DAOs, at schema version 17.
 * createAllTables, dropAllTables, onValidateSchema, the invalidation tracker list and
 * clearAllTables each name the same tables. A table change has to be made in all of them together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GarranixDB_Impl extends GarranixDB {
  // Cached AssetDAO_Impl, null until assetDAO() first runs. It is volatile so the unlocked read in
  // the getter sees a fully built object that another thread published.
  private volatile AssetDAO _assetDAO;

  // Cache for healthDAO(), written at most once, under the lock on this database.
  private volatile HealthDAO _healthDAO;

  // Cache for commonDAO(); it stays null until that getter is first called.
  private volatile CommonDAO _commonDAO;

  // Cache for liveDAO(), filled by the same lazy pattern as the other DAO fields.
  private volatile LiveDAO _liveDAO;

  // Cache for noticeDAO(); volatile for the same reason as _assetDAO.
  private volatile NoticeDAO _noticeDAO;

  // Cache for foregroundDAO(), created on first call and reused after that.
  private volatile ForegroundDAO _foregroundDAO;

  // Cache for healthAlarmDAO(). The field and type spell it Dao, while the getter spells it DAO.
  private volatile HealthAlarmDao _healthAlarmDao;

  // Cache for stepDAO(); it holds a StepDAO_Impl once one has been built.
  private volatile StepDAO _stepDAO;

  // The helper built here is the one getOpenHelper() returns later, and clearAllTables uses it.
  // RoomOpenHelper wraps the delegate below with version and hash checks. The second string after
  // the delegate is also accepted as a stored identity hash when the file is checked on open.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room compares this schema version (17) with the one stored in the file. Raising it makes the
    // configured migrations or destructive fallback run. The identity hash passed after this
    // delegate must equal the hash written into room_master_table in createAllTables, or opening
    // fails with a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      // Runs when the file has no schema yet, and again after dropAllTables during a destructive
      // migration. Each statement uses IF NOT EXISTS, so a table that already exists is kept as it
      // is and no error is raised. A kept table with an older shape is caught later by
      // onValidateSchema, not here. The column types, NOT NULL flags and primary keys written here
      // must match the TableInfo built for the same table in onValidateSchema.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // One row per header_index. A second insert with the same header_index conflicts on the
        // primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `asset_header_table` (`header_index` INTEGER NOT NULL, `asset_type` INTEGER NOT NULL, `header_name` TEXT NOT NULL, `header_open` INTEGER NOT NULL, PRIMARY KEY(`header_index`))");
        // Composite key (asset_type, request_code), so the same request_code can appear once under
        // each asset_type. Only asset_type, request_code and login_type are NOT NULL; every other
        // column may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `asset_connect_table` (`asset_type` INTEGER NOT NULL, `request_code` TEXT NOT NULL, `login_type` TEXT NOT NULL, `login_id` TEXT, `login_password` TEXT, `certi_directory` TEXT, `certi_password` TEXT, `account_number` TEXT, `err_code` TEXT, `err_message` TEXT, PRIMARY KEY(`asset_type`, `request_code`))");
        // Same key pair as asset_connect_table. Both scrapping columns are NOT NULL, so a row
        // cannot be stored without both of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `asset_table` (`asset_type` INTEGER NOT NULL, `request_code` TEXT NOT NULL, `err_code` TEXT, `err_msg` TEXT, `scrapping` TEXT NOT NULL, `scrapping_json` TEXT NOT NULL, PRIMARY KEY(`asset_type`, `request_code`))");
        // With AUTOINCREMENT, SQLite records the largest asset_id ever used in sqlite_sequence, so
        // ids are not reused after deletes. asset_id is the only key, so several rows may repeat
        // the same asset_type, request_code and manual.
        db.execSQL("CREATE TABLE IF NOT EXISTS `asset_manual_table` (`asset_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asset_type` INTEGER NOT NULL, `request_code` TEXT NOT NULL, `manual` TEXT NOT NULL)");
        // Keyed by the text daily_id, not by daily_cash_date, so two rows may share a date as long
        // as their ids differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `daily_cash_data_table` (`daily_id` TEXT NOT NULL, `daily_cash` INTEGER NOT NULL, `daily_cash_date` TEXT NOT NULL, `daily_cash_view_type` INTEGER NOT NULL, PRIMARY KEY(`daily_id`))");
        // One row per health_type. Here login_id and login_password are NOT NULL, unlike the
        // nullable login columns of asset_connect_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `health_connect_table` (`health_type` INTEGER NOT NULL, `login_id` TEXT NOT NULL, `login_password` TEXT NOT NULL, `err_code` TEXT, `err_message` TEXT, `private_number` TEXT, PRIMARY KEY(`health_type`))");
        // Single-column key, so each scrapping_type holds at most one scrapping text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scrapping_data_table` (`scrapping_type` INTEGER NOT NULL, `scrapping` TEXT NOT NULL, PRIMARY KEY(`scrapping_type`))");
        // sub2 is the only nullable column. category and sub1 must always be set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_data_table` (`category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `sub1` TEXT NOT NULL, `sub2` TEXT)");
        // The key is (request_code, account_number) in that order, and onValidateSchema gives
        // those two columns key positions 1 and 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `asset_account_date_table` (`request_code` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `account_number` TEXT NOT NULL, PRIMARY KEY(`request_code`, `account_number`))");
        // Five-column key in the order request_code, account_number, client_name, tran_date,
        // tran_dt. hash_code is NOT NULL but is not part of the key, so two rows that differ only
        // in hash_code collide on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `asset_account_detail_table` (`hash_code` TEXT NOT NULL, `request_code` TEXT NOT NULL, `account_number` TEXT NOT NULL, `open_date` TEXT, `tran_date` TEXT NOT NULL, `tran_type` TEXT, `out_bal` TEXT, `in_bal` TEXT, `tran_bal` TEXT, `client_name` TEXT NOT NULL, `tran_des` TEXT, `tran_dep` TEXT, `tran_dt` TEXT NOT NULL, PRIMARY KEY(`request_code`, `account_number`, `client_name`, `tran_date`, `tran_dt`))");
        // Keyed by code. name and type are required, while fax, email and phone may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `insurance_company_table` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `fax` TEXT, `email` TEXT, `phone` TEXT, PRIMARY KEY(`code`))");
        // One view_time per text id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `live_view_time_table` (`id` TEXT NOT NULL, `view_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // seq is the only key, so the same topic and id pair can be stored more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `live_push_topic_table` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic` TEXT NOT NULL, `id` TEXT NOT NULL)");
        // As with live_push_topic_table, only seq keeps rows apart, so one id can appear in
        // several rows with different end_date values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notice_order_table` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `end_date` TEXT NOT NULL)");
        // Each insert adds a new row even when the id and date are already present, because seq
        // alone is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notice_not_show_today_table` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `date` TEXT NOT NULL)");
        // date is not unique here, unlike recorded_at in step_table, so several rows may carry the
        // same date.
        db.execSQL("CREATE TABLE IF NOT EXISTS `daily_steps_table` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `steps` INTEGER NOT NULL)");
        // seq is the primary key even though it is declared last. id is a plain NOT NULL integer,
        // so two alarms may share an id. musicVolume is REAL, while musicOn and vibrate are stored
        // as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `health_alarm_table` (`id` INTEGER NOT NULL, `name` TEXT, `time` TEXT NOT NULL, `musicOn` INTEGER NOT NULL, `musicId` TEXT, `musicVolume` REAL NOT NULL, `vibrate` INTEGER NOT NULL, `day` TEXT NOT NULL, `seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // recorded_at is the key, so each recorded_at string holds one step count. A second insert
        // with the same text conflicts on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `step_table` (`step` INTEGER NOT NULL, `recorded_at` TEXT NOT NULL, PRIMARY KEY(`recorded_at`))");
        // Room's own bookkeeping table. It is absent from dropAllTables, clearAllTables and the
        // tracker list, so its row survives both dropping and clearing.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper compares on open. INSERT OR REPLACE on a
        // fixed id keeps a single row, so running this again overwrites the hash instead of adding
        // a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1f0e6a2c3d48e7a9f4c1d2b3e4f517')");
      }

      // Called when the stored version has no migration path and destructive fallback is allowed.
      // It removes every app table but leaves room_master_table, and createAllTables then rebuilds
      // the schema, so all stored rows are lost. The callbacks are told through
      // onDestructiveMigration only after all drops have run, on the same db.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `asset_header_table`");
        db.execSQL("DROP TABLE IF EXISTS `asset_connect_table`");
        db.execSQL("DROP TABLE IF EXISTS `asset_table`");
        db.execSQL("DROP TABLE IF EXISTS `asset_manual_table`");
        db.execSQL("DROP TABLE IF EXISTS `daily_cash_data_table`");
        db.execSQL("DROP TABLE IF EXISTS `health_connect_table`");
        db.execSQL("DROP TABLE IF EXISTS `scrapping_data_table`");
        db.execSQL("DROP TABLE IF EXISTS `category_data_table`");
        db.execSQL("DROP TABLE IF EXISTS `asset_account_date_table`");
        db.execSQL("DROP TABLE IF EXISTS `asset_account_detail_table`");
        db.execSQL("DROP TABLE IF EXISTS `insurance_company_table`");
        db.execSQL("DROP TABLE IF EXISTS `live_view_time_table`");
        db.execSQL("DROP TABLE IF EXISTS `live_push_topic_table`");
        db.execSQL("DROP TABLE IF EXISTS `notice_order_table`");
        db.execSQL("DROP TABLE IF EXISTS `notice_not_show_today_table`");
        db.execSQL("DROP TABLE IF EXISTS `daily_steps_table`");
        db.execSQL("DROP TABLE IF EXISTS `health_alarm_table`");
        db.execSQL("DROP TABLE IF EXISTS `step_table`");
        // mCallbacks is null when no callback was added to the builder, hence the check before the
        // loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once for a newly created file, after createAllTables, and only forwards the event to
      // the registered callbacks. The tables already exist when those callbacks run, so a callback
      // can insert starting rows.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on each open, after version handling. The db is stored in mDatabase and the
      // invalidation tracker is set up on it before any callback's onOpen, so both are in place by
      // the time callback code runs.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step and removes Room's FTS content-sync triggers. None of the
      // tables in createAllTables is an FTS table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after a migration, because createAllTables defines no views or triggers
      // that would need restoring.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // For each table, builds the expected TableInfo from column name, type affinity, NOT NULL
      // flag and primary-key position, reads the actual one with TableInfo.read, and compares the
      // two. Checks run in createAllTables order and stop at the first mismatch, so one failure
      // reports one table. A false result makes RoomOpenHelper fail with an IllegalStateException
      // that carries the message. True is returned only after every table has matched.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The 4 is only the map's initial capacity, equal to the column count. The Column
        // arguments are name, affinity, NOT NULL, primary-key position (0 outside the key,
        // counting from 1 inside it), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsAssetHeaderTable = new HashMap<String, TableInfo.Column>(4);
        _columnsAssetHeaderTable.put("header_index", new TableInfo.Column("header_index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetHeaderTable.put("asset_type", new TableInfo.Column("asset_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetHeaderTable.put("header_name", new TableInfo.Column("header_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetHeaderTable.put("header_open", new TableInfo.Column("header_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table is expected to have no foreign keys and no indices, so an
        // index found in the file makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetHeaderTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetHeaderTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetHeaderTable = new TableInfo("asset_header_table", _columnsAssetHeaderTable, _foreignKeysAssetHeaderTable, _indicesAssetHeaderTable);
        // TableInfo.read queries the table's live structure. A missing table comes back with no
        // columns, so it fails the equals check rather than throwing.
        final TableInfo _existingAssetHeaderTable = TableInfo.read(db, "asset_header_table");
        if (!_infoAssetHeaderTable.equals(_existingAssetHeaderTable)) {
          // The message names the table and its entity class and prints both descriptions, so the
          // differing column can be found by comparing Expected with Found.
          return new RoomOpenHelper.ValidationResult(false, "asset_header_table(com.garranix.garranix.repo.room.AssetHeaderEntity).\n"
                  + " Expected:\n" + _infoAssetHeaderTable + "\n"
                  + " Found:\n" + _existingAssetHeaderTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetConnectTable = new HashMap<String, TableInfo.Column>(10);
        // asset_type at position 1 and request_code at position 2 follow the order in PRIMARY
        // KEY(asset_type, request_code).
        _columnsAssetConnectTable.put("asset_type", new TableInfo.Column("asset_type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetConnectTable.put("request_code", new TableInfo.Column("request_code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetConnectTable.put("login_type", new TableInfo.Column("login_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here corresponds to login_id being declared without NOT NULL. The nullability flag
        // has to agree with the CREATE statement.
        _columnsAssetConnectTable.put("login_id", new TableInfo.Column("login_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetConnectTable.put("login_password", new TableInfo.Column("login_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetConnectTable.put("certi_directory", new TableInfo.Column("certi_directory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetConnectTable.put("certi_password", new TableInfo.Column("certi_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetConnectTable.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetConnectTable.put("err_code", new TableInfo.Column("err_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetConnectTable.put("err_message", new TableInfo.Column("err_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetConnectTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetConnectTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetConnectTable = new TableInfo("asset_connect_table", _columnsAssetConnectTable, _foreignKeysAssetConnectTable, _indicesAssetConnectTable);
        final TableInfo _existingAssetConnectTable = TableInfo.read(db, "asset_connect_table");
        if (!_infoAssetConnectTable.equals(_existingAssetConnectTable)) {
          return new RoomOpenHelper.ValidationResult(false, "asset_connect_table(com.garranix.garranix.repo.room.AssetConnectEntity).\n"
                  + " Expected:\n" + _infoAssetConnectTable + "\n"
                  + " Found:\n" + _existingAssetConnectTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetTable = new HashMap<String, TableInfo.Column>(6);
        // The key positions repeat those of asset_connect_table, since both tables declare the
        // same two-column key.
        _columnsAssetTable.put("asset_type", new TableInfo.Column("asset_type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetTable.put("request_code", new TableInfo.Column("request_code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetTable.put("err_code", new TableInfo.Column("err_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetTable.put("err_msg", new TableInfo.Column("err_msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // scrapping and scrapping_json are marked NOT NULL, as in the CREATE statement.
        _columnsAssetTable.put("scrapping", new TableInfo.Column("scrapping", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetTable.put("scrapping_json", new TableInfo.Column("scrapping_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetTable = new TableInfo("asset_table", _columnsAssetTable, _foreignKeysAssetTable, _indicesAssetTable);
        final TableInfo _existingAssetTable = TableInfo.read(db, "asset_table");
        if (!_infoAssetTable.equals(_existingAssetTable)) {
          return new RoomOpenHelper.ValidationResult(false, "asset_table(com.garranix.garranix.repo.room.AssetEntity).\n"
                  + " Expected:\n" + _infoAssetTable + "\n"
                  + " Found:\n" + _existingAssetTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetManualTable = new HashMap<String, TableInfo.Column>(4);
        // asset_id is INTEGER PRIMARY KEY AUTOINCREMENT in SQL. Here it appears only as a NOT NULL
        // integer at key position 1, because TableInfo.Column holds no AUTOINCREMENT flag.
        _columnsAssetManualTable.put("asset_id", new TableInfo.Column("asset_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetManualTable.put("asset_type", new TableInfo.Column("asset_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetManualTable.put("request_code", new TableInfo.Column("request_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetManualTable.put("manual", new TableInfo.Column("manual", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetManualTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetManualTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetManualTable = new TableInfo("asset_manual_table", _columnsAssetManualTable, _foreignKeysAssetManualTable, _indicesAssetManualTable);
        final TableInfo _existingAssetManualTable = TableInfo.read(db, "asset_manual_table");
        if (!_infoAssetManualTable.equals(_existingAssetManualTable)) {
          return new RoomOpenHelper.ValidationResult(false, "asset_manual_table(com.garranix.garranix.repo.room.AssetManualEntity).\n"
                  + " Expected:\n" + _infoAssetManualTable + "\n"
                  + " Found:\n" + _existingAssetManualTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyCashDataTable = new HashMap<String, TableInfo.Column>(4);
        // daily_id is TEXT at key position 1, so this table's key is a string rather than an
        // integer.
        _columnsDailyCashDataTable.put("daily_id", new TableInfo.Column("daily_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyCashDataTable.put("daily_cash", new TableInfo.Column("daily_cash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyCashDataTable.put("daily_cash_date", new TableInfo.Column("daily_cash_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyCashDataTable.put("daily_cash_view_type", new TableInfo.Column("daily_cash_view_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyCashDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyCashDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyCashDataTable = new TableInfo("daily_cash_data_table", _columnsDailyCashDataTable, _foreignKeysDailyCashDataTable, _indicesDailyCashDataTable);
        final TableInfo _existingDailyCashDataTable = TableInfo.read(db, "daily_cash_data_table");
        if (!_infoDailyCashDataTable.equals(_existingDailyCashDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_cash_data_table(com.garranix.garranix.repo.room.DailyCashDataEntity).\n"
                  + " Expected:\n" + _infoDailyCashDataTable + "\n"
                  + " Found:\n" + _existingDailyCashDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHealthConnectTable = new HashMap<String, TableInfo.Column>(6);
        _columnsHealthConnectTable.put("health_type", new TableInfo.Column("health_type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // login_id and login_password are true here, in step with their NOT NULL in the
        // health_connect_table CREATE statement.
        _columnsHealthConnectTable.put("login_id", new TableInfo.Column("login_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthConnectTable.put("login_password", new TableInfo.Column("login_password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthConnectTable.put("err_code", new TableInfo.Column("err_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthConnectTable.put("err_message", new TableInfo.Column("err_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthConnectTable.put("private_number", new TableInfo.Column("private_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthConnectTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealthConnectTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealthConnectTable = new TableInfo("health_connect_table", _columnsHealthConnectTable, _foreignKeysHealthConnectTable, _indicesHealthConnectTable);
        final TableInfo _existingHealthConnectTable = TableInfo.read(db, "health_connect_table");
        if (!_infoHealthConnectTable.equals(_existingHealthConnectTable)) {
          return new RoomOpenHelper.ValidationResult(false, "health_connect_table(com.garranix.garranix.repo.room.HealthConnectEntity).\n"
                  + " Expected:\n" + _infoHealthConnectTable + "\n"
                  + " Found:\n" + _existingHealthConnectTable);
        }
        final HashMap<String, TableInfo.Column> _columnsScrappingDataTable = new HashMap<String, TableInfo.Column>(2);
        // scrapping_type is the only key column, so it takes position 1.
        _columnsScrappingDataTable.put("scrapping_type", new TableInfo.Column("scrapping_type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScrappingDataTable.put("scrapping", new TableInfo.Column("scrapping", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScrappingDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScrappingDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScrappingDataTable = new TableInfo("scrapping_data_table", _columnsScrappingDataTable, _foreignKeysScrappingDataTable, _indicesScrappingDataTable);
        final TableInfo _existingScrappingDataTable = TableInfo.read(db, "scrapping_data_table");
        if (!_infoScrappingDataTable.equals(_existingScrappingDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "scrapping_data_table(com.garranix.garranix.repo.room.ScrappingDataEntity).\n"
                  + " Expected:\n" + _infoScrappingDataTable + "\n"
                  + " Found:\n" + _existingScrappingDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryDataTable = new HashMap<String, TableInfo.Column>(4);
        // category_id is at position 1. As with asset_id, AUTOINCREMENT is not part of what is
        // compared.
        _columnsCategoryDataTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryDataTable.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryDataTable.put("sub1", new TableInfo.Column("sub1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryDataTable.put("sub2", new TableInfo.Column("sub2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryDataTable = new TableInfo("category_data_table", _columnsCategoryDataTable, _foreignKeysCategoryDataTable, _indicesCategoryDataTable);
        final TableInfo _existingCategoryDataTable = TableInfo.read(db, "category_data_table");
        if (!_infoCategoryDataTable.equals(_existingCategoryDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "category_data_table(com.garranix.garranix.repo.room.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategoryDataTable + "\n"
                  + " Found:\n" + _existingCategoryDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetAccountDateTable = new HashMap<String, TableInfo.Column>(4);
        _columnsAssetAccountDateTable.put("request_code", new TableInfo.Column("request_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetAccountDateTable.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetAccountDateTable.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // account_number comes last in the column list but has key position 2, because the
        // position follows the PRIMARY KEY clause, not the column order.
        _columnsAssetAccountDateTable.put("account_number", new TableInfo.Column("account_number", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetAccountDateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetAccountDateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetAccountDateTable = new TableInfo("asset_account_date_table", _columnsAssetAccountDateTable, _foreignKeysAssetAccountDateTable, _indicesAssetAccountDateTable);
        final TableInfo _existingAssetAccountDateTable = TableInfo.read(db, "asset_account_date_table");
        if (!_infoAssetAccountDateTable.equals(_existingAssetAccountDateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "asset_account_date_table(com.garranix.garranix.repo.room.AssetAccountDateEntity).\n"
                  + " Expected:\n" + _infoAssetAccountDateTable + "\n"
                  + " Found:\n" + _existingAssetAccountDateTable);
        }
        // The capacity 13 matches the thirteen columns of asset_account_detail_table.
        final HashMap<String, TableInfo.Column> _columnsAssetAccountDetailTable = new HashMap<String, TableInfo.Column>(13);
        // hash_code is required but has key position 0, so it is not part of the key.
        _columnsAssetAccountDetailTable.put("hash_code", new TableInfo.Column("hash_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetAccountDetailTable.put("request_code", new TableInfo.Column("request_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetAccountDetailTable.put("account_number", new TableInfo.Column("account_number", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetAccountDetailTable.put("open_date", new TableInfo.Column("open_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tran_date is 4 and client_name below is 3. The positions follow PRIMARY
        // KEY(request_code, account_number, client_name, tran_date, tran_dt), so request_code=1,
        // account_number=2, client_name=3, tran_date=4, tran_dt=5, regardless of the order of
        // entries in this map.
        _columnsAssetAccountDetailTable.put("tran_date", new TableInfo.Column("tran_date", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetAccountDetailTable.put("tran_type", new TableInfo.Column("tran_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetAccountDetailTable.put("out_bal", new TableInfo.Column("out_bal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetAccountDetailTable.put("in_bal", new TableInfo.Column("in_bal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetAccountDetailTable.put("tran_bal", new TableInfo.Column("tran_bal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetAccountDetailTable.put("client_name", new TableInfo.Column("client_name", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetAccountDetailTable.put("tran_des", new TableInfo.Column("tran_des", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetAccountDetailTable.put("tran_dep", new TableInfo.Column("tran_dep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tran_dt closes the key at position 5.
        _columnsAssetAccountDetailTable.put("tran_dt", new TableInfo.Column("tran_dt", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetAccountDetailTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetAccountDetailTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetAccountDetailTable = new TableInfo("asset_account_detail_table", _columnsAssetAccountDetailTable, _foreignKeysAssetAccountDetailTable, _indicesAssetAccountDetailTable);
        final TableInfo _existingAssetAccountDetailTable = TableInfo.read(db, "asset_account_detail_table");
        if (!_infoAssetAccountDetailTable.equals(_existingAssetAccountDetailTable)) {
          return new RoomOpenHelper.ValidationResult(false, "asset_account_detail_table(com.garranix.garranix.repo.room.AssetAccountDetailEntity).\n"
                  + " Expected:\n" + _infoAssetAccountDetailTable + "\n"
                  + " Found:\n" + _existingAssetAccountDetailTable);
        }
        final HashMap<String, TableInfo.Column> _columnsInsuranceCompanyTable = new HashMap<String, TableInfo.Column>(6);
        // code is the single key column at position 1. The contact columns below have their NOT
        // NULL flag false.
        _columnsInsuranceCompanyTable.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCompanyTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCompanyTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCompanyTable.put("fax", new TableInfo.Column("fax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCompanyTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCompanyTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsuranceCompanyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsuranceCompanyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsuranceCompanyTable = new TableInfo("insurance_company_table", _columnsInsuranceCompanyTable, _foreignKeysInsuranceCompanyTable, _indicesInsuranceCompanyTable);
        final TableInfo _existingInsuranceCompanyTable = TableInfo.read(db, "insurance_company_table");
        if (!_infoInsuranceCompanyTable.equals(_existingInsuranceCompanyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "insurance_company_table(com.garranix.garranix.repo.room.InsuranceCompanyEntity).\n"
                  + " Expected:\n" + _infoInsuranceCompanyTable + "\n"
                  + " Found:\n" + _existingInsuranceCompanyTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLiveViewTimeTable = new HashMap<String, TableInfo.Column>(2);
        // id is TEXT here, while in health_alarm_table id is INTEGER.
        _columnsLiveViewTimeTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveViewTimeTable.put("view_time", new TableInfo.Column("view_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveViewTimeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveViewTimeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveViewTimeTable = new TableInfo("live_view_time_table", _columnsLiveViewTimeTable, _foreignKeysLiveViewTimeTable, _indicesLiveViewTimeTable);
        final TableInfo _existingLiveViewTimeTable = TableInfo.read(db, "live_view_time_table");
        if (!_infoLiveViewTimeTable.equals(_existingLiveViewTimeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "live_view_time_table(com.garranix.garranix.v2.data.database.live.entity.LiveViewTimeEntity).\n"
                  + " Expected:\n" + _infoLiveViewTimeTable + "\n"
                  + " Found:\n" + _existingLiveViewTimeTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLivePushTopicTable = new HashMap<String, TableInfo.Column>(3);
        // seq is the key at position 1 in this table and in the next three seq-keyed tables.
        _columnsLivePushTopicTable.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivePushTopicTable.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivePushTopicTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLivePushTopicTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLivePushTopicTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLivePushTopicTable = new TableInfo("live_push_topic_table", _columnsLivePushTopicTable, _foreignKeysLivePushTopicTable, _indicesLivePushTopicTable);
        final TableInfo _existingLivePushTopicTable = TableInfo.read(db, "live_push_topic_table");
        if (!_infoLivePushTopicTable.equals(_existingLivePushTopicTable)) {
          return new RoomOpenHelper.ValidationResult(false, "live_push_topic_table(com.garranix.garranix.v2.data.database.live.entity.LivePushTopicEntity).\n"
                  + " Expected:\n" + _infoLivePushTopicTable + "\n"
                  + " Found:\n" + _existingLivePushTopicTable);
        }
        final HashMap<String, TableInfo.Column> _columnsNoticeOrderTable = new HashMap<String, TableInfo.Column>(3);
        // id and end_date have position 0, so only seq distinguishes rows.
        _columnsNoticeOrderTable.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeOrderTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeOrderTable.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoticeOrderTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoticeOrderTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoticeOrderTable = new TableInfo("notice_order_table", _columnsNoticeOrderTable, _foreignKeysNoticeOrderTable, _indicesNoticeOrderTable);
        final TableInfo _existingNoticeOrderTable = TableInfo.read(db, "notice_order_table");
        if (!_infoNoticeOrderTable.equals(_existingNoticeOrderTable)) {
          return new RoomOpenHelper.ValidationResult(false, "notice_order_table(com.garranix.garranix.v2.data.database.notice.entity.NoticeOrderEntity).\n"
                  + " Expected:\n" + _infoNoticeOrderTable + "\n"
                  + " Found:\n" + _existingNoticeOrderTable);
        }
        final HashMap<String, TableInfo.Column> _columnsNoticeNotShowTodayTable = new HashMap<String, TableInfo.Column>(3);
        // seq alone is the key here too; id and date are plain required columns.
        _columnsNoticeNotShowTodayTable.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeNotShowTodayTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeNotShowTodayTable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoticeNotShowTodayTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoticeNotShowTodayTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoticeNotShowTodayTable = new TableInfo("notice_not_show_today_table", _columnsNoticeNotShowTodayTable, _foreignKeysNoticeNotShowTodayTable, _indicesNoticeNotShowTodayTable);
        final TableInfo _existingNoticeNotShowTodayTable = TableInfo.read(db, "notice_not_show_today_table");
        if (!_infoNoticeNotShowTodayTable.equals(_existingNoticeNotShowTodayTable)) {
          return new RoomOpenHelper.ValidationResult(false, "notice_not_show_today_table(com.garranix.garranix.v2.data.database.notice.entity.NoticeNotShowEntity).\n"
                  + " Expected:\n" + _infoNoticeNotShowTodayTable + "\n"
                  + " Found:\n" + _existingNoticeNotShowTodayTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyStepsTable = new HashMap<String, TableInfo.Column>(3);
        // seq is at position 1. date and steps are required but are not part of the key.
        _columnsDailyStepsTable.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyStepsTable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyStepsTable.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyStepsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyStepsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyStepsTable = new TableInfo("daily_steps_table", _columnsDailyStepsTable, _foreignKeysDailyStepsTable, _indicesDailyStepsTable);
        final TableInfo _existingDailyStepsTable = TableInfo.read(db, "daily_steps_table");
        if (!_infoDailyStepsTable.equals(_existingDailyStepsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_steps_table(com.garranix.garranix.v2.data.database.foreground.entity.DailyStepsEntity).\n"
                  + " Expected:\n" + _infoDailyStepsTable + "\n"
                  + " Found:\n" + _existingDailyStepsTable);
        }
        // The nine entries end with seq, as in the CREATE statement, though map order plays no
        // part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsHealthAlarmTable = new HashMap<String, TableInfo.Column>(9);
        // id has position 0, because in health_alarm_table only seq is the key.
        _columnsHealthAlarmTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthAlarmTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthAlarmTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthAlarmTable.put("musicOn", new TableInfo.Column("musicOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthAlarmTable.put("musicId", new TableInfo.Column("musicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL affinity for musicVolume, matching its REAL declaration in the CREATE statement.
        _columnsHealthAlarmTable.put("musicVolume", new TableInfo.Column("musicVolume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthAlarmTable.put("vibrate", new TableInfo.Column("vibrate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthAlarmTable.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // seq has key position 1 even though it is the last column declared.
        _columnsHealthAlarmTable.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthAlarmTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealthAlarmTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealthAlarmTable = new TableInfo("health_alarm_table", _columnsHealthAlarmTable, _foreignKeysHealthAlarmTable, _indicesHealthAlarmTable);
        final TableInfo _existingHealthAlarmTable = TableInfo.read(db, "health_alarm_table");
        if (!_infoHealthAlarmTable.equals(_existingHealthAlarmTable)) {
          return new RoomOpenHelper.ValidationResult(false, "health_alarm_table(com.garranix.garranix.repo.room.HealthAlarmEntity).\n"
                  + " Expected:\n" + _infoHealthAlarmTable + "\n"
                  + " Found:\n" + _existingHealthAlarmTable);
        }
        // step_table builds its empty foreign key and index sets inline on the TableInfo line. The
        // effect is the same as the named empty sets used for the other tables.
        final HashMap<String, TableInfo.Column> _columnsStepTable = new HashMap<String, TableInfo.Column>(2);
        _columnsStepTable.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // recorded_at is the key at position 1, and step has position 0.
        _columnsStepTable.put("recorded_at", new TableInfo.Column("recorded_at", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoStepTable = new TableInfo("step_table", _columnsStepTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingStepTable = TableInfo.read(db, "step_table");
        if (!_infoStepTable.equals(_existingStepTable)) {
          return new RoomOpenHelper.ValidationResult(false, "step_table(com.garranix.garranix.step.local.model.StepEntity).\n"
                  + " Expected:\n" + _infoStepTable + "\n"
                  + " Found:\n" + _existingStepTable);
        }
        // Reached only after every table has matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1f0e6a2c3d48e7a9f4c1d2b3e4f517", "f132b223f02cd386fee84e17b87b5234");
    // The builder gets the context, the file name from config and the callback. The callback is
    // what ties each open of the file to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the Room configuration decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers can only be told about tables named here, so the list must follow createAllTables.
  // The shadow-table and view maps are empty because the schema defines no FTS tables or views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names appear in the same order as in createAllTables, which makes a missing or extra
    // entry easier to spot.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "asset_header_table","asset_connect_table","asset_table","asset_manual_table","daily_cash_data_table","health_connect_table","scrapping_data_table","category_data_table","asset_account_date_table","asset_account_detail_table","insurance_company_table","live_view_time_table","live_push_topic_table","notice_order_table","notice_not_show_today_table","daily_steps_table","health_alarm_table","step_table");
  }

  // Deletes every row from each app table inside one transaction, so either every table is emptied
  // or, if a DELETE throws, none is. DELETE does not reset sqlite_sequence, so AUTOINCREMENT keys
  // keep climbing. For example, if seq in notice_order_table last reached 5, the first insert
  // after clearing gets 6.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if needed, which runs the open callbacks of the delegate
    // first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through Room rather than the raw db, so the invalidation tracker is
      // synced before the writes and can refresh observers once the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `asset_header_table`");
      _db.execSQL("DELETE FROM `asset_connect_table`");
      _db.execSQL("DELETE FROM `asset_table`");
      _db.execSQL("DELETE FROM `asset_manual_table`");
      _db.execSQL("DELETE FROM `daily_cash_data_table`");
      _db.execSQL("DELETE FROM `health_connect_table`");
      _db.execSQL("DELETE FROM `scrapping_data_table`");
      _db.execSQL("DELETE FROM `category_data_table`");
      _db.execSQL("DELETE FROM `asset_account_date_table`");
      _db.execSQL("DELETE FROM `asset_account_detail_table`");
      _db.execSQL("DELETE FROM `insurance_company_table`");
      _db.execSQL("DELETE FROM `live_view_time_table`");
      _db.execSQL("DELETE FROM `live_push_topic_table`");
      _db.execSQL("DELETE FROM `notice_order_table`");
      _db.execSQL("DELETE FROM `notice_not_show_today_table`");
      _db.execSQL("DELETE FROM `daily_steps_table`");
      _db.execSQL("DELETE FROM `health_alarm_table`");
      _db.execSQL("DELETE FROM `step_table`");
      // Without this call, endTransaction rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed even when a DELETE throws. The checkpoint
      // and VACUUM after it still run in that case.
      super.endTransaction();
      // Copies the write-ahead log back into the main file, and has no effect on a file not in WAL
      // mode. The returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is therefore skipped when an outer transaction
      // a caller opened is still active after the inner one has ended.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deleted rows is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports as required. Room
  // checks these against the converter instances given to the builder when the database is set up.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AssetDAO.class, AssetDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HealthDAO.class, HealthDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommonDAO.class, CommonDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveDAO.class, LiveDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoticeDAO.class, NoticeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ForegroundDAO.class, ForegroundDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HealthAlarmDao.class, HealthAlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepDAO.class, StepDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // An empty set means the builder does not need to supply any AutoMigrationSpec instances.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // There are no auto migrations. Moving an existing file from an older version to 17 depends on
  // the migrations or fallback settings given in the configuration.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read returns the cached instance on every call
  // after the first. When the field is null, the check is repeated under the lock, so two threads
  // racing here still create only one AssetDAO_Impl. The lock is this database object, shared by
  // all eight getters.
  @Override
  public AssetDAO assetDAO() {
    if (_assetDAO != null) {
      return _assetDAO;
    } else {
      synchronized(this) {
        // Second check, because another thread may have filled the field while this one waited for
        // the lock.
        if(_assetDAO == null) {
          _assetDAO = new AssetDAO_Impl(this);
        }
        // Returned inside the lock, so the value is either the one just written or the one another
        // thread wrote first.
        return _assetDAO;
      }
    }
  }

  // Same pattern as assetDAO(): HealthDAO_Impl is built once with this database and reused after
  // that. While it is being built, a first call to any other DAO getter waits for the lock.
  @Override
  public HealthDAO healthDAO() {
    if (_healthDAO != null) {
      return _healthDAO;
    } else {
      synchronized(this) {
        if(_healthDAO == null) {
          _healthDAO = new HealthDAO_Impl(this);
        }
        return _healthDAO;
      }
    }
  }

  // Lazily builds CommonDAO_Impl once. A call that finds the field already set never takes the
  // lock.
  @Override
  public CommonDAO commonDAO() {
    if (_commonDAO != null) {
      return _commonDAO;
    } else {
      synchronized(this) {
        if(_commonDAO == null) {
          _commonDAO = new CommonDAO_Impl(this);
        }
        return _commonDAO;
      }
    }
  }

  // Returns the single LiveDAO_Impl, creating it under the lock on first use. The same instance is
  // handed to every caller and thread.
  @Override
  public LiveDAO liveDAO() {
    if (_liveDAO != null) {
      return _liveDAO;
    } else {
      synchronized(this) {
        if(_liveDAO == null) {
          _liveDAO = new LiveDAO_Impl(this);
        }
        return _liveDAO;
      }
    }
  }

  // Same double-checked creation for NoticeDAO_Impl. The re-check inside the lock stops a second
  // instance from being created during a race.
  @Override
  public NoticeDAO noticeDAO() {
    if (_noticeDAO != null) {
      return _noticeDAO;
    } else {
      synchronized(this) {
        if(_noticeDAO == null) {
          _noticeDAO = new NoticeDAO_Impl(this);
        }
        return _noticeDAO;
      }
    }
  }

  // Builds ForegroundDAO_Impl on first call with this database and caches it in _foregroundDAO for
  // later calls.
  @Override
  public ForegroundDAO foregroundDAO() {
    if (_foregroundDAO != null) {
      return _foregroundDAO;
    } else {
      synchronized(this) {
        if(_foregroundDAO == null) {
          _foregroundDAO = new ForegroundDAO_Impl(this);
        }
        return _foregroundDAO;
      }
    }
  }

  // Returns the cached HealthAlarmDao_Impl, or creates it under the lock when _healthAlarmDao is
  // still null.
  @Override
  public HealthAlarmDao healthAlarmDAO() {
    if (_healthAlarmDao != null) {
      return _healthAlarmDao;
    } else {
      synchronized(this) {
        if(_healthAlarmDao == null) {
          _healthAlarmDao = new HealthAlarmDao_Impl(this);
        }
        return _healthAlarmDao;
      }
    }
  }

  // Lazily creates StepDAO_Impl, whose interface lives in a different package from the other DAOs.
  // The same lock and caching rules apply as for the other seven getters.
  @Override
  public StepDAO stepDAO() {
    if (_stepDAO != null) {
      return _stepDAO;
    } else {
      synchronized(this) {
        if(_stepDAO == null) {
          _stepDAO = new StepDAO_Impl(this);
        }
        return _stepDAO;
      }
    }
  }
}
