/*
 * Groups phone entry items with two flags that default to false when omitted.
 */
package ru.fenmevio.express.data.model.phonebook

data class ContactSearchResultVo(
    val phoneEntriesVo: List<ContactListItemVO.PhoneEntryVO>,
    val hasMoreEntries: Boolean = false,
    val showHeader: Boolean = false
)
