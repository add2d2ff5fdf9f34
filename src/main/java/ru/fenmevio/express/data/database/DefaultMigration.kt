/*
 * Wraps a Room Migration so subclasses put their schema changes in migrateWithCheck while migrate
 * records the outcome in preferences. On success endVersion is stored as the last migration
 * version. On an SQL failure the status is set to ERROR and the failure is logged, and every
 * throwable is rethrown so Room still sees the migration fail.
 */
package ru.fenmevio.express.data.database

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.sqlcipher.database.SQLiteException
import ru.fenmevio.express.core_base.legacy.data.model.system.MigrationStatus
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.exceptions.MigrationException
import timber.log.Timber

/**
 * Default migration wraps migration logic by try-catch block
 * and sets migration status in [PreferencesHelper].
 */
abstract class DefaultMigration(
    startVersion: Int,
    endVersion: Int,
    val prefHelper: PreferencesHelper
) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            migrateWithCheck(db)
            // Reached only when migrateWithCheck returns normally, so a failed step never advances
            // the stored version.
            prefHelper.setLastMigrationVersion(endVersion)
        } catch (e: Throwable) {
            // Other throwables skip the status update and logging but are still rethrown below.
            if (e is SQLException || e is SQLiteException) {
                prefHelper.setLastMigrationStatus(MigrationStatus.ERROR)
                Timber.e(MigrationException("Migration (start version: $startVersion, end version $endVersion) failed"))
            }

            throw e
        }
    }

    abstract fun migrateWithCheck(db: SupportSQLiteDatabase)
}
