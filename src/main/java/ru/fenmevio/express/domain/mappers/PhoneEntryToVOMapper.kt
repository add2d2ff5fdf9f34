/*
 * Turns phone-book data into contact-list rows (ContactListItemVO.PhoneEntryVO). Three kinds of
 * input each have their own path: server profile lists, server search results, and locally stored
 * phone entries with their contacts. Every path ends in a ContactSearchResultVo or a plain list of
 * rows. For chat-ready contacts it loads a multi-profile through ProfilesInteractor by blocking on
 * the returned Single, so the caller's thread waits once per such contact. Status text, online
 * flag, readiness and connection type come from the inherited AbstractContactMapper helpers. Each
 * row gets a lowercased search text built from its distinct names.
 */
package ru.fenmevio.express.domain.mappers

import android.content.Context

import java.util.Locale

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.extensions.join
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.NewUserDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.data.model.phonebook.ContactSearchResult
import ru.fenmevio.express.data.model.phonebook.ContactSearchResultVo
import ru.fenmevio.express.data.model.phonebook.PhoneEntrySearchResult
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.phonebook.UserMultiProfile
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.utils.Transliterator

/**
 * context, presencesInteractor and phoneNumberUtils are only handed to the base class. The other
 * dependencies serve profile loading, trust data, own-huid filtering and the dedicated-RTS check.
 */
class PhoneEntryToVOMapper(
        context: Context,
        private val profilesInteractor: ProfilesInteractor,
        presencesInteractor: PresencesInteractor,
        private val profilesMapper: ProfilesMapper,
        phoneNumberUtils: PhoneNumberUtils,
        private val membersTypeInteractor: MembersTypeInteractor,
        private val userStateProvider: UserStateProvider,
        private val buildConfigProvider: BuildConfigProvider
) : AbstractContactMapper(context, presencesInteractor, phoneNumberUtils) {

    /**
     * Maps every profile one to one, keeping input order and duplicates. The second result
     * argument is fixed to false, and the third is true only when at least one row exists.
     */
    fun mapExpressSearchForContactList(profileVoList: List<ProfileVo>): ContactSearchResultVo {
        val resultList = ArrayList<ContactListItemVO.PhoneEntryVO>()
        profileVoList.forEach {
            resultList.add(buildPhoneEntryVO(it))
        }
        return ContactSearchResultVo(resultList, false, resultList.isNotEmpty())
    }

    fun mapExpressSearchForCreateChat(profileVoList: List<ProfileVo>): ContactSearchResultVo {
        val resultList = ArrayList<ContactListItemVO.PhoneEntryVO>()
        // Убираем дубли по huid
        val seenHuids = HashSet<String?>()
        val unique = ArrayList<ProfileVo>()
        for (vo in profileVoList) {
            // HashSet.add returns false for a huid already seen, so only the first profile per
            // huid survives, in input order. All null huids share one key, so only the first
            // profile without a huid is kept.
            if (seenHuids.add(vo.huid)) unique.add(vo)
        }
        unique.forEach {
            // Оставляем только пользователей Express
            if (isAllowedUser(true, it.kind)) {
                resultList.add(buildPhoneEntryVO(it))
            }
        }
        return ContactSearchResultVo(resultList, false, resultList.isNotEmpty())
    }

    fun mapSearchForContactList(
            searchResult: List<PhoneEntrySearchResult>,
            query: String?, hasMoreEntries: Boolean, headerType: Int
    ): ContactSearchResultVo {
        val resultList = ArrayList<ContactListItemVO.PhoneEntryVO>()
        // The destructuring is by component position, skipping the second and fifth components.
        // Reordering the properties of PhoneEntrySearchResult would shift these values without a
        // compile error.
        searchResult.forEach { (name, _, avatar, entryId, _, serverId, serverName, moreInfo, contacts) ->
            var isExpressContact = false
            var resultProfile: ContactSearchResult? = null
            var isTrustedCtsUser = false
            contacts.forEach {
                if (isReadyToChat(it.userKind, it.contactType, it.active)) {
                    // Only the first chat-ready contact supplies the huid, kind and trust flag.
                    // Later ready contacts only confirm that the entry qualifies. For contacts [A
                    // not ready, B ready, C ready], the row uses B.
                    if (resultProfile == null) {
                        isTrustedCtsUser = membersTypeInteractor.buildIsTrustedCtsUser(it.ctsId)
                        resultProfile = it
                    }
                    isExpressContact = true
                }
            }

            // Entries with no chat-ready contact produce no row, and return@forEach moves on to
            // the next entry.
            if (!isExpressContact) return@forEach

            val resultHuid: String? = resultProfile?.userHuid
            val resultKind: String? = resultProfile?.userKind
            val userStatus = getUserStatus(resultHuid)

            val dataString = name ?: ""
            // The name slots for RTS and CTS are null and the connection type is fixed to "cts".
            // The boolean arguments are positional, so their order must match the PhoneEntryVO
            // constructor.
            resultList.add(ContactListItemVO.PhoneEntryVO(
                    entryId ?: "",
                    dataString,
                    null,
                    null,
                    avatar,
                    resultHuid,
                    resultKind,
                    getStringStatus(userStatus),
                    "cts",
                    headerType,
                    query ?: "",
                    buildSearchText(dataString),
                    false,
                    moreInfo,
                    serverId,
                    serverName,
                    true,
                    false,
                    isUserOnline(userStatus),
                    isTrustedCtsUser
            ))
        }
        return ContactSearchResultVo(resultList, hasMoreEntries, resultList.isNotEmpty())
    }

    fun mapSearchForCreateChat(
            searchResult: List<PhoneEntrySearchResult>,
            query: String?, hasMoreEntries: Boolean, headerType: Int
    ): ContactSearchResultVo {
        val resultList = ArrayList<ContactListItemVO.PhoneEntryVO>()
        // This list is shared across all entries, so a huid found under two entries is emitted
        // only under the first one.
        val presentHUIDs = ArrayList<String>()
        searchResult.forEach {
            // Rows are collected per entry, so one entry can yield several rows, one per distinct
            // allowed huid.
            val accountList = ArrayList<ContactListItemVO.PhoneEntryVO>()
            it.contacts.forEach { contact ->

                val huid = contact.userHuid
                if (isReadyToChat(contact.userKind, contact.contactType, contact.active)
                        && isAllowedUser(true, contact.userKind) && huid != null && !presentHUIDs.contains(huid)
                ) {
                    val connType = computeConnType(contact.ctsId)
                    val multiProfile = loadMultiProfile(huid, connType)

                    val userVO = multiProfile?.let { profile -> profilesMapper.mapToUserViewData(profile, connType, true) }

                    // When the profile failed to load, loadMultiProfile returns null and the
                    // search result's own name is used instead.
                    val fullname = if (userVO != null) userVO.name else it.name
                    val avatar = userVO?.avatar
                    // The server id and name are kept only when the computed type is "cts", even
                    // though the row's connection type is always "cts".
                    val rtsId = if (connType == "cts") userVO?.serverId else null
                    val serverName = if (connType == "cts") userVO?.serverName else null
                    val status = getUserStatus(huid)
                    val moreInfo = userVO?.moreInfo
                    val trustedUser = userVO?.isTrustedCtsUser ?: false
                    // The huid is recorded before the row is added, so a repeated huid in the same
                    // entry's contacts is also skipped.
                    presentHUIDs.add(huid)
                    accountList.add(
                            ContactListItemVO.PhoneEntryVO(
                                    it.entryId ?: "",
                                    fullname ?: "",
                                    userVO?.rtsName,
                                    userVO?.ctsName,
                                    avatar,
                                    huid,
                                    contact.userKind,
                                    getStringStatus(status),
                                    "cts",
                                    headerType,
                                    query ?: "",
                                    buildSearchText(userVO),
                                    false,
                                    moreInfo,
                                    rtsId,
                                    serverName,
                                    true,
                                    false,
                                    isUserOnline(status),
                                    trustedUser
                            )

                    )
                }

            }
            resultList.addAll(accountList)
        }
        return ContactSearchResultVo(resultList, hasMoreEntries, resultList.isNotEmpty())
    }

    /**
     * For each phone entry, contacts that are chat-ready and allowed are grouped by huid, and one
     * row is built per group. The user's own huid is skipped, and so is any huid already handled
     * by an earlier entry. Example: contacts with huids h1, h1, h2 give groups {h1:[c1,c2],
     * h2:[c3]} and up to two rows. An entry with no passing contact gets a single row only when
     * activeOnly is false.
     */
    fun mapContacts(
            phoneEntries: List<PhoneEntryDB>,
            contactsMap: Map<String, List<ContactDB>>,
            newUsers: List<NewUserDB>? = null,
            activeOnly: Boolean
    ): List<ContactListItemVO.PhoneEntryVO> {
        val resultList = ArrayList<ContactListItemVO.PhoneEntryVO>()

        val huidsInResultList = ArrayList<String>()
        phoneEntries.forEach { phoneEntry ->
            val multiContacts = contactsMap[phoneEntry.entryId]

            // This is a hash map, so the order of rows within one entry follows hash order, not
            // contact order.
            val filteredContact = hashMapOf<String, ArrayList<ContactDB>>()
            multiContacts?.forEach {
                // Пропускаем контакты, не готовые к чату или не прошедшие фильтр activeOnly
                if (!isReadyToChat(it)) return@forEach
                if (!isAllowedUser(activeOnly, it.userKind)) return@forEach
                it.userHuid?.let { huid ->
                    val keyExists = filteredContact[huid] != null
                    if (!keyExists) {
                        filteredContact[huid] = arrayListOf(it)
                    } else {
                        filteredContact[huid]?.add(it)
                    }
                }
            }
            if (filteredContact.isNotEmpty()) {
                filteredContact.forEach {

                    if (!userStateProvider.isMyHuid(it.key)) {
                        // A null newUsers list means no row is marked as new. Otherwise the list
                        // is scanned once per huid.
                        val usersDB = newUsers?.firstOrNull { newUser -> newUser.userHuid == it.key }
                        val phoneEntryVO = buildPhoneEntryVO(phoneEntry, it.value, isNewUser = usersDB != null)
                        if (phoneEntryVO != null && !huidsInResultList.contains(it.key)) {
                            resultList.add(phoneEntryVO)
                        }
                        // The huid is recorded even when no row was built, so later entries with
                        // the same huid are skipped as well.
                        huidsInResultList.add(it.key)
                    }
                }
            } else {
                if (!activeOnly) {
                    // This passes the entry's unfiltered contacts, so a non-chat row can still be
                    // built from them. It may still return null.
                    val personalVO = buildPhoneEntryVO(phoneEntry, contactsMap[phoneEntry.entryId], isNewUser = false)
                    personalVO?.let {
                        resultList.add(it)
                    }
                }
            }
        }
        return resultList
    }

    /**
     * Returns null when noCts ends up true. The filter text gathers contact logins, profile search
     * fields and the transliterated name. The first chat-ready contact supplies the huid and kind.
     * The last loaded profile supplies the name, avatar, server data and trust flag.
     */
    private fun buildPhoneEntryVO(phoneEntry: PhoneEntryDB, contactsDB: List<ContactDB>?, isNewUser: Boolean): ContactListItemVO.PhoneEntryVO? {
        // Any of these makes the entry produce no row at all. These are no contacts, syncStatus
        // SYNC_STATUS_WAITING_FOR_DELETE, or no name.
        var noCts = contactsDB == null || contactsDB.isEmpty() || phoneEntry.syncStatus == ContactDB.SYNC_STATUS_WAITING_FOR_DELETE || phoneEntry.name == null
        // This starts as the entry's type and is replaced by each ready contact's computed type.
        // After the loop it holds the last ready contact's type.
        var accessoryType = phoneEntry.accessoryType
        val filter = StringBuilder()
        val connTypeCounter = ConnTypeCounter()

        var mainContact: ContactDB? = null
        var userVO: ProfileVo? = null
        var phoneEntryVo: ContactListItemVO.PhoneEntryVO? = null
        var status_not_is = false
        var isTrustedCtsUser = false

        contactsDB?.forEach {
            val contactType = it.contactType
            val login = it.contact

            // Logins of type "ad_login" are left out of the filter text.
            if ("ad_login" != contactType) {
                filter.append(login).append(" ")
            }

            if (isReadyToChat(it)) {
                status_not_is = true
                // The profile is requested with the type from the previous step (or the entry's
                // own type) before the type is recomputed for this contact.
                val multiProfile = loadMultiProfile(it.userHuid, accessoryType)
                if (!noCts) {
                    // This is reached only while the entry is still included, so once noCts
                    // becomes true it stays true. A "cts" entry is excluded when the loaded
                    // profile's isLocalExists() returns true.
                    noCts = "cts" == phoneEntry.accessoryType && multiProfile?.isLocalExists() == true
                }
                if (mainContact == null) mainContact = it

                accessoryType = computeConnType(it.ctsId)
                connTypeCounter.addConnType(accessoryType)

                multiProfile?.let { profile ->
                    val searchField = profile.getSearchField(accessoryType)
                    filter.append(searchField).append(" ")
                    isTrustedCtsUser = profile.isTrustedCtsUser
                    userVO = profilesMapper.mapToUserViewData(profile, accessoryType, true)
                }
            }
        }

        // A "cts" entry without any chat-ready contact is excluded. In that case accessoryType
        // still holds the entry's own value.
        if (!noCts && "cts" == accessoryType && !status_not_is) noCts = true

        if (!noCts && status_not_is) {
            // An entry with ready contacts is excluded when the final type is "rts" and
            // hasDedicatedRts() is true.
            noCts = "rts" == accessoryType && buildConfigProvider.hasDedicatedRts()
        }

        // Falls back to the first contact, so non-chat rows still carry a huid and kind.
        mainContact = mainContact ?: contactsDB?.firstOrNull()

        phoneEntry.name?.let {
            // The transliterated name is added unless the entry is chat-ready and its exact name
            // (matched case-sensitively) is already in the filter.
            if (!status_not_is || !filter.contains(it)) {
                filter.append(Transliterator.appendTranslit(it)).append(" ")
            }
        }
        var resultName = phoneEntry.name
        // The row category is -2 for a new user, 0 for a chat-ready entry and 4 otherwise.
        // isNewUser takes priority.
        var type_local = 4
        var moreInfo: String? = null
        var rtsId: String? = null
        var serverName: String? = null
        var avatar: String? = null
        if (isNewUser) {
            type_local = -2
        } else if (status_not_is) {
            type_local = 0
        }
        val resultHuid = mainContact?.userHuid
        val resultKind = mainContact?.userKind
        val userStatus = getUserStatus(resultHuid)

        userVO?.let {
            moreInfo = it.moreInfo
            resultName = it.name
            rtsId = if ("cts" == accessoryType) it.serverId else null
            serverName = if ("cts" == accessoryType) it.serverName else null
            avatar = it.avatar
        }
        // Unlike accessoryType, which reflects only the last ready contact, this value comes from
        // ConnTypeCounter, which has seen every ready contact's type.
        val connType = connTypeCounter.computeConnType()

        if (!noCts) {
            val statusString = getStringStatus(userStatus)
            // Example: the name "Ivan", ctsName "Ivan" and rtsName "I. Petrov" give "ivan i.
            // petrov".
            val local = buildSearchText(resultName ?: "", userVO?.ctsName, userVO?.rtsName)

            val id = phoneEntry.entryId
            phoneEntryVo = ContactListItemVO.PhoneEntryVO(
                    id,
                    resultName ?: "",
                    userVO?.rtsName,
                    userVO?.ctsName,
                    avatar,
                    resultHuid,
                    resultKind,
                    statusString,
                    connType,
                    type_local,
                    filter.toString(),
                    local,
                    false,
                    moreInfo,
                    rtsId,
                    serverName,
                    status_not_is,
                    !status_not_is,
                    isUserOnline(userStatus),
                    isTrustedCtsUser
            )
        }
        return phoneEntryVo
    }

    /**
     * Blocks until the interactor's Single resolves. A null huid returns null without a request,
     * and any exception thrown while waiting also yields null.
     */
    private fun loadMultiProfile(huid: String?, connType: String?): UserMultiProfile? {
        return try {
            if (huid != null)
                profilesInteractor.getMultiProfile(ProfileVoQuery(huid, connType)).blockingGet().getOrNull()
            else
                null
        } catch (e: Exception) {
            null
        }
    }

    fun isAllowedUser(activeOnly: Boolean, userKind: String?): Boolean {
        // With activeOnly false, every kind is allowed, including null.
        return !activeOnly || isExpressUser(userKind)
    }

    private fun buildSearchText(
            name: String?,
            ctsName: String? = null,
            rtsName: String? = null,
            localName: String? = null
    ): String {
        // distinct() runs before lowercasing and is case-sensitive, so "Ivan" and "IVAN" both stay
        // and give "ivan ivan".
        return listOfNotNull(name, ctsName, rtsName, localName).distinct().join(" ").lowercase(Locale.getDefault())
    }

    fun mapFromProfile(profileVo: ProfileVo): ContactListItemVO.PhoneEntryVO = buildPhoneEntryVO(profileVo)

    /**
     * The profile huid serves as both the row id and the huid. The category is fixed to 1, and the
     * profile's searchField becomes the filter text.
     */
    private fun buildPhoneEntryVO(profileVo: ProfileVo): ContactListItemVO.PhoneEntryVO {
        val status = getUserStatus(profileVo.huid)
        val searchField = profileVo.searchField
        val connType = profileVo.connType

        return ContactListItemVO.PhoneEntryVO(
                profileVo.huid,
                profileVo.name,
                profileVo.rtsName,
                profileVo.ctsName,
                profileVo.avatar,
                profileVo.huid,
                profileVo.kind,
                getStringStatus(status),
                connType,
                1,
                searchField,
                buildSearchText(profileVo),
                false,
                profileVo.moreInfo,
                profileVo.serverId,
                profileVo.serverName,
                true,
                false,
                isUserOnline(status),
                profileVo.isTrustedCtsUser
        )
    }
    /**
     * A null profile gives an empty search text.
     */
    private fun buildSearchText(profileVo: ProfileVo?): String {
        return profileVo?.let {
            buildSearchText(it.name, it.ctsName, it.rtsName, it.localName)
        } ?: ""
    }
}
