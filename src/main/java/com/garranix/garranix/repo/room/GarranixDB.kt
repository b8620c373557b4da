/*
 * Defines the app's single Room database at schema version 17, with one DAO accessor per feature
 * area. A companion object keeps the built database in a static field. getInstance creates it on
 * first use with the whole migration chain registered, destroyInstance forgets it, and
 * deleteAllTable clears feature tables through it. Each migration moves the SQLite file up one
 * step, or two for 11 to 13, with SQL that must match the entity classes. The table-name constants
 * are shared by entity annotations and migration SQL.
 */
package com.garranix.garranix.repo.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garranix.garranix.step.local.dao.StepDAO
import com.garranix.garranix.step.local.model.StepEntity
import com.garranix.garranix.v2.data.database.foreground.dao.ForegroundDAO
import com.garranix.garranix.v2.data.database.foreground.entity.DailyStepsEntity
import com.garranix.garranix.v2.data.database.live.dao.LiveDAO
import com.garranix.garranix.v2.data.database.live.entity.LivePushTopicEntity
import com.garranix.garranix.v2.data.database.live.entity.LiveViewTimeEntity
import com.garranix.garranix.v2.data.database.notice.dao.NoticeDAO
import com.garranix.garranix.v2.data.database.notice.entity.NoticeNotShowEntity
import com.garranix.garranix.v2.data.database.notice.entity.NoticeOrderEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Raising the version to 18 needs a Migration(17, 18) added to addMigrations in getInstance,
 * because the builder sets no destructive fallback and Room refuses to open an older file without
 * a path. exportSchema = false stops Room from writing schema JSON files.
 */
@Database(
    entities = [AssetHeaderEntity::class,
        AssetConnectEntity::class,
        AssetEntity::class,
        AssetManualEntity::class,
        DailyCashDataEntity::class,
        HealthConnectEntity::class,
        ScrappingDataEntity::class,
        CategoryEntity::class,
        AssetAccountDateEntity::class,
        AssetAccountDetailEntity::class,
        InsuranceCompanyEntity::class,
        LiveViewTimeEntity::class,
        LivePushTopicEntity::class,
        NoticeOrderEntity::class,
        NoticeNotShowEntity::class,
        DailyStepsEntity::class,
        HealthAlarmEntity::class,
        StepEntity::class
    ],
    version = 17,
    exportSchema = false
)
/**
 * Single Room database stored as "garranix.db". Access it through getInstance so there is one
 * shared connection.
 */
abstract class GarranixDB : RoomDatabase() {
    /**
     * Room generates the bodies of these abstract DAO accessors in its implementation of this
     * class.
     */
    abstract fun assetDAO(): AssetDAO
    abstract fun healthDAO(): HealthDAO
    abstract fun commonDAO(): CommonDAO
    abstract fun liveDAO(): LiveDAO
    abstract fun noticeDAO(): NoticeDAO
    abstract fun foregroundDAO(): ForegroundDAO
    abstract fun healthAlarmDAO(): HealthAlarmDao
    abstract fun stepDAO(): StepDAO

    companion object {
        /**
         * Cached database read by getInstance, destroyInstance and deleteAllTable; null until the
         * first getInstance call and again after destroyInstance.
         */
        private var instance: GarranixDB? = null
        /**
         * Returns the cached database and builds it on the first call; the return type is
         * nullable, but once the build branch has run the field holds a built database.
         */
        fun getInstance(context: Context): GarranixDB? {
            if (instance == null) {
                synchronized(GarranixDB::class) {
                    // Room reads the version stored in garranix.db and applies registered
                    // migrations in sequence up to 17. For example, a version-8 file runs 8 to 9,
                    // 9 to 10, 10 to 11, 11 to 13, then 13 to 14 through 16 to 17, while a fresh
                    // install creates its tables from the entities.
                    instance = Room.databaseBuilder(
                        context,
                        GarranixDB::class.java, "garranix.db"
                    )
                        .addMigrations(
                            MIGRATION_1_2,
                            MIGRATION_2_3,
                            MIGRATION_3_4,
                            MIGRATION_4_5,
                            MIGRATION_5_6,
                            MIGRATION_6_7,
                            MIGRATION_7_8,
                            MIGRATION_8_9,
                            MIGRATION_9_10,
                            MIGRATION_10_11,
                            MIGRATION_11_13,
                            MIGRATION_12_13,
                            MIGRATION_13_14,
                            MIGRATION_14_15,
                            MIGRATION_15_16,
                            MIGRATION_16_17
                        )
                        .build()
                }
            }
            return instance
        }
        /**
         * Forgets only the cached reference, so the next getInstance call builds a new database
         * object.
         */
        fun destroyInstance() {
            instance = null
        }

        /**
         * Does nothing when no instance is cached. The asset, health and common deletes run on the
         * calling thread before this returns, so their exceptions reach the caller. The live,
         * notice and foreground deletes are launched in GlobalScope and may still be running
         * afterwards. Tables not named here, such as the health alarm and step tables, keep their
         * rows.
         */
        fun deleteAllTable() {

            // Catches failures from the three launched coroutines and only prints the stack trace,
            // so a failed delete there is not reported to the caller.
            val handler = object : CoroutineExceptionHandler,
                AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    exception.printStackTrace()
                }
            }
            instance?.assetDAO()?.apply {
                deleteAssetTable()
                deleteAssetAddTable()
                deleteConnectTable()
                deleteHeaderTable()
            }
            instance?.healthDAO()?.apply {
                deleteHealthConnectTable()
                deleteAllInsuranceCompanyInfo()
            }
            instance?.commonDAO()?.apply {
                deleteScrappingTable()
                deleteCategoryList()
            }
            instance?.liveDAO()?.apply {
                // Both deletes run in order in one coroutine on the IO dispatcher, so if the first
                // throws, the second is skipped.
                GlobalScope.launch(Dispatchers.IO + handler) {
                    deleteLivePushTable()
                    deleteLiveViewTimeTable()
                }
            }
            instance?.noticeDAO()?.apply {
                GlobalScope.launch(Dispatchers.IO + handler) {
                    deleteNoticeNotShowTable()
                    deleteNoticeOrderTable()
                }
            }
            instance?.foregroundDAO()?.apply {
                GlobalScope.launch(Dispatchers.IO + handler) {
                    deleteDailyStepsTable()
                }
            }
        }

        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column list must match the entity mapped to this table, or Room's schema
                // check fails when it opens the migrated database.
                database.execSQL("CREATE TABLE $ASSET_MANUAL_TABLE ('asset_id' INTEGER NOT NULL, 'asset_type' INTEGER NOT NULL, 'request_code' TEXT NOT NULL, 'manual' TEXT NOT NULL, PRIMARY KEY('asset_id'))")
            }
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE $DAILY_CASH_DATA_TABLE ('daily_id' TEXT NOT NULL, 'daily_cash' INTEGER NOT NULL, 'daily_cash_date' TEXT NOT NULL, 'daily_cash_view_type' INTEGER NOT NULL, PRIMARY KEY('daily_id'))")
                // SQLite needs a non-null default when adding a NOT NULL column, so existing rows
                // get -1 for the numbers and an empty string for the date; lookup_table is not
                // among the current entities and is dropped in the 9 to 10 step.
                database.execSQL("ALTER TABLE lookup_table  ADD COLUMN daily_cash INTEGER default -1 NOT NULL")
                database.execSQL("ALTER TABLE lookup_table  ADD COLUMN daily_cash_date TEXT default '' NOT NULL")
                database.execSQL("ALTER TABLE lookup_table  ADD COLUMN daily_cash_viewtype INTEGER default -1 NOT NULL")
                database.execSQL("ALTER TABLE lookup_edit_table  ADD COLUMN daily_cash INTEGER default -1 NOT NULL")
                database.execSQL("ALTER TABLE lookup_edit_table  ADD COLUMN daily_cash_date TEXT default '' NOT NULL")
                database.execSQL("ALTER TABLE lookup_edit_table  ADD COLUMN daily_cash_viewtype INTEGER default -1 NOT NULL")
            }
        }

        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The error columns stay nullable while the login columns are NOT NULL, and the
                // entity fields must use the same nullability.
                database.execSQL("CREATE TABLE $HEALTH_CONNECT_TABLE('health_type' INTEGER NOT NULL, 'login_id' TEXT NOT NULL, 'login_password' TEXT NOT NULL, 'err_code' TEXT, 'err_message' TEXT, PRIMARY KEY('health_type'))")
                database.execSQL("CREATE TABLE $SCRAPPING_DATA_TABLE ('scrapping_type' INTEGER NOT NULL, 'scrapping' TEXT NOT NULL, PRIMARY KEY('scrapping_type'))")

            }
        }

        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing asset rows receive an empty scrapping_json, which keeps the new NOT
                // NULL column valid.
                database.execSQL("ALTER TABLE  $ASSET_TABLE ADD COLUMN scrapping_json TEXT default '' NOT NULL")
            }
        }

        private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // sub2 has no NOT NULL, which is why CategoryEntity declares it as String?.
                database.execSQL("CREATE TABLE $CATEGORY_DATA_TABLE ('category_id' INTEGER NOT NULL, 'category' TEXT NOT NULL, 'sub1' TEXT NOT NULL, 'sub2' TEXT, PRIMARY KEY('category_id'))")
            }
        }

        private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column stays nullable with an empty-string default, so existing rows read as
                // '' rather than null.
                database.execSQL("ALTER TABLE  $HEALTH_CONNECT_TABLE ADD COLUMN private_number TEXT default ''")
            }
        }

        private val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Keyed by request_code plus account_number, so one request can hold date ranges
                // for several accounts but only one range per account.
                database.execSQL("CREATE TABLE $ASSET_ACCOUNT_DATE_TABLE ('request_code' TEXT NOT NULL, 'start_date' TEXT NOT NULL, 'end_date' TEXT NOT NULL, 'account_number' TEXT NOT NULL, PRIMARY KEY('request_code', 'account_number'))")
                // The five-column key means two transactions collide only when request, account,
                // client name, tran_date and tran_dt are all equal.
                database.execSQL("CREATE TABLE $ASSET_ACCOUNT_DETAIL_TABLE ('hash_code' TEXT NOT NULL,'request_code' TEXT NOT NULL, 'account_number' TEXT  NOT NULL, 'open_date' TEXT , 'tran_date' TEXT  NOT NULL,'tran_type' TEXT, 'out_bal' TEXT, 'in_bal' TEXT, 'tran_bal' TEXT, 'client_name' TEXT  NOT NULL, 'tran_des' TEXT, 'tran_dep' TEXT, 'tran_dt' TEXT  NOT NULL, PRIMARY KEY('request_code', 'account_number', 'client_name', 'tran_date', 'tran_dt'))")
            }
        }

        private val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Companies are keyed by code alone, so a second row with the same code conflicts
                // with the first.
                database.execSQL("CREATE TABLE $INSURANCE_COMPANY_TABLE ('name' TEXT NOT NULL, 'code' TEXT NOT NULL, 'type' TEXT NOT NULL, 'fax' TEXT, 'email' TEXT, 'phone' TEXT, PRIMARY KEY('code'))")
            }
        }

        private val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Drops the table altered in the 2 to 3 step, while lookup_edit_table stays in
                // place.
                database.execSQL("DROP TABLE lookup_table")
            }
        }

        // No schema change between versions 10 and 11
        private val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            // Even with an empty body this object must stay registered, since without a path from
            // 10 to 11 Room cannot open a version-10 file.
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
        /**
         * A version-11 file reaches 13 in this single step and never passes through version 12.
         */
        private val MIGRATION_11_13: Migration = object : Migration(11, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE $LIVE_PUSH_TOPIC_TABLE ('seq' INTEGER NOT NULL default 0, 'topic' TEXT NOT NULL, 'id' TEXT NOT NULL default '', PRIMARY KEY('seq'))")
                database.execSQL("CREATE TABLE $LIVE_VIEW_TIME_TABLE ('id' TEXT NOT NULL default '', 'view_time' INTEGER NOT NULL default 0, PRIMARY KEY('id'))")
            }
        }

        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    // IF NOT EXISTS lets this step run on a version-12 file whether or not the
                    // live tables already exist, creating only those that are absent.
                    execSQL("CREATE TABLE IF NOT EXISTS $LIVE_PUSH_TOPIC_TABLE ('seq' INTEGER NOT NULL default 0, 'topic' TEXT NOT NULL, 'id' TEXT NOT NULL default '', PRIMARY KEY('seq'))")
                    execSQL("CREATE TABLE IF NOT EXISTS $LIVE_VIEW_TIME_TABLE ('id' TEXT NOT NULL default '', 'view_time' INTEGER NOT NULL default 0, PRIMARY KEY('id'))")
                }
            }
        }

        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    execSQL("CREATE TABLE $NOTICE_ORDER_TABLE ('seq' INTEGER NOT NULL default 0, 'id' TEXT NOT NULL default '', 'end_date' TEXT NOT NULL default '', PRIMARY KEY('seq'))")
                    execSQL("CREATE TABLE $NOTICE_NOT_SHOW_TODAY_TABLE ('seq' INTEGER NOT NULL default 0, 'id' TEXT NOT NULL default '', 'date' TEXT NOT NULL default '', PRIMARY KEY('seq'))")
                }
            }
        }

        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    // Rows are keyed by seq, not by date, so the table itself does not stop two
                    // rows for the same date.
                    execSQL("CREATE TABLE $DAILY_STEPS_TABLE ('seq' INTEGER NOT NULL default 0, 'date' TEXT NOT NULL default '', 'steps' INTEGER NOT NULL default 0, PRIMARY KEY('seq'))")
                }
            }
        }

        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    // seq is AUTOINCREMENT, so SQLite never reuses a key even after rows are
                    // deleted; musicOn and vibrate are stored as INTEGER and musicVolume as REAL.
                    execSQL("CREATE TABLE $HEALTH_ALARM_TABLE ('seq' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'id' INTEGER NOT NULL DEFAULT 0,'name' TEXT,'time' TEXT NOT NULL DEFAULT '','musicOn' INTEGER NOT NULL DEFAULT 0,'musicId' TEXT,'musicVolume' REAL NOT NULL DEFAULT 0.0, 'vibrate' INTEGER NOT NULL DEFAULT 0,'day' TEXT NOT NULL DEFAULT '' )")
                }
            }
        }

        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS makes this step do nothing when step_table already exists, and
                // keying on recorded_at allows one step reading per timestamp.
                database.execSQL("CREATE TABLE IF NOT EXISTS `step_table` (`step` INTEGER NOT NULL, `recorded_at` TEXT NOT NULL, PRIMARY KEY(`recorded_at`))")
            }
        }

        const val ASSET_HEADER_TABLE = "asset_header_table"
        const val ASSET_CONNECT_TABLE = "asset_connect_table"
        const val ASSET_TABLE = "asset_table"
        const val ASSET_MANUAL_TABLE = "asset_manual_table"
        const val DAILY_CASH_DATA_TABLE = "daily_cash_data_table"
        const val HEALTH_CONNECT_TABLE = "health_connect_table"
        const val SCRAPPING_DATA_TABLE = "scrapping_data_table"
        const val CATEGORY_DATA_TABLE = "category_data_table"
        const val ASSET_ACCOUNT_DATE_TABLE = "asset_account_date_table"
        const val ASSET_ACCOUNT_DETAIL_TABLE = "asset_account_detail_table"
        const val INSURANCE_COMPANY_TABLE = "insurance_company_table"
        const val LIVE_VIEW_TIME_TABLE = "live_view_time_table"
        const val LIVE_PUSH_TOPIC_TABLE = "live_push_topic_table"
        const val NOTICE_ORDER_TABLE = "notice_order_table"
        const val NOTICE_NOT_SHOW_TODAY_TABLE = "notice_not_show_today_table"
        const val DAILY_STEPS_TABLE = "daily_steps_table"
        const val HEALTH_ALARM_TABLE = "health_alarm_table"
    }
}
