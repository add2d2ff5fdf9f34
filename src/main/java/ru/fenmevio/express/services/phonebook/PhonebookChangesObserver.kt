/*
 * Watches the device contacts provider and asks the phonebook synchronizer to sync when contacts
 * change, at most once per timeout window. start injects dependencies and registers a single
 * ContentObserver. terminate unregisters it so that start can register again. terminate does not
 * reset lastSyncTime, so the window carries over to the next start.
 */
package ru.fenmevio.express.services.phonebook

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.ContactsContract

import javax.inject.Inject

import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.utils.TimeUtil

import timber.log.Timber

class PhonebookChangesObserver(private val context: Context) {

    /**
     * Wall-clock time in milliseconds of the last triggered sync; it is set before sync runs, so
     * the window starts even if the sync fails.
     */
    private var lastSyncTime = 0L

    private var contactsObserver: ContactsObserver? = null

    @Inject
    lateinit var phonebookV4Synchronizer: PhonebookV4Synchronizer

    private inner class ContactsObserver(handler: Handler?) : ContentObserver(null) {

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            // Changes that arrive inside the window are dropped, not queued. For example, a change
            // two minutes after a sync is ignored, and nothing re-triggers it later.
            if (!TimeUtil.isTimeExpired(lastSyncTime, CONTACTS_CHANGES_TIMEOUT)) return

            Timber.i("Phonebook contacts changed")

            lastSyncTime = System.currentTimeMillis()

            phonebookV4Synchronizer.sync()
        }
    }

    companion object {
        /**
         * 5 * 60 * 1000 = 300000 ms, five minutes.
         */
        private const val CONTACTS_CHANGES_TIMEOUT = 5 * 60 * 1000L
    }

    fun start() {
        Timber.i("Starting phonebook changes observer")
        // This check keeps a second start from injecting again or registering a duplicate
        // observer.
        if (contactsObserver != null) return
        // Injection must come before registration, because onChange reads the lateinit
        // synchronizer.
        ExpressApp.get(context).appComponent.inject(this)
        // notifyForDescendants is false, so only notifications for the Contacts URI itself reach
        // the observer, not those for URIs below it.
        context.contentResolver.registerContentObserver(
            ContactsContract.Contacts.CONTENT_URI,
            false,
            ContactsObserver(null).also { contactsObserver = it }

        )
    }

    fun terminate() {
        Timber.i("Terminating phonebook changes observer")
        contactsObserver?.let { context.contentResolver.unregisterContentObserver(it) }
        // Clearing the field lets a later start pass its guard and register again.
        contactsObserver = null
    }
}
