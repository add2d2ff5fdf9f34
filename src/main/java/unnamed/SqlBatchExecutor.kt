package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs migration statements one after another on the same database, in the order given. The
 * first failing statement throws, and the ones after it are not run.
 */
object SqlBatchExecutor {

    @JvmStatic
    fun execute(db: SupportSQLiteDatabase, vararg statements: String) {
        statements.forEach { db.execSQL(it) }
    }

    @JvmStatic
    fun execAll(db: SupportSQLiteDatabase, vararg statements: String) = execute(db, *statements)

    @JvmStatic
    fun execSQLs(db: SupportSQLiteDatabase, vararg statements: String) = execute(db, *statements)
}
