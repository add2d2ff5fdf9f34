/*
 * Sets the contract for wiping local user data. The Rx methods return a Completable and take an
 * optional doOnComplete callback.
 */
package ru.fenmevio.express.domain_user_state.domain

import io.reactivex.Completable

interface ClearUserInteractor {
    fun clearDB(doOnComplete: (() -> Unit)? = null): Completable
    fun clearAll(doOnComplete: (() -> Unit)? = null): Completable
    fun deleteAccountAndClearAll(): Completable
    suspend fun clearAfterCtsLogout()
}
