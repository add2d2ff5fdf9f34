/*
 * Enumerates three placeholder cases, named only and carrying no extra data.
 */
package ru.fenmevio.express.ui.components.contacts.pager

enum class ContactsPlaceholder{
    CTS_UNAUTHORIZED,
    NO_DATA,
    NO_DATA_FOR_SEARCH,
}
