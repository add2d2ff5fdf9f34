/*
 * Builds the contact-card view object for a phonebook entry or a user profile. mapFromMerged
 * splits an entry's stored contacts into chat-ready and personal ones. It then either loads the
 * profile of the first ready contact and hands off to mapFromSingle, or falls back to an
 * unregistered card built from the entry alone. mapFromSingle merges the profile, the entry and
 * the extra contacts into main, personal and corporate sections. The private helpers format
 * values, build info rows and pick SIP-callable numbers from the user's SIP settings.
 */
package ru.fenmevio.express.domain.mappers

import android.content.Context
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.chat.PersonalChatInfoVo
import ru.fenmevio.express.data.model.phonebook.ContactInfo
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactCardVo
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactInfoRow
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.data.model.phonebook.contact_card.CorpContactInfo
import ru.fenmevio.express.data.model.phonebook.contact_card.HuidStatus
import ru.fenmevio.express.data.model.phonebook.contact_card.MainContactInfo
import ru.fenmevio.express.data.model.phonebook.contact_card.PersonalContactInfo
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.UserStateProvider

class ContactCardVOMapper(
    context: Context,
    presencesInteractor: PresencesInteractor,
    private val profilesInteractor: ProfilesInteractor,
    phoneNumberUtils: PhoneNumberUtils,
    private val userStateProvider: UserStateProvider
) : AbstractContactMapper(context, presencesInteractor, phoneNumberUtils) {

    /**
     * The title goes through formatContactValue, so only "phone" values are reformatted. A call
     * payload is attached only to "phone" and "unregistered_phone" rows, and it is null when the
     * contact is null.
     */
    private fun createContactInfoRow(
        contactType: String?,
        contact: String?,
    ) = ContactInfoRow(
        type = contactType,
        title = formatContactValue(contactType, contact),
        contactPhone = if (contactType == "phone" || contactType == "unregistered_phone") {
            createContactPhone(contact)
        } else null
    )

    /**
     * The SIP flag reflects the SIP settings at the time of the call.
     */
    private fun createContactPhone(contact: String?): ContactPhone? {
        return contact?.let { ContactPhone(phone = it, isSip = isSipCallable(it)) }
    }

    private fun createMainContactInfo(
        connectionType: String?,
        kind: String?,
        name: String?,
        statusText: String?,
        isOnline: Boolean,
        company: String?,
        server: String?,
        phone: String?,
        isTrustedCtsUser: Boolean
    ): MainContactInfo {
        // In this section the phone is always flagged non-SIP; SIP reachability for the card
        // travels in sipPhones instead.
        val phoneData = phone?.let { ContactPhone(phone = it, isSip = false) }
        return MainContactInfo(
            connType = connectionType,
            userKind = kind,
            name = name,
            status = statusText,
            isOnline = isOnline,
            company = company,
            corpServer = server,
            phone = phoneData,
            isTrustedCtsUsers = isTrustedCtsUser,
        )
    }

    /**
     * Rows come in a fixed order: company, then position (typed "card_company"), then personal
     * contacts in list order. The first two appear only when the entry's accessoryType is "rts"
     * and the value is non-null, so a null entry gives only personal rows.
     */
    private fun createPersonalContactInfo(
        profileVo: ProfileVo?,
        phoneEntryDb: PhoneEntryDB?,
        personalContactsDb: List<ContactInfo>
    ): PersonalContactInfo {
        val company = phoneEntryDb?.company
        val companyPosition = phoneEntryDb?.companyPosition
        val accessoryType = phoneEntryDb?.accessoryType
        val personalData = mutableListOf<ContactInfoRow>().apply {
            if (company != null && accessoryType == "rts") {
                add(createContactInfoRow(contactType = "company", contact = company))
            }
            if (companyPosition != null && accessoryType == "rts") {
                add(
                    createContactInfoRow(
                        contactType = "card_company",
                        contact = companyPosition
                    )
                )
            }
            addAll(
                personalContactsDb.map {
                    createContactInfoRow(
                        contactType = it.contactType,
                        contact = formatContactValue(it.contactType, it.contact)
                    )
                }
            )
        }
        // With a null profile, as on unregistered cards, both names are null.
        return PersonalContactInfo(
            phonebookName = profileVo?.localName,
            rtsName = profileVo?.rtsName,
            additionalData = personalData
        )
    }

    /**
     * Collects the numbers offered for SIP calls: the four profile numbers plus personal
     * "unregistered_phone" contacts that isSipCallable accepts. Other personal types such as
     * "phone" are never added. The HashSet drops duplicates, so one string given as both phone and
     * ipPhone appears once, but the list order does not follow insertion order.
     */
    private fun collectPhoneNumbers(
        phone: String?,
        otherPhone: String?,
        ipPhone: String?,
        otherIpPhone: String?,
        personalContactsDb: List<ContactInfo>
    ): List<String> {
        val phones = hashSetOf<String>()
        if (phone != null && isSipCallable(phone)) phones.add(phone)
        if (ipPhone != null && isSipCallable(ipPhone)) phones.add(ipPhone)
        if (otherPhone != null && isSipCallable(otherPhone)) phones.add(otherPhone)
        if (otherIpPhone != null && isSipCallable(otherIpPhone)) phones.add(otherIpPhone)
        for (info in personalContactsDb) {
            if (info.contactType == "unregistered_phone" && isSipCallable(info.contact)) {
                info.contact?.let { phones.add(it) }
            }
        }
        return phones.toList()
    }

    /**
     * Only "phone" values go through PhoneNumberUtils. Every other type, including a null type, is
     * returned as is, and a null contact stays null.
     */
    private fun formatContactValue(contactType: String?, contact: String?): String? = when (contactType) {
        "phone" -> contact?.let { phoneNumberUtils.formatPhone(it) }
        else -> contact
    }

    /**
     * A null phone, or SIP calls being disabled, gives false. With SIP enabled and a non-blank
     * prefix, the number is cleared first and must start with the prefix, ignoring case.
     */
    private fun isSipCallable(phone: String?): Boolean {
        val sipPrefix = userStateProvider.getSipPrefix()
        val isSipCallsAvailable = userStateProvider.isSipCallEnabled()
        // Without a configured SIP prefix every number is callable while SIP calls are enabled
        return if (isSipCallsAvailable && sipPrefix != null && phone != null && sipPrefix.isNotBlank()) {
            PhoneNumberUtils.clearPhoneNumber(phone).startsWith(sipPrefix, ignoreCase = true)
        } else phone != null && isSipCallsAvailable
    }

    /**
     * Card for an entry without a resolved profile: kind "unregistered", offline, with no status,
     * company or server, but still marked as in the phonebook. SIP numbers come only from the
     * personal contacts, since every profile phone argument is null.
     */
    private fun createUnregisteredContactCard(
        phoneEntry: PhoneEntryDB,
        contactsDb: List<ContactInfo>,
    ): ContactCardVo {
        val name = phoneEntry.name
        val accessoryType = phoneEntry.accessoryType
        val mainContactInfo = createMainContactInfo(
            connectionType = accessoryType,
            kind = "unregistered",
            name = name,
            statusText = null,
            isOnline = false,
            company = null,
            server = null,
            phone = null,
            isTrustedCtsUser = false
        )
        val personalContactInfo = createPersonalContactInfo(
            profileVo = null,
            phoneEntryDb = phoneEntry,
            personalContactsDb = contactsDb
        )
        val phones = collectPhoneNumbers(
            phone = null,
            otherPhone = null,
            ipPhone = null,
            otherIpPhone = null,
            personalContactsDb = contactsDb
        )
        return ContactCardVo(
            entryId = phoneEntry.entryId,
            name = name,
            membersType = accessoryType,
            isInPhonebook = true,
            userKind = "unregistered",
            mainContactInfo = mainContactInfo,
            personalContactInfo = personalContactInfo,
            sipPhones = phones
        )
    }

    fun mapFromMerged(
        phoneEntry: PhoneEntryDB,
        contacts: List<ContactDB>,
    ): ContactCardVo {
        val rts = ConnTypeCounter()
        val personalContainsDb = mutableListOf<ContactDB>()
        val personalContainsInfo = mutableListOf<ContactInfo>()
        // Ready contacts feed the counter and the ready list. The other contacts become personal
        // rows unless their accessoryType is "cts", in which case they are dropped.
        for (contact in contacts) {
            if (isReadyToChat(contact)) {
                rts.addConnType(computeConnType(contact.ctsId))
                personalContainsDb.add(contact)
            } else if (contact.accessoryType != "cts") personalContainsInfo.add(
                ContactInfo(contact.contact, contact.contactType)
            )
        }
        // Only the first ready contact decides the path. If it has no userHuid, the card is
        // unregistered even when a later ready contact has one.
        return if (personalContainsDb.isNotEmpty() && personalContainsDb.first().userHuid != null) {
            val firstContact = personalContainsDb.first()
            val connType = computeConnType(firstContact.ctsId)
            // blockingGet holds the calling thread until the profile lookup completes. An error
            // from the lookup is thrown here.
            val profileVo = firstContact.userHuid?.let { userHuid ->
                profilesInteractor.getProfileVo(
                    query = ProfileVoQuery(userHuid, connType)
                ).blockingGet()
            }
            if (profileVo != null) {
                // mapFromSingle chooses its main contact from phoneEntry.contacts, so the caller's
                // entry is given the full list first. The same list is passed as extra contacts,
                // with no personal chat and a common-chat count of 0.
                phoneEntry.contacts = contacts
                mapFromSingle(phoneEntry, profileVo, null, contacts, 0)
            } else createUnregisteredContactCard(
                phoneEntry = phoneEntry,
                contactsDb = personalContainsInfo,
            )
        } else {
            createUnregisteredContactCard(
                phoneEntry = phoneEntry,
                contactsDb = personalContainsInfo,
            )
        }
    }

    /**
     * Without an entry, or with an entry that has no contacts, the card has no entryId or main
     * contact, is not marked as in the phonebook, and keeps the profile's name and kind.
     */
    fun mapFromSingle(
        phoneEntry: PhoneEntryDB?,
        profile: ProfileVo,
        personalChat: PersonalChatInfoVo?,
        extraContactsDb: List<ContactDB>,
        commonChatsCount: Int?,
    ): ContactCardVo {
        var name = if (phoneEntry != null) phoneEntry.name else profile.name
        var photoUrl = profile.fullAvatar
        var kind: String? = profile.kind
        val huid = profile.huid
        val userStatus = getUserStatus(huid)
        val status = HuidStatus(userStatus, getStringStatus(userStatus))

        var entryId: String? = null
        var firstContactDB: ContactDB? = null
        var mainContact: String? = null
        var mainContactType: String? = null

        var isReadyToChat = false

        if (phoneEntry != null && phoneEntry.contacts.isNotEmpty()) {
            // Example: if the profile's huid matches none of the contacts, the first contact is
            // used; an empty match on a null huid behaves the same.
            val contacts = phoneEntry.contacts
            // Prefer the contact bound to the profile's user, otherwise the first one
            firstContactDB = huid?.let { profileHuid ->
                contacts.firstOrNull { userContactDataDB ->
                    userContactDataDB.userHuid == profileHuid
                }
            } ?: contacts.firstOrNull()
            entryId = phoneEntry.entryId

            // This replaces the profile kind even when the contact's userKind is null.
            kind = firstContactDB?.userKind

            // The name starts as the entry name, switches to the profile name for "cts" or "rts"
            // profiles, and reverts to the entry name for unknown profiles. For example, entry
            // "Home" with a known "cts" profile "Work" shows "Work".
            when (profile.connType) {
                "cts", "rts" -> name = profile.name
            }

            if (profile.isUnknown) name = phoneEntry.name

            // Without a ready chosen contact there is no main contact and no header phone.
            if (firstContactDB != null && isReadyToChat(firstContactDB)) {
                mainContact = firstContactDB.contact
                mainContactType = firstContactDB.contactType
            }
            // This flag means the card is linked to an entry with contacts, whatever the readiness
            // check said. It shares its name with the inherited check, and the calls that pass an
            // argument below still reach the method.
            isReadyToChat = true
        }

        val formattedPhone = if (mainContactType == "phone" && mainContact != null) {
            formatContactValue(mainContactType, mainContact)
        } else null

        // Personal contacts are the extra contacts minus the main contact (matched on both value
        // and type), minus chat-ready contacts and "cts" contacts. They feed both the personal
        // section and the SIP list.
        val commonContacts = extraContactsDb
            .filterNot { contactDB ->
                contactDB.contact == mainContact && contactDB.contactType == mainContactType
            }
            .filterNot { isReadyToChat(it) || it.accessoryType == "cts" }
            .map { contactDB ->
                ContactInfo(contactDB.contact, contactDB.contactType)
            }

        // The corporate section exists only for "cts" profiles. Each of its four numbers gets its
        // own SIP flag.
        val corpContactInfo = when (profile.connType == "cts") {
            true -> CorpContactInfo(
                serverName = profile.serverName,
                companyPosition = profile.companyPosition,
                phone = createContactPhone(profile.phone),
                company = profile.company,
                department = profile.department,
                office = profile.office,
                description = profile.description,
                manager = profile.manager,
                email = profile.email,
                managerHuid = profile.managerHuid,
                otherPhone = createContactPhone(profile.otherPhone),
                ipPhone = createContactPhone(profile.ipPhone),
                otherIpPhone = createContactPhone(profile.otherIpPhone),
            )
            else -> null
        }

        // A null commonChatsCount becomes 0, and isOnline is false when no presence status is
        // known. The card is active only if the profile is active and the kind is not
        // "unregistered".
        return ContactCardVo(
            entryId = entryId,
            membersType = profile.connType,
            name = name,
            profileCompanyPosition = profile.companyPosition,
            avatar = photoUrl,
            status = status,
            isInPhonebook = isReadyToChat,
            huid = huid,
            userKind = kind,
            contact = mainContact,
            contactType = mainContactType,
            commonChatsCount = commonChatsCount ?: 0,
            personalChatInfoVo = personalChat,
            mainContactInfo = createMainContactInfo(
                connectionType = profile.connType,
                kind = kind,
                name = name,
                statusText = status.statusText,
                isOnline = status.userStatus?.isOnline() ?: false,
                company = profile.company,
                server = profile.serverName,
                phone = formattedPhone,
                isTrustedCtsUser = profile.isTrustedCtsUser,
            ),
            personalContactInfo = createPersonalContactInfo(
                profileVo = profile,
                phoneEntryDb = phoneEntry,
                personalContactsDb = commonContacts
            ),
            corpContactInfo = corpContactInfo,
            contactActive = "unregistered" != kind && profile.active,
            sipPhones = collectPhoneNumbers(
                phone = profile.phone,
                otherPhone = profile.otherPhone,
                ipPhone = profile.ipPhone,
                otherIpPhone = profile.otherIpPhone,
                personalContactsDb = commonContacts
            )
        )
    }
}
