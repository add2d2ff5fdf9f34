/*
 * Holds what a contact card shows: identity, avatar, position, status, phonebook and trust flags,
 * the count of shared chats, a linked personal chat, main, personal and corporate contact details,
 * and SIP phones.
 */
package ru.fenmevio.express.data.model.phonebook.contact_card

import ru.fenmevio.express.data.model.chat.PersonalChatInfoVo

/**
 * Every field has a default, so an empty card can be built and filled in later; only sipPhones is
 * read-only, and it starts as an empty list, never null.
 */
data class ContactCardVo(
        var entryId: String? = null,
        var name: String? = null,
        var avatar: String? = null,
        var profileCompanyPosition: String? = null,
        var membersType: String? = null,
        var isTrustedCtsUser: Boolean = false,
        var status: HuidStatus? = null,
        var isInPhonebook: Boolean = false,
        var huid: String? = null,
        var userKind: String? = null,
        var contact: String? = null,
        var contactType: String? = null,
        var commonChatsCount: Int = 0,
        var personalChatInfoVo: PersonalChatInfoVo? = null,
        var mainContactInfo: MainContactInfo? = null,
        var personalContactInfo: PersonalContactInfo? = null,
        var corpContactInfo: CorpContactInfo? = null,
        var contactActive: Boolean = false,
        val sipPhones: List<String> = emptyList(),
)
