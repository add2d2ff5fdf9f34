/*
 * Lets consumers observe phonebook sync signals without access to needProceed.
 */
package ru.fenmevio.express.domain.managers

import io.reactivex.Flowable

interface PhonebookSyncProvider {
    fun observeSync(): Flowable<PhonebookSyncManager.PhonebookSyncEvent>
}
