/*
 * Decides whether stored data from an older database version can be kept, and wipes it otherwise.
 * checkMigration either probes the database or goes straight to clearAndReport, which records
 * version 101 and starts a full or database-only wipe whose callback may mark the migration status
 * as REPORT.
 */
package ru.fenmevio.express.domain.interactors.system

import javax.inject.Provider
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.legacy.data.model.system.MigrationStatus
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.ExpressDatabase
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import timber.log.Timber

class MigrationInteractor(private val prefHelper: PreferencesHelper,
                          private val expressDb: Provider<ExpressDatabase>,
                          clearUserInteractor: Provider<ClearUserInteractor>,
                          userStateProvider: Provider<UserStateProvider>) {

    /**
     * Lazy, so the interactor and the user state are only obtained when they are first needed.
     */
    private val clearUserInteractorLazy = lazy { clearUserInteractor.get() }
    private val userStateProviderLazy = lazy { userStateProvider.get() }

    private val userStateProvider: UserStateProvider
        get() = userStateProviderLazy.value

    fun checkMigration() {
        when {
            // && binds tighter than ||, so the last two lines form one case; for example, version
            // 100 with PROFILE_CREATED and needProcessCts() true falls to the else branch and gets
            // a full wipe.
            prefHelper.lastDbVersion == 101 ||
                    userStateProvider.getUserAuthStatus() == UserAuthStatus.UNREGISTERED ||
                    userStateProvider.getUserAuthStatus() == UserAuthStatus.PROFILE_CREATED
                    && userStateProvider.needProcessCts().not() -> {

                try {
                    // Opening the database is the probe; a failure marks the status ERROR.
                    expressDb.get().openHelper.readableDatabase
                } catch (e: Throwable) {
                    prefHelper.lastMigrationStatus = MigrationStatus.ERROR
                    Timber.e(e, "Can't open db:")
                } finally {
                    // ERROR may also come from an earlier run, since the status is read from
                    // preferences.
                    if (prefHelper.lastMigrationStatus == MigrationStatus.ERROR) {
                        val isProfileCreated = prefHelper.lastMigrationVersion >= 97 &&
                                userStateProvider.getUserAuthStatus() == UserAuthStatus.PROFILE_CREATED

                        clearAndReport(isProfileCreated)
                    }

                    prefHelper.lastMigrationVersion = 101
                    prefHelper.lastDbVersion = 101
                }
            }
            else ->
                clearAndReport(false)
        }
    }

    private fun clearAndReport(isCtsProfileCreated: Boolean) {
        prefHelper.lastMigrationVersion = 101
        prefHelper.lastDbVersion = 101

        (if (isCtsProfileCreated)
            clearUserInteractorLazy.value.clearDB {
                // The database-only wipe always reports; the full wipe below reports only if the
                // status was ERROR.
                prefHelper.setLastMigrationStatusBlocking(MigrationStatus.REPORT)
            }
        else
            clearUserInteractorLazy.value.clearAll {
                if (prefHelper.lastMigrationStatus == MigrationStatus.ERROR) {
                    prefHelper.setLastMigrationStatusBlocking(MigrationStatus.REPORT)
                }
            }
                )
            .applyIoSchedulers()
            .subscribe({}, Timber::e)
    }
}
