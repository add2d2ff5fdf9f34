/*
 * Wraps a ContactsPageFragment as a function that forwards every intent to its emitIntent.
 */
package ru.fenmevio.express.ui.components.contacts.pager

class ContactsPageIntentEmitter(private val fragment: ContactsPageFragment) : (ContactsPageIntent) -> Unit {

    override fun invoke(intent: ContactsPageIntent) {
        fragment.emitIntent(intent)
    }

}
