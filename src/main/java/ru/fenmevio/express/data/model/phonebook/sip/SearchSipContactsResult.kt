/*
 * Holds the SIP contacts found so far and whether the search finished.
 */
package ru.fenmevio.express.data.model.phonebook.sip

data class SearchSipContactsResult(
        val sipContacts: List<SipContactVO>,
        val searchFinished: Boolean
)
