/*
 * Maps six asset tables in a Room database to entity objects and back, implementing AssetDAO
 * against the one RoomDatabase passed to the constructor. The constructor builds the writers: one
 * insertion adapter, update adapter or shared delete statement for each write path. Each write
 * method then runs its adapter or statement inside its own transaction, so a failing batch leaves
 * no partial rows. Reads bind their arguments when called. They return either an RxJava Maybe,
 * which runs the query on each subscription, or a LiveData that Room's invalidation tracker
 * re-queries whenever the watched table changes. Two writers delegate to default methods of
 * AssetDAO and only add the surrounding transaction.
 */
package com.garranix.garranix.repo.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
 * The adapter fields below are declared with raw types but are used with typed entities, and this
 * annotation silences the unchecked warnings that mix would raise.
 */
@SuppressWarnings("unchecked")
public final class AssetDAO_Impl implements AssetDAO {
  /**
   * Every adapter, shared statement and query in this class runs against this database. It is also
   * the source of the transactions opened by the write methods and of the invalidation tracker
   * behind the two LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Upserts rows of asset_header_table. insertHeaderInfo is its only caller here.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAssetHeaderEntity;

  /**
   * Upserts rows of asset_connect_table from AssetConnectEntity. insertConnectInfo is its only
   * caller here.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAssetConnectEntity;

  /**
   * Upserts rows of asset_table. insertAsset uses it for one entity and insertAssets for a list,
   * so both paths bind columns the same way.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAssetEntity;

  /**
   * Upserts rows of asset_manual_table. It is the one insertion adapter whose caller gets a row id
   * back, through insertAssetManual.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAssetManualEntity;

  /**
   * Upserts rows of asset_account_date_table, one entity per call from insertAccountDetailInfo.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAssetAccountDateEntity;

  /**
   * Upserts rows of asset_account_detail_table in batches from insertAccountDetailDataInfo.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAssetAccountDetailEntity;

  /**
   * Rewrites asset_connect_table rows, matching each one by its asset_type and request_code pair.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAssetConnectEntity;

  /**
   * Rewrites asset_manual_table rows, matching each one by asset_id alone.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAssetManualEntity;

  /**
   * Unfiltered delete of asset_header_table. deleteAllHeaderInfo and deleteHeaderTable both
   * acquire this one statement, so the two methods have identical effect.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHeaderInfo;

  /**
   * Unfiltered delete of asset_connect_table, used by deleteConnectTable. The filtered delete on
   * the same table is the separate field with the _1 suffix.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteConnectInfo;

  /**
   * Unfiltered delete of asset_table, shared by deleteAllAssets and deleteAssetTable, which
   * therefore do the same thing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAssets;

  /**
   * Unfiltered delete of asset_manual_table, used by deleteAssetAddTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetAddTable;

  /**
   * Deletes asset_connect_table rows that match both asset_type and request_code.
   * deleteConnectInfo binds the two arguments before each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteConnectInfo_1;

  /**
   * Deletes every asset_table row of one asset_type. deleteAssets uses it, and the AssetDAO
   * default deleteAndInsertAccount may too.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssets;

  /**
   * Deletes the single asset_manual_table row with a given asset_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteManualAsset;

  /**
   * Only supplies SQL text and bind logic for each writer. Room compiles a statement the first
   * time it is acquired and then reuses it, so constructing this object reads and writes no table.
   */
  public AssetDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that collides with an existing one on a unique key is replaced
    // instead of raising a constraint error. Re-inserting a header with the same key therefore
    // overwrites it.
    this.__insertionAdapterOfAssetHeaderEntity = new EntityInsertionAdapter<AssetHeaderEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes used in bind below. Adding or
        // reordering a column means renumbering every bind call to match.
        return "INSERT OR REPLACE INTO `asset_header_table` (`header_index`,`asset_type`,`header_name`,`header_open`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetHeaderEntity value) {
        stmt.bindLong(1, value.getHeaderIndex());
        stmt.bindLong(2, value.getAssetType());
        // bindString does not accept null, so a null header name is written as SQL NULL through
        // bindNull. Every nullable String column in this class follows the same pattern.
        if (value.getHeaderName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeaderName());
        }
        final int _tmp;
        // SQLite has no boolean type, so header_open is stored as 1 for true and 0 for false.
        // getAllHeaderInfo turns it back into a boolean.
        _tmp = value.getHeaderOpen() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfAssetConnectEntity = new EntityInsertionAdapter<AssetConnectEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders, one per listed column. The bind method below fills them in exactly
        // this order, from asset_type at 1 to err_message at 10.
        return "INSERT OR REPLACE INTO `asset_connect_table` (`asset_type`,`request_code`,`login_type`,`login_id`,`login_password`,`certi_directory`,`certi_password`,`account_number`,`err_code`,`err_message`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetConnectEntity value) {
        // asset_type comes from a primitive int and is always bound directly. Each later column is
        // a nullable String that becomes SQL NULL when absent.
        stmt.bindLong(1, value.getAssetType());
        if (value.getRequestCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestCode());
        }
        if (value.getLoginType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoginType());
        }
        if (value.getLoginIdColumn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLoginIdColumn());
        }
        if (value.getLoginPasswordColumn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoginPasswordColumn());
        }
        if (value.getCertiDirectoryColumn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCertiDirectoryColumn());
        }
        if (value.getCertiPasswordColumn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCertiPasswordColumn());
        }
        if (value.getAccountNumberColumn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccountNumberColumn());
        }
        if (value.getErrCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrCode());
        }
        if (value.getErrMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getErrMessage());
        }
      }
    };
    this.__insertionAdapterOfAssetEntity = new EntityInsertionAdapter<AssetEntity>(__db) {
      @Override
      public String createQuery() {
        // Six columns. The entity's scrapping list is written to the `scrapping` column and its
        // error message to `err_msg`, so the field and column names do not line up one-to-one.
        return "INSERT OR REPLACE INTO `asset_table` (`asset_type`,`request_code`,`err_code`,`err_msg`,`scrapping`,`scrapping_json`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetEntity value) {
        // asset_type is an int and needs no null check. The five following String fields may each
        // be null.
        stmt.bindLong(1, value.getAssetType());
        if (value.getRequestCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestCode());
        }
        if (value.getErrCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrCode());
        }
        if (value.getErrMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getErrMessage());
        }
        if (value.getScrappingList() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScrappingList());
        }
        if (value.getScrappingJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScrappingJson());
        }
      }
    };
    this.__insertionAdapterOfAssetManualEntity = new EntityInsertionAdapter<AssetManualEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and passes any other id through. An entity
        // whose id is 0 therefore inserts without naming an asset_id, while an entity with id 7
        // writes asset_id 7 and replaces any row already holding it.
        return "INSERT OR REPLACE INTO `asset_manual_table` (`asset_id`,`asset_type`,`request_code`,`manual`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetManualEntity value) {
        // The id is a primitive long, so it is always bound. The nullif in the SQL, not a Java
        // check, handles the 0 case.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAssetType());
        if (value.getRequestCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestCode());
        }
        if (value.getManual() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManual());
        }
      }
    };
    this.__insertionAdapterOfAssetAccountDateEntity = new EntityInsertionAdapter<AssetAccountDateEntity>(__db) {
      @Override
      public String createQuery() {
        // Four String columns, each nullable. request_code and account_number are the same pair
        // that getAccountDetailInfo later filters on.
        return "INSERT OR REPLACE INTO `asset_account_date_table` (`request_code`,`start_date`,`end_date`,`account_number`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetAccountDateEntity value) {
        // A null request code is stored as NULL. A NULL request_code can never equal a bound
        // argument in the lookup query, so such a row cannot be read back through
        // getAccountDetailInfo.
        if (value.getRequestCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRequestCode());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndDate());
        }
        if (value.getAccountNumberColumn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountNumberColumn());
        }
      }
    };
    this.__insertionAdapterOfAssetAccountDetailEntity = new EntityInsertionAdapter<AssetAccountDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns, all bound as strings, including the balance and date fields. hash_code
        // comes first and the bind indexes below run 1 to 13 in this order.
        return "INSERT OR REPLACE INTO `asset_account_detail_table` (`hash_code`,`request_code`,`account_number`,`open_date`,`tran_date`,`tran_type`,`out_bal`,`in_bal`,`tran_bal`,`client_name`,`tran_des`,`tran_dep`,`tran_dt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetAccountDetailEntity value) {
        // Each of the thirteen values goes through the same null check. A detail entity with every
        // field null still inserts a row of NULLs.
        if (value.getHashCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHashCode());
        }
        if (value.getRequestCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestCode());
        }
        if (value.getAccountNumberColumn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountNumberColumn());
        }
        if (value.getOpenDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOpenDate());
        }
        if (value.getTranDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTranDate());
        }
        if (value.getTranType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTranType());
        }
        if (value.getOutBalColumn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOutBalColumn());
        }
        if (value.getInBalColumn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInBalColumn());
        }
        if (value.getTranBalColumn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTranBalColumn());
        }
        if (value.getClientNameColumn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClientNameColumn());
        }
        if (value.getTranDes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTranDes());
        }
        if (value.getTranDep() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTranDep());
        }
        if (value.getTranDt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTranDt());
        }
      }
    };
    // Builds the UPDATE used by updateConnectInfo. Unlike the insert adapter, it never creates a
    // row: an entity with no matching row changes nothing.
    this.__updateAdapterOfAssetConnectEntity = new EntityDeletionOrUpdateAdapter<AssetConnectEntity>(__db) {
      @Override
      public String createQuery() {
        // The first ten placeholders set the new values and the last two locate the row. Under OR
        // REPLACE, an updated row that would collide with another row on a unique key causes that
        // other row to be deleted instead of raising an error.
        return "UPDATE OR REPLACE `asset_connect_table` SET `asset_type` = ?,`request_code` = ?,`login_type` = ?,`login_id` = ?,`login_password` = ?,`certi_directory` = ?,`certi_password` = ?,`account_number` = ?,`err_code` = ?,`err_message` = ? WHERE `asset_type` = ? AND `request_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetConnectEntity value) {
        // Indexes 1 to 10 mirror the insert binding, so every column, including the key columns,
        // is rewritten from the entity.
        stmt.bindLong(1, value.getAssetType());
        if (value.getRequestCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestCode());
        }
        if (value.getLoginType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoginType());
        }
        if (value.getLoginIdColumn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLoginIdColumn());
        }
        if (value.getLoginPasswordColumn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoginPasswordColumn());
        }
        if (value.getCertiDirectoryColumn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCertiDirectoryColumn());
        }
        if (value.getCertiPasswordColumn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCertiPasswordColumn());
        }
        if (value.getAccountNumberColumn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccountNumberColumn());
        }
        if (value.getErrCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrCode());
        }
        if (value.getErrMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getErrMessage());
        }
        // The WHERE values come from the same entity as the SET values. An entity with asset_type
        // 2 and request code "A" updates only the row already keyed (2, "A"), so this path cannot
        // move a row to a new key. A null request code binds NULL, and `request_code = NULL`
        // matches no row.
        stmt.bindLong(11, value.getAssetType());
        if (value.getRequestCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRequestCode());
        }
      }
    };
    this.__updateAdapterOfAssetManualEntity = new EntityDeletionOrUpdateAdapter<AssetManualEntity>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: four SET values and one asset_id in the WHERE clause.
        return "UPDATE OR REPLACE `asset_manual_table` SET `asset_id` = ?,`asset_type` = ?,`request_code` = ?,`manual` = ? WHERE `asset_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetManualEntity value) {
        // asset_id is bound at index 1 and again at index 5 from the same getId() call, so the row
        // is found and rewritten under the id it already has.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAssetType());
        if (value.getRequestCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestCode());
        }
        if (value.getManual() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManual());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    // Shared statements without arguments can be reused across calls unchanged. The six that
    // follow differ only in the table they clear or the filter they bind.
    this.__preparedStmtOfDeleteHeaderInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from asset_header_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConnectInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from asset_connect_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAssets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from asset_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAssetAddTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from asset_manual_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConnectInfo_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders are bound by deleteConnectInfo before each run: asset_type first,
        // request_code second.
        final String _query = "DELETE from asset_connect_table WHERE asset_type = ? AND request_code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAssets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One int placeholder. A type with no rows deletes nothing and raises no error.
        final String _query = "DELETE from asset_table WHERE asset_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteManualAsset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the row with this asset_id. An unknown id leaves the table as it was.
        final String _query = "DELETE from asset_manual_table WHERE asset_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertHeaderInfo(final List<AssetHeaderEntity> infoList) {
    // Room's guard that rejects this blocking call when the current thread is inside a
    // coroutine-based transaction. Every write method here except the two delegating ones starts
    // with it.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, then end in finally: this is the transaction pattern every writer
    // below repeats. If any insert throws, setTransactionSuccessful is skipped and endTransaction
    // rolls the whole batch back.
    __db.beginTransaction();
    try {
      // Inserts the list one element at a time inside the open transaction. A list of three whose
      // third insert fails leaves none of the three stored. Two entries that collide on a unique
      // key leave only the later one, because of OR REPLACE.
      __insertionAdapterOfAssetHeaderEntity.insert(infoList);
      __db.setTransactionSuccessful();
    } finally {
      // Ending in finally releases the transaction on both paths: it commits when marked
      // successful and rolls back when an exception cut the try short.
      __db.endTransaction();
    }
  }

  @Override
  public void insertConnectInfo(final List<AssetConnectEntity> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch as insertHeaderInfo, writing to asset_connect_table. An empty
      // list commits an empty transaction.
      __insertionAdapterOfAssetConnectEntity.insert(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAsset(final AssetEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-entity form of the asset upsert. It shares its adapter with insertAssets, so both
      // write identical column mappings.
      __insertionAdapterOfAssetEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAssetManual(final AssetManualEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the row just written. When nullif sent NULL
      // for asset_id, this is how the caller learns the id the row received.
      long _result = __insertionAdapterOfAssetManualEntity.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction has committed by the
      // time the caller receives the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAssets(final List<AssetEntity> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Batch form of insertAsset, with one transaction around the whole list, so a failing
      // element rolls back the elements written before it.
      __insertionAdapterOfAssetEntity.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAccountDetailInfo(final AssetAccountDateEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes one row to asset_account_date_table. Under OR REPLACE, a row colliding on a unique
      // key is overwritten.
      __insertionAdapterOfAssetAccountDateEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAccountDetailDataInfo(final List<AssetAccountDetailEntity> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Batch upsert into asset_account_detail_table. getAccountDetailDataInfo reads these rows
      // back per request code and account number.
      __insertionAdapterOfAssetAccountDetailEntity.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConnectInfo(final List<AssetConnectEntity> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element and returns the number of changed rows.
      // That count is discarded here, so entities matching no row are skipped without any signal
      // to the caller.
      __updateAdapterOfAssetConnectEntity.handleMultiple(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAssetManual(final AssetManualEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row whose asset_id equals data's id. The affected-row count is discarded, so a
      // missing row produces no error.
      __updateAdapterOfAssetManualEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public void updateHeaderInfo(final List<AssetHeaderEntity> infoList) {
    // This transaction wraps everything the default implementation writes on this thread. Those
    // writes commit together or roll back together if it throws.
    __db.beginTransaction();
    try {
      AssetDAO.DefaultImpls.updateHeaderInfo(this, infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public void deleteAndInsertAccount(final List<AssetEntity> dataList, final int assetType) {
    __db.beginTransaction();
    try {
      // As with updateHeaderInfo, a failure anywhere in the delegated delete and insert rolls back
      // both parts, so the table is never left half-replaced.
      AssetDAO.DefaultImpls.deleteAndInsertAccount(this, dataList, assetType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllHeaderInfo() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, so
    // no other caller reuses it while it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHeaderInfo.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted. The count is dropped, so clearing an already empty
      // table looks the same to the caller as clearing a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing returns the compiled statement to the shared slot so the next delete can reuse
      // it instead of compiling again.
      __preparedStmtOfDeleteHeaderInfo.release(_stmt);
    }
  }

  @Override
  public void deleteHeaderTable() {
    __db.assertNotSuspendingTransaction();
    // Acquires the same statement as deleteAllHeaderInfo, so this method removes every header row
    // in exactly the same way.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHeaderInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHeaderInfo.release(_stmt);
    }
  }

  @Override
  public void deleteConnectTable() {
    __db.assertNotSuspendingTransaction();
    // Clears all of asset_connect_table, regardless of asset type or request code.
    // deleteConnectInfo is the filtered alternative.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConnectInfo.acquire();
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
  public void deleteAllAssets() {
    __db.assertNotSuspendingTransaction();
    // Removes every asset_table row of every asset type. deleteAssets clears only one type.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAssets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAssets.release(_stmt);
    }
  }

  @Override
  public void deleteAssetTable() {
    __db.assertNotSuspendingTransaction();
    // Same statement and same effect as deleteAllAssets.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAssets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAssets.release(_stmt);
    }
  }

  @Override
  public void deleteAssetAddTable() {
    __db.assertNotSuspendingTransaction();
    // Clears asset_manual_table entirely. Because of the nullif on insert, a later insert with id
    // 0 does not name an asset_id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetAddTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAssetAddTable.release(_stmt);
    }
  }

  @Override
  public void deleteConnectInfo(final int assetType, final String type) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound onto the shared statement before the transaction opens. The
    // acquire-to-release span keeps those bindings from being used by another caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConnectInfo_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, assetType);
    _argIndex = 2;
    // A null type binds NULL, and `request_code = NULL` is never true in SQL, so the call deletes
    // nothing even when rows with a NULL request_code exist.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConnectInfo_1.release(_stmt);
    }
  }

  @Override
  public void deleteAssets(final int assetType) {
    __db.assertNotSuspendingTransaction();
    // Binds the asset type as a long. For example, deleteAssets(3) removes exactly the rows whose
    // asset_type is 3.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssets.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, assetType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAssets.release(_stmt);
    }
  }

  @Override
  public void deleteManualAsset(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound as a long, matching how asset_id is written by the manual insert and update
    // adapters.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteManualAsset.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteManualAsset.release(_stmt);
    }
  }

  @Override
  public Maybe<List<AssetAccountDetailEntity>> getAccountDetailDataInfo(final String type,
      final String number) {
    // Returns one account's detail rows, newest tran_date first. tran_date is written with
    // bindString, so when it is stored as text the ordering compares strings. Rows with equal
    // tran_date come back in no fixed order.
    final String _sql = "SELECT * from asset_account_detail_table WHERE request_code = ? AND account_number = ? ORDER BY tran_date DESC";
    // Takes a query object sized for two arguments. The arguments are bound now, once, and every
    // later subscription reuses these bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null type or number binds NULL, which no `=` comparison matches, so the result is then an
    // empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    // Nothing runs until subscription. The query then runs on the subscribing thread or scheduler.
    // A query with no matching rows emits an empty list as a success, not an empty Maybe.
    return Maybe.fromCallable(new Callable<List<AssetAccountDetailEntity>>() {
      @Override
      public List<AssetAccountDetailEntity> call() throws Exception {
        // Reads from the cursor directly, without first copying it into memory. There is no
        // cancellation signal, so the query cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name in the SELECT * result. If the table lacks any of these
          // thirteen columns, the lookup throws and the Maybe reports an error.
          final int _cursorIndexOfHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_code");
          final int _cursorIndexOfRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "request_code");
          final int _cursorIndexOfAccountNumberColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "open_date");
          final int _cursorIndexOfTranDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_date");
          final int _cursorIndexOfTranType = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_type");
          final int _cursorIndexOfOutBalColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "out_bal");
          final int _cursorIndexOfInBalColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "in_bal");
          final int _cursorIndexOfTranBalColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_bal");
          final int _cursorIndexOfClientNameColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
          final int _cursorIndexOfTranDes = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_des");
          final int _cursorIndexOfTranDep = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_dep");
          final int _cursorIndexOfTranDt = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_dt");
          // The row count sizes the list up front, avoiding regrowth while rows are added.
          final List<AssetAccountDetailEntity> _result = new ArrayList<AssetAccountDetailEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssetAccountDetailEntity _item;
            // Detail entities are filled through setters, field by field, each null column
            // becoming a null field.
            _item = new AssetAccountDetailEntity();
            final String _tmpHashCode;
            if (_cursor.isNull(_cursorIndexOfHashCode)) {
              _tmpHashCode = null;
            } else {
              _tmpHashCode = _cursor.getString(_cursorIndexOfHashCode);
            }
            _item.setHashCode(_tmpHashCode);
            final String _tmpRequestCode;
            if (_cursor.isNull(_cursorIndexOfRequestCode)) {
              _tmpRequestCode = null;
            } else {
              _tmpRequestCode = _cursor.getString(_cursorIndexOfRequestCode);
            }
            _item.setRequestCode(_tmpRequestCode);
            final String _tmpAccountNumberColumn;
            if (_cursor.isNull(_cursorIndexOfAccountNumberColumn)) {
              _tmpAccountNumberColumn = null;
            } else {
              _tmpAccountNumberColumn = _cursor.getString(_cursorIndexOfAccountNumberColumn);
            }
            _item.setAccountNumberColumn(_tmpAccountNumberColumn);
            final String _tmpOpenDate;
            if (_cursor.isNull(_cursorIndexOfOpenDate)) {
              _tmpOpenDate = null;
            } else {
              _tmpOpenDate = _cursor.getString(_cursorIndexOfOpenDate);
            }
            _item.setOpenDate(_tmpOpenDate);
            final String _tmpTranDate;
            if (_cursor.isNull(_cursorIndexOfTranDate)) {
              _tmpTranDate = null;
            } else {
              _tmpTranDate = _cursor.getString(_cursorIndexOfTranDate);
            }
            _item.setTranDate(_tmpTranDate);
            final String _tmpTranType;
            if (_cursor.isNull(_cursorIndexOfTranType)) {
              _tmpTranType = null;
            } else {
              _tmpTranType = _cursor.getString(_cursorIndexOfTranType);
            }
            _item.setTranType(_tmpTranType);
            final String _tmpOutBalColumn;
            if (_cursor.isNull(_cursorIndexOfOutBalColumn)) {
              _tmpOutBalColumn = null;
            } else {
              _tmpOutBalColumn = _cursor.getString(_cursorIndexOfOutBalColumn);
            }
            _item.setOutBalColumn(_tmpOutBalColumn);
            final String _tmpInBalColumn;
            if (_cursor.isNull(_cursorIndexOfInBalColumn)) {
              _tmpInBalColumn = null;
            } else {
              _tmpInBalColumn = _cursor.getString(_cursorIndexOfInBalColumn);
            }
            _item.setInBalColumn(_tmpInBalColumn);
            final String _tmpTranBalColumn;
            if (_cursor.isNull(_cursorIndexOfTranBalColumn)) {
              _tmpTranBalColumn = null;
            } else {
              _tmpTranBalColumn = _cursor.getString(_cursorIndexOfTranBalColumn);
            }
            _item.setTranBalColumn(_tmpTranBalColumn);
            final String _tmpClientNameColumn;
            if (_cursor.isNull(_cursorIndexOfClientNameColumn)) {
              _tmpClientNameColumn = null;
            } else {
              _tmpClientNameColumn = _cursor.getString(_cursorIndexOfClientNameColumn);
            }
            _item.setClientNameColumn(_tmpClientNameColumn);
            final String _tmpTranDes;
            if (_cursor.isNull(_cursorIndexOfTranDes)) {
              _tmpTranDes = null;
            } else {
              _tmpTranDes = _cursor.getString(_cursorIndexOfTranDes);
            }
            _item.setTranDes(_tmpTranDes);
            final String _tmpTranDep;
            if (_cursor.isNull(_cursorIndexOfTranDep)) {
              _tmpTranDep = null;
            } else {
              _tmpTranDep = _cursor.getString(_cursorIndexOfTranDep);
            }
            _item.setTranDep(_tmpTranDep);
            final String _tmpTranDt;
            if (_cursor.isNull(_cursorIndexOfTranDt)) {
              _tmpTranDt = null;
            } else {
              _tmpTranDt = _cursor.getString(_cursorIndexOfTranDt);
            }
            _item.setTranDt(_tmpTranDt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a mapping failure on any row still frees it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is returned only when this callable is garbage collected, so it
        // stays alive, with its bound arguments, for as long as the Maybe can still be subscribed.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<AssetAccountDateEntity> getAccountDetailInfo(final String type, final String name) {
    // There is no ORDER BY, so if several rows share this request code and account number, the one
    // returned is whichever SQLite yields first.
    final String _sql = "SELECT * from asset_account_date_table WHERE request_code = ? AND account_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The second argument, bound at index 2, is matched against account_number. Either argument
    // being null binds NULL and matches no row.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return Maybe.fromCallable(new Callable<AssetAccountDateEntity>() {
      @Override
      public AssetAccountDateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "request_code");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfAccountNumberColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final AssetAccountDateEntity _result;
          // Only the first row is mapped and any further matching rows are ignored. An empty
          // cursor takes the else branch.
          if(_cursor.moveToFirst()) {
            _result = new AssetAccountDateEntity();
            final String _tmpRequestCode;
            if (_cursor.isNull(_cursorIndexOfRequestCode)) {
              _tmpRequestCode = null;
            } else {
              _tmpRequestCode = _cursor.getString(_cursorIndexOfRequestCode);
            }
            _result.setRequestCode(_tmpRequestCode);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _result.setStartDate(_tmpStartDate);
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            _result.setEndDate(_tmpEndDate);
            final String _tmpAccountNumberColumn;
            if (_cursor.isNull(_cursorIndexOfAccountNumberColumn)) {
              _tmpAccountNumberColumn = null;
            } else {
              _tmpAccountNumberColumn = _cursor.getString(_cursorIndexOfAccountNumberColumn);
            }
            _result.setAccountNumberColumn(_tmpAccountNumberColumn);
          } else {
            // Returning null from the callable makes Maybe.fromCallable complete without a value,
            // so the caller sees an empty Maybe rather than an error.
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
  public LiveData<List<AssetHeaderEntity>> getAllHeaderInfo() {
    // Reads every header row, unfiltered and unordered.
    final String _sql = "SELECT * from asset_header_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever asset_header_table changes while it is observed.
    // Passing false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"asset_header_table"}, false, new Callable<List<AssetHeaderEntity>>() {
      @Override
      public List<AssetHeaderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHeaderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "header_index");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfHeaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "header_name");
          final int _cursorIndexOfHeaderOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "header_open");
          final List<AssetHeaderEntity> _result = new ArrayList<AssetHeaderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssetHeaderEntity _item;
            final int _tmpHeaderIndex;
            _tmpHeaderIndex = _cursor.getInt(_cursorIndexOfHeaderIndex);
            final int _tmpAssetType;
            _tmpAssetType = _cursor.getInt(_cursorIndexOfAssetType);
            final String _tmpHeaderName;
            if (_cursor.isNull(_cursorIndexOfHeaderName)) {
              _tmpHeaderName = null;
            } else {
              _tmpHeaderName = _cursor.getString(_cursorIndexOfHeaderName);
            }
            final boolean _tmpHeaderOpen;
            final int _tmp;
            // Any nonzero stored value reads as true. A row holding 2 in header_open yields true,
            // just as 1 does.
            _tmp = _cursor.getInt(_cursorIndexOfHeaderOpen);
            _tmpHeaderOpen = _tmp != 0;
            // Headers are built through the four-argument constructor rather than setters, so the
            // argument order must match the constructor's parameters.
            _item = new AssetHeaderEntity(_tmpHeaderIndex,_tmpAssetType,_tmpHeaderName,_tmpHeaderOpen);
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
  public Maybe<List<AssetConnectEntity>> getAllConnectInfo() {
    // One-shot read of every connect row. It emits an empty list, not an empty Maybe, when the
    // table has no rows.
    final String _sql = "SELECT * from asset_connect_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<AssetConnectEntity>>() {
      @Override
      public List<AssetConnectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "request_code");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "login_type");
          final int _cursorIndexOfLoginIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final int _cursorIndexOfLoginPasswordColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "login_password");
          final int _cursorIndexOfCertiDirectoryColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "certi_directory");
          final int _cursorIndexOfCertiPasswordColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "certi_password");
          final int _cursorIndexOfAccountNumberColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfErrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "err_code");
          final int _cursorIndexOfErrMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "err_message");
          final List<AssetConnectEntity> _result = new ArrayList<AssetConnectEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssetConnectEntity _item;
            _item = new AssetConnectEntity();
            final int _tmpAssetType;
            // asset_type is read as an int without a null check, unlike the String columns that
            // follow.
            _tmpAssetType = _cursor.getInt(_cursorIndexOfAssetType);
            _item.setAssetType(_tmpAssetType);
            final String _tmpRequestCode;
            if (_cursor.isNull(_cursorIndexOfRequestCode)) {
              _tmpRequestCode = null;
            } else {
              _tmpRequestCode = _cursor.getString(_cursorIndexOfRequestCode);
            }
            _item.setRequestCode(_tmpRequestCode);
            final String _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
            }
            _item.setLoginType(_tmpLoginType);
            final String _tmpLoginIdColumn;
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
            final String _tmpCertiDirectoryColumn;
            if (_cursor.isNull(_cursorIndexOfCertiDirectoryColumn)) {
              _tmpCertiDirectoryColumn = null;
            } else {
              _tmpCertiDirectoryColumn = _cursor.getString(_cursorIndexOfCertiDirectoryColumn);
            }
            _item.setCertiDirectoryColumn(_tmpCertiDirectoryColumn);
            final String _tmpCertiPasswordColumn;
            if (_cursor.isNull(_cursorIndexOfCertiPasswordColumn)) {
              _tmpCertiPasswordColumn = null;
            } else {
              _tmpCertiPasswordColumn = _cursor.getString(_cursorIndexOfCertiPasswordColumn);
            }
            _item.setCertiPasswordColumn(_tmpCertiPasswordColumn);
            final String _tmpAccountNumberColumn;
            if (_cursor.isNull(_cursorIndexOfAccountNumberColumn)) {
              _tmpAccountNumberColumn = null;
            } else {
              _tmpAccountNumberColumn = _cursor.getString(_cursorIndexOfAccountNumberColumn);
            }
            _item.setAccountNumberColumn(_tmpAccountNumberColumn);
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
  public LiveData<List<AssetConnectEntity>> getAllConnectInfoLiveData() {
    final String _sql = "SELECT * from asset_connect_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same mapping as getAllConnectInfo, but observed. Any write to asset_connect_table, including
    // the deletes above, causes a fresh list to be delivered.
    return __db.getInvalidationTracker().createLiveData(new String[]{"asset_connect_table"}, false, new Callable<List<AssetConnectEntity>>() {
      @Override
      public List<AssetConnectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "request_code");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "login_type");
          final int _cursorIndexOfLoginIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final int _cursorIndexOfLoginPasswordColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "login_password");
          final int _cursorIndexOfCertiDirectoryColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "certi_directory");
          final int _cursorIndexOfCertiPasswordColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "certi_password");
          final int _cursorIndexOfAccountNumberColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfErrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "err_code");
          final int _cursorIndexOfErrMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "err_message");
          final List<AssetConnectEntity> _result = new ArrayList<AssetConnectEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssetConnectEntity _item;
            _item = new AssetConnectEntity();
            final int _tmpAssetType;
            _tmpAssetType = _cursor.getInt(_cursorIndexOfAssetType);
            _item.setAssetType(_tmpAssetType);
            final String _tmpRequestCode;
            if (_cursor.isNull(_cursorIndexOfRequestCode)) {
              _tmpRequestCode = null;
            } else {
              _tmpRequestCode = _cursor.getString(_cursorIndexOfRequestCode);
            }
            _item.setRequestCode(_tmpRequestCode);
            final String _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
            }
            _item.setLoginType(_tmpLoginType);
            final String _tmpLoginIdColumn;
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
            final String _tmpCertiDirectoryColumn;
            if (_cursor.isNull(_cursorIndexOfCertiDirectoryColumn)) {
              _tmpCertiDirectoryColumn = null;
            } else {
              _tmpCertiDirectoryColumn = _cursor.getString(_cursorIndexOfCertiDirectoryColumn);
            }
            _item.setCertiDirectoryColumn(_tmpCertiDirectoryColumn);
            final String _tmpCertiPasswordColumn;
            if (_cursor.isNull(_cursorIndexOfCertiPasswordColumn)) {
              _tmpCertiPasswordColumn = null;
            } else {
              _tmpCertiPasswordColumn = _cursor.getString(_cursorIndexOfCertiPasswordColumn);
            }
            _item.setCertiPasswordColumn(_tmpCertiPasswordColumn);
            final String _tmpAccountNumberColumn;
            if (_cursor.isNull(_cursorIndexOfAccountNumberColumn)) {
              _tmpAccountNumberColumn = null;
            } else {
              _tmpAccountNumberColumn = _cursor.getString(_cursorIndexOfAccountNumberColumn);
            }
            _item.setAccountNumberColumn(_tmpAccountNumberColumn);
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
  public Maybe<AssetConnectEntity> getConnectInfo(final String type) {
    // Filters on request_code only, ignoring asset_type. Rows for several asset types with the
    // same request code all match, and only the first is returned.
    final String _sql = "SELECT * from asset_connect_table WHERE request_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, which matches nothing, so the Maybe completes empty.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return Maybe.fromCallable(new Callable<AssetConnectEntity>() {
      @Override
      public AssetConnectEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "request_code");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "login_type");
          final int _cursorIndexOfLoginIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final int _cursorIndexOfLoginPasswordColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "login_password");
          final int _cursorIndexOfCertiDirectoryColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "certi_directory");
          final int _cursorIndexOfCertiPasswordColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "certi_password");
          final int _cursorIndexOfAccountNumberColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfErrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "err_code");
          final int _cursorIndexOfErrMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "err_message");
          final AssetConnectEntity _result;
          // An empty cursor leads to a null result and an empty Maybe. Otherwise the first row is
          // copied field by field.
          if(_cursor.moveToFirst()) {
            _result = new AssetConnectEntity();
            final int _tmpAssetType;
            _tmpAssetType = _cursor.getInt(_cursorIndexOfAssetType);
            _result.setAssetType(_tmpAssetType);
            final String _tmpRequestCode;
            if (_cursor.isNull(_cursorIndexOfRequestCode)) {
              _tmpRequestCode = null;
            } else {
              _tmpRequestCode = _cursor.getString(_cursorIndexOfRequestCode);
            }
            _result.setRequestCode(_tmpRequestCode);
            final String _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
            }
            _result.setLoginType(_tmpLoginType);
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
            final String _tmpCertiDirectoryColumn;
            if (_cursor.isNull(_cursorIndexOfCertiDirectoryColumn)) {
              _tmpCertiDirectoryColumn = null;
            } else {
              _tmpCertiDirectoryColumn = _cursor.getString(_cursorIndexOfCertiDirectoryColumn);
            }
            _result.setCertiDirectoryColumn(_tmpCertiDirectoryColumn);
            final String _tmpCertiPasswordColumn;
            if (_cursor.isNull(_cursorIndexOfCertiPasswordColumn)) {
              _tmpCertiPasswordColumn = null;
            } else {
              _tmpCertiPasswordColumn = _cursor.getString(_cursorIndexOfCertiPasswordColumn);
            }
            _result.setCertiPasswordColumn(_tmpCertiPasswordColumn);
            final String _tmpAccountNumberColumn;
            if (_cursor.isNull(_cursorIndexOfAccountNumberColumn)) {
              _tmpAccountNumberColumn = null;
            } else {
              _tmpAccountNumberColumn = _cursor.getString(_cursorIndexOfAccountNumberColumn);
            }
            _result.setAccountNumberColumn(_tmpAccountNumberColumn);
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
  public Maybe<List<AssetEntity>> getAllAssets() {
    // Reads all asset rows, of every asset type, with no ordering.
    final String _sql = "SELECT * from asset_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<AssetEntity>>() {
      @Override
      public List<AssetEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "request_code");
          final int _cursorIndexOfErrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "err_code");
          // The err_msg column is read into the entity's error message, mirroring index 4 of the
          // asset insert.
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "err_msg");
          // The `scrapping` column is read back into the scrapping list field, matching how the
          // asset adapter writes it.
          final int _cursorIndexOfScrappingList = CursorUtil.getColumnIndexOrThrow(_cursor, "scrapping");
          final int _cursorIndexOfScrappingJson = CursorUtil.getColumnIndexOrThrow(_cursor, "scrapping_json");
          final List<AssetEntity> _result = new ArrayList<AssetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssetEntity _item;
            _item = new AssetEntity();
            final int _tmpAssetType;
            _tmpAssetType = _cursor.getInt(_cursorIndexOfAssetType);
            _item.setAssetType(_tmpAssetType);
            final String _tmpRequestCode;
            if (_cursor.isNull(_cursorIndexOfRequestCode)) {
              _tmpRequestCode = null;
            } else {
              _tmpRequestCode = _cursor.getString(_cursorIndexOfRequestCode);
            }
            _item.setRequestCode(_tmpRequestCode);
            final String _tmpErrCode;
            if (_cursor.isNull(_cursorIndexOfErrCode)) {
              _tmpErrCode = null;
            } else {
              _tmpErrCode = _cursor.getString(_cursorIndexOfErrCode);
            }
            _item.setErrCode(_tmpErrCode);
            final String _tmpErrMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrMessage = null;
            } else {
              _tmpErrMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item.setErrMessage(_tmpErrMessage);
            final String _tmpScrappingList;
            if (_cursor.isNull(_cursorIndexOfScrappingList)) {
              _tmpScrappingList = null;
            } else {
              _tmpScrappingList = _cursor.getString(_cursorIndexOfScrappingList);
            }
            _item.setScrappingList(_tmpScrappingList);
            final String _tmpScrappingJson;
            if (_cursor.isNull(_cursorIndexOfScrappingJson)) {
              _tmpScrappingJson = null;
            } else {
              _tmpScrappingJson = _cursor.getString(_cursorIndexOfScrappingJson);
            }
            _item.setScrappingJson(_tmpScrappingJson);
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
  public Maybe<List<AssetManualEntity>> getAllManualAssets() {
    // Reads every manual asset row, including its asset_id, so callers can pass that id to
    // updateAssetManual or deleteManualAsset.
    final String _sql = "SELECT * from asset_manual_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<AssetManualEntity>>() {
      @Override
      public List<AssetManualEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "request_code");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final List<AssetManualEntity> _result = new ArrayList<AssetManualEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssetManualEntity _item;
            _item = new AssetManualEntity();
            final long _tmpId;
            // asset_id is read as a long, matching the long that insertAssetManual returns and
            // deleteManualAsset binds.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpAssetType;
            _tmpAssetType = _cursor.getInt(_cursorIndexOfAssetType);
            _item.setAssetType(_tmpAssetType);
            final String _tmpRequestCode;
            if (_cursor.isNull(_cursorIndexOfRequestCode)) {
              _tmpRequestCode = null;
            } else {
              _tmpRequestCode = _cursor.getString(_cursorIndexOfRequestCode);
            }
            _item.setRequestCode(_tmpRequestCode);
            final String _tmpManual;
            if (_cursor.isNull(_cursorIndexOfManual)) {
              _tmpManual = null;
            } else {
              _tmpManual = _cursor.getString(_cursorIndexOfManual);
            }
            _item.setManual(_tmpManual);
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

  /**
   * Every column here is a primitive or a String, or a boolean stored as 0 or 1, so no type
   * converters are needed and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
