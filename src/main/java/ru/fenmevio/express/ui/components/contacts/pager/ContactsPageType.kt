/*
 * Lists the contacts tabs with a title resource and three flags. Only CORPORATE enables both info
 * flags, and it alone disables showing new users.
 */
package ru.fenmevio.express.ui.components.contacts.pager

import ru.fenmevio.express.R

enum class ContactsPageType(
    val title: Int,
    val corpSearchInfoEnabled: Boolean,
    val ctsUnauthorizedInfoEnabled: Boolean,
    val newUsersShowEnabled: Boolean,
) {
    ALL(R.string.contact_list_all_contacts, false, false, true),
    CORPORATE(R.string.contact_list_corporate_contacts, true, true, false),
    EXTERNAL(R.string.contact_list_external_contacts, false, false, true),
}
