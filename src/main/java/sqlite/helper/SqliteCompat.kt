package sqlite.helper

import androidx.sqlite.db.SupportSQLiteDatabase

object SqliteCompat {

	// Executing SQL on every connection is not supported here.
	@JvmStatic
	@Suppress("UNUSED_PARAMETER")
	fun execute(database: SupportSQLiteDatabase?, sql: String, bindArgs: Array<Any>?) {
		throw UnsupportedOperationException()
	}

	/**
	 * Always reports WAL as off for any database passed, including null.
	 */
	@JvmStatic
	@Suppress("UNUSED_PARAMETER")
	fun isWalEnabled(database: SupportSQLiteDatabase?): Boolean = false
}
