/*
 * Converts user profile data between server objects, database rows and screen objects.
 * mapProfileToDb turns a server profile into up to two rows, one RTS and one CTS. mapToLocalDb
 * turns a phonebook entry into a "local" row. mapToMultiProfile groups rows by connType.
 * mapToUserViewData and mapToLightweightUserViewData then choose the CTS or RTS row and build the
 * view through resolveDisplayName and resolveKind. Every row's searchField is a lowercased,
 * space-joined string passed through Transliterator.appendTranslit. Name choice reads the current
 * user's huid and the phonebook-name setting on each call, so the same rows can map to different
 * names after that setting changes.
 */
package ru.fenmevio.express.domain.mappers

import android.content.Context
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.join
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.data.model.phonebook.UserMultiProfile
import ru.fenmevio.express.data.model.profile.UserCtsProfileV3
import ru.fenmevio.express.data.model.profile.UserProfileV3
import ru.fenmevio.express.data.model.profile.UserRtsProfileV3
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_settings.interactor.settings_v2.PhonebookSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.utils.Transliterator
import java.util.Date
import java.util.Locale

/**
 * Маппер данных профилей пользователей.
 *
 * Отвечает за преобразование между:
 *  - DTO моделями (UserProfileV3) и записями БД (UserProfileDB)
 *  - записями БД и объектами отображения (ProfileLiteVo) / (ProfileVo)
 *
 * Включает правила приоритизации источников данных (RTS / CTS / Local),
 * вычисление имени с учётом настроек телефонной книги,
 * и формирование поисковых строк с транслитом.
 */
class ProfilesMapper(
        private val context: Context,
        private val userStateProvider: UserStateProvider,
        private val membersTypeInteractor: MembersTypeInteractor,
        private val phonebookSettingsInteractor: PhonebookSettingsInteractor
) {

    // ═══════════════════════════════════════════════════════════════════════════
    // ═══  DB-строка → ViewData (ProfileVo / ProfileLiteVo)  ═══
    // ═══════════════════════════════════════════════════════════════════════════

    // ═══ Приватные хелперные функции ═══

    /**
     * Определяет значение поля [UserProfileDB.kind].
     *
     * Для не-CTS источника при наличии локального профиля используется его значение.
     * Иначе — значение из самого профиля.
     */
    private fun resolveKind(
            profile: UserProfileDB?,
            localProfile: UserProfileDB?,
            connType: String?
    ): String? {
        // The connType checked here is the branch's searchConnType, not the row's own type. Any
        // value other than "cts", including null, lets an existing local row supply the kind. For
        // "cts" the kind always comes from profile, and is null when profile is null.
        return if (connType != "cts" && localProfile != null) {
            localProfile.kind
        } else {
            profile?.kind
        }
    }

    /**
     * Определяет отображаемое имя на основе всех источников.
     *
     * Приоритеты:
     *  1. Если профиль — текущий пользователь и myRealName выключен → R.string.you
     *  2. Локальное имя из телефонной книги (если включено в настройках)
     *  3. Имя из самого профиля, иначе из RTS профиля
     *  4. Fallback → R.string.unknown_name
     */
    private fun resolveDisplayName(
            profile: UserProfileDB?,
            localProfile: UserProfileDB?,
            rtsName: String?,
            myRealName: Boolean
    ): String {
        // Свой профиль → R.string.you (если не используем реальное имя)
        if (userStateProvider.isMyHuid(profile?.userHuid) && !myRealName) {
            // The current user's own profile returns the "you" string before any other source is
            // read, so the phonebook setting has no effect on it. This only happens when
            // myRealName is false.
            return context.getString(R.string.you)
        }

        // The chosen row's own name wins, and rtsName is used only when that row or its name is
        // null. For example, a CTS row with a null name shows the RTS name.
        var displayName: String? = profile?.name ?: rtsName

        val localName: String? = localProfile?.name

        // Если включено "Имя из телефонной книги" — используем локальное имя для сторонних профилей
        if (phonebookSettingsInteractor.isPhonebookNameEnabled()) {
            // The local phonebook name replaces the server name only for other users, and only
            // when the local row's isMultiHuid flag is not set. Otherwise the name chosen above
            // stays.
            if (localName != null && !userStateProvider.isMyHuid(profile?.userHuid)) {
                if (localProfile?.isMultiHuid != true) {
                    displayName = localName
                }
            }
        }

        // Reached when the profile name, the RTS name and the local override all gave nothing.
        return displayName ?: context.getString(R.string.unknown_name)
    }

    // ═══ Построение объектов отображения ═══

    /** Облегчённая версия ProfileVo. */
    private fun buildLightweightUserViewData(
            multiProfile: UserMultiProfile,
            profile: UserProfileDB?,
            searchConnType: String,
            myRealName: Boolean
    ): ProfileLiteVo {
        // A null profile gives an empty huid rather than null, because ProfileLiteVo is built with
        // a non-null huid.
        val userHuid: String = profile?.userHuid ?: ""
        val connType: String? = profile?.connType
        val localProfile: UserProfileDB? = multiProfile.localProfile
        val rtsProfile: UserProfileDB? = multiProfile.rtsProfile

        val name: String = resolveDisplayName(profile, localProfile, rtsProfile?.name, myRealName)
        // The preview falls back to the full-size avatar when no preview URL is stored.
        val avatarPreview: String? = profile?.avatarPreview ?: profile?.avatar
        // Callers pass "cts" or "rts" here, so in the CTS branch resolveKind never uses the local
        // row's kind.
        val kind: String? = resolveKind(profile, multiProfile.localProfile, searchConnType)
        val isTrustedCtsUser: Boolean = multiProfile.isTrustedCtsUser

        // This builder is only reached with a CTS or RTS row chosen, so the user is never marked
        // unknown here.
        return ProfileLiteVo(
                huid = userHuid,
                connType = connType,
                name = name,
                avatar = avatarPreview,
                kind = kind,
                isTrustedCtsUser = isTrustedCtsUser,
                isUnknownUser = false
        )
    }

    /**
     * Fallback used by mapToLightweightUserViewData when the multi-profile has neither a usable
     * CTS nor an RTS row. A null huid becomes an empty string.
     */
    fun buildUnknownLightweightUserViewData(
            huid: String?,
            connType: String?
    ): ProfileLiteVo {
        val name: String = context.getString(R.string.unknown_name)
        return ProfileLiteVo(
                huid = huid ?: "",
                connType = connType,
                name = name,
                isUnknownUser = true
        )
    }

    /** Полная версия ProfileVo. */
    private fun buildUserViewData(
            multiProfile: UserMultiProfile,
            profile: UserProfileDB?,
            searchConnType: String,
            myRealName: Boolean
    ): ProfileVo {
        // The check uses multiProfile.userHuid, not the chosen row's huid. The result is an empty
        // string for every user except the current one.
        val you = if (userStateProvider.isMyHuid(multiProfile.userHuid) && !myRealName) {
            context.getString(R.string.you)
        } else {
            ""
        }

        // The "you" string is appended with no separator, so searching for it also finds the
        // current user's own entry.
        val searchField: String = multiProfile.getSearchField(searchConnType) + you
        val kind: String? = resolveKind(profile, multiProfile.localProfile, searchConnType)

        val userHuid: String = profile?.userHuid ?: ""
        // Falls back to the branch type when there is no row, so the full view always has a
        // connType.
        val connType: String = profile?.connType ?: searchConnType
        val phone: String? = profile?.phone

        val localProfile: UserProfileDB? = multiProfile.localProfile
        val rtsProfile: UserProfileDB? = multiProfile.rtsProfile

        val name: String = resolveDisplayName(profile, localProfile, rtsProfile?.name, myRealName)
        val localName: String? = localProfile?.name
        // Unlike the name, rtsName is never null: without an RTS row it holds the unknown-name
        // string.
        val rtsName: String = rtsProfile?.name ?: context.getString(R.string.unknown_name)
        val ctsName: String? = multiProfile.ctsProfile?.name
        val avatarPreview: String? = profile?.avatarPreview ?: profile?.avatar
        val avatar: String? = profile?.avatar
        val company: String? = profile?.company
        val companyPosition: String?
        val dbCompanyPosition: String? = profile?.companyPosition
        val department: String? = profile?.department
        val office: String? = profile?.office
        val manager: String? = profile?.manager
        val managerHuid: String? = profile?.managerHuid
        val description: String? = profile?.description
        // This is the row for the branch's source type and is used only to pick moreInfo below.
        val byConnType: UserProfileDB? = multiProfile.getByConnType(searchConnType)

        // Логика приоритета companyPosition
        companyPosition = when {
            // This value goes to moreInfo, while the companyPosition field gets dbCompanyPosition.
            // The first case shows the CTS job title. The second applies when phonebook names are
            // on and a local name exists: it gives the local name for a multi-huid local row,
            // otherwise the branch row's name. The third gives the local name whenever a local row
            // exists. Example: an RTS branch, phonebook names off and a local row named "Anna"
            // give moreInfo "Anna".
            searchConnType == "cts" && byConnType?.companyPosition != null -> {
                byConnType.companyPosition
            }

            // The non-null check on localProfile?.name lets localProfile be used without a safe
            // call in this branch.
            phonebookSettingsInteractor.isPhonebookNameEnabled() && localProfile?.name != null -> {
                if (localProfile.isMultiHuid) {
                    localProfile.name
                } else {
                    byConnType?.name
                }
            }

            localProfile != null -> {
                localProfile.name
            }

            else -> {
                null
            }
        }

        val email: String? = profile?.email
        // Only the CTS branch reflects a real active flag, and it is false when there is no CTS
        // row. RTS views are always active.
        val active: Boolean = if (searchConnType == "cts") {
            multiProfile.ctsProfile?.active ?: false
        } else {
            true
        }
        val serverHuid: String? = profile?.serverId
        val serverName: String? = profile?.serverName
        val isTrustedCtsUser: Boolean = multiProfile.isTrustedCtsUser

        val otherPhone: String? = profile?.otherPhone
        val ipPhone: String? = profile?.ipPhone
        val otherIpPhone: String? = profile?.otherIpPhone
        // Two fields are easy to confuse here: the row's own position goes to companyPosition, and
        // the priority value computed above goes to moreInfo.
        return ProfileVo(
                huid = userHuid,
                connType = connType,
                phone = phone,
                name = name,
                localName = localName,
                rtsName = rtsName,
                ctsName = ctsName,
                avatar = avatarPreview,
                fullAvatar = avatar,
                company = company,
                companyPosition = dbCompanyPosition,
                department = department,
                office = office,
                manager = manager,
                managerHuid = managerHuid,
                description = description,
                moreInfo = companyPosition,
                email = email,
                active = active,
                serverId = serverHuid,
                serverName = serverName,
                isTrustedCtsUser = isTrustedCtsUser,
                kind = kind,
                isUnknown = false,
                searchField = searchField,
                otherPhone = otherPhone,
                ipPhone = ipPhone,
                otherIpPhone = otherIpPhone
        )
    }

    /**
     * Fallback for mapToUserViewData. A null connType defaults to "rts", every name field holds
     * the unknown-name string, and the view is inactive with an empty searchField.
     */
    fun buildUnknownUserViewData(huid: String?, connType: String?): ProfileVo {
        val unknownName: String = context.getString(R.string.unknown_name)
        return ProfileVo(
                huid = huid ?: "",
                connType = connType ?: "rts",
                name = unknownName,
                localName = null,
                rtsName = unknownName,
                ctsName = unknownName,
                active = false,
                isUnknown = true,
                searchField = ""
        )
    }

    /** Строит облегчённый объект отображения из мультипрофиля. */
    fun mapToLightweightUserViewData(
            multiProfile: UserMultiProfile,
            connType: String?,
            myRealName: Boolean
    ): ProfileLiteVo {
        // && binds tighter than ||, so CTS is chosen when (connType is not "rts" and CTS is
        // active) or (there is no RTS row but a CTS row exists). A null connType counts as not
        // "rts". Example: connType "rts" with both rows present gives the RTS view. Example:
        // connType null with an inactive CTS and an RTS row also gives RTS.
        return when {
            // CTS-профиль приоритетен, только если он активен (или RTS-профиля нет).
            // Например, сотрудник БЕЗ активного CTS аккаунта отображается как RTS
            connType != "rts" && multiProfile.isCtsActive() || !multiProfile.isRtsExists() && multiProfile.isCtsExists() -> buildLightweightUserViewData(
                    multiProfile,
                    multiProfile.ctsProfile,
                    "cts",
                    myRealName
            )
            // Reached when CTS was not chosen. If there is no RTS row either, the unknown
            // placeholder is built with the caller's connType.
            multiProfile.isRtsExists() -> buildLightweightUserViewData(
                    multiProfile,
                    multiProfile.rtsProfile,
                    "rts",
                    myRealName
            )
            else -> buildUnknownLightweightUserViewData(multiProfile.userHuid, connType)
        }
    }

    /** Строит полный объект отображения из мультипрофиля. */
    fun mapToUserViewData(
            multiProfile: UserMultiProfile,
            connType: String?,
            myRealName: Boolean
    ): ProfileVo {
        // Uses the same selection rule as mapToLightweightUserViewData, so both methods must be
        // changed together or the list view and the full view may disagree on the source.
        return when {
            // CTS-профиль приоритетен, только если он активен (или RTS-профиля нет).
            // Например, сотрудник БЕЗ активного CTS аккаунта отображается как RTS
            connType != "rts" && multiProfile.isCtsActive() || !multiProfile.isRtsExists() && multiProfile.isCtsExists() -> buildUserViewData(
                multiProfile,
                multiProfile.ctsProfile,
                "cts",
                myRealName
            )
            multiProfile.isRtsExists() -> buildUserViewData(
                    multiProfile,
                    multiProfile.rtsProfile,
                    "rts",
                    myRealName
            )
            else -> buildUnknownUserViewData(multiProfile.userHuid, connType)
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // ═══  Низкоуровневый маппинг Server DTO ↔ DB-строка  ═══
    // ═══════════════════════════════════════════════════════════════════════════

    /**
     * Преобразует профиль пользователя с сервера в записи профилей для БД.
     *
     * Создаёт записи:
     *  - RTS-профиль (если он есть)
     *  - CTS-профиль (если он есть)
     *
     * Контакты соответствующего типа добавляются в поисковую строку записи.
     */
    fun mapProfileToDb(
            userProfile: UserProfileV3?,
            contacts: List<ContactDB>
    ): List<UserProfileDB> {
        // The list holds at most two rows, RTS first and then CTS.
        val profiles = ArrayList<UserProfileDB>()
        // A missing profile or a missing huid gives an empty list and not an error, because every
        // row needs a huid.
        if (userProfile == null || userProfile.userHuid == null) {
            return profiles
        }

        // RTS contact
        userProfile.rtsProfile?.let { rtsProfile: UserRtsProfileV3 ->
            // RTS contacts
            val rtsContacts: List<ContactDB> = contacts.filter { contact: ContactDB -> contact.accessoryType == "rts" }

            // Only "guest" and "unregistered" are kept as they are. Any other value, including
            // null, becomes "user".
            val kind: String = when (userProfile.userKind) {
                "guest" -> "guest"
                "unregistered" -> "unregistered"
                else -> "user"
            }

            val huid: String = userProfile.userHuid
            val sourceType: String = "rts"

            val name: String? = rtsProfile.name
            val phone: String? = rtsProfile.phone
            val avatar: String? = rtsProfile.avatar
            val avatarPreview: String? = rtsProfile.avatarPreview
            val updatedAt: Date? = rtsProfile.updatedAt

            // The search string joins the name and phone with the RTS-typed contacts, split by
            // single spaces. For example, name "Anna", no phone and one contact "a@x" give "Anna
            // a@x", which is then lowercased to "anna a@x" before transliteration.
            val primaryData: List<String?> = listOfNotNull(rtsProfile.name, phone)
            val secondaryData: List<String?> = rtsContacts.map { contact: ContactDB -> contact.contact }
            val search = (primaryData + secondaryData).filterNotNull().join(" ")
            val searchLowerCase: String = search.lowercase(Locale.getDefault())
            val searchTranslit: String = Transliterator.appendTranslit(searchLowerCase)

            // RTS rows carry no company fields and are always stored as active.
            profiles.add(
                    UserProfileDB(
                            userHuid = huid,
                            connType = sourceType,
                            phone = phone,
                            name = name,
                            avatar = avatar,
                            avatarPreview = avatarPreview,
                            active = true,
                            kind = kind,
                            updatedAt = updatedAt,
                            searchField = searchTranslit
                    )
            )
        }

        // CTS contact
        userProfile.ctsProfile?.let { ctsProfile: UserCtsProfileV3 ->
            val ctsContacts: List<ContactDB> = contacts.filter { contact: ContactDB -> contact.accessoryType == "cts" }

            val userHuid: String = userProfile.userHuid
            val connType: String = "cts"

            val phone: String? = ctsProfile.phone
            val name: String? = ctsProfile.name
            val avatar: String? = ctsProfile.avatar
            val avatarPreview: String? = ctsProfile.avatarPreview
            val company: String? = ctsProfile.company
            val companyPosition: String? = ctsProfile.companyPosition
            val department: String? = ctsProfile.department
            val office: String? = ctsProfile.office
            val manager: String? = ctsProfile.manager
            val managerHuid: String? = ctsProfile.managerHuid
            val description: String? = ctsProfile.description
            val email: String? = ctsProfile.email
            // Unlike RTS rows, the CTS active flag comes from the server and controls the
            // CTS-first choice in the mapToUserViewData methods.
            val active: Boolean = ctsProfile.active

            // The server id and server name come from the top-level profile, not from the CTS
            // sub-profile. mapToMultiProfile later uses serverId to compute trust.
            val serverHuid: String? = userProfile.ctsId
            val serverName: String? = userProfile.ctsName

            val kind: String? = ctsProfile.kind
            val updatedAt: Date? = ctsProfile.updatedAt

            // Both the raw phone fields and their PhoneNumberUtils.clearPhoneNumber forms are
            // indexed, so a search matches either spelling. listOfNotNull drops any that are null.
            val primaryData: List<String?> = listOfNotNull(
                    ctsProfile.name,
                    ctsProfile.company,
                    ctsProfile.companyPosition,

                    ctsProfile.phone,
                    ctsProfile.otherPhone,
                    ctsProfile.ipPhone,
                    ctsProfile.otherIpPhone,

                    PhoneNumberUtils.clearPhoneNumber(phone),
                    PhoneNumberUtils.clearPhoneNumber(ctsProfile.otherPhone),
                    PhoneNumberUtils.clearPhoneNumber(ctsProfile.ipPhone),
                    PhoneNumberUtils.clearPhoneNumber(ctsProfile.otherIpPhone),

                    ctsProfile.email
            )
            val secondaryData: List<String?> = ctsContacts
                    // Исключаем контакты с типом `ad_login`,
                    // чтобы избежать дублирования email-адреса,
                    // так как он уже индексирован как `ctsProfile.email`
                    .filter { contact: ContactDB -> contact.contactType != "ad_login" }
                    .map { contact: ContactDB -> contact.contact }
            val search = (primaryData + secondaryData).filterNotNull().join(" ")
            val searchLowerCase: String = search.lowercase(Locale.getDefault())
            val searchTranslit: String = Transliterator.appendTranslit(searchLowerCase)

            val otherPhone: String? = ctsProfile.otherPhone
            val ipPhone: String? = ctsProfile.ipPhone
            val otherIpPhone: String? = ctsProfile.otherIpPhone
            profiles.add(
                    UserProfileDB(
                            userHuid = userHuid,
                            connType = connType,
                            phone = phone,
                            name = name,
                            avatar = avatar,
                            avatarPreview = avatarPreview,
                            company = company,
                            companyPosition = companyPosition,
                            department = department,
                            office = office,
                            manager = manager,
                            managerHuid = managerHuid,
                            description = description,
                            email = email,
                            active = active,
                            serverId = serverHuid,
                            serverName = serverName,
                            kind = kind,
                            updatedAt = updatedAt,
                            searchField = searchTranslit,
                            otherPhone = otherPhone,
                            ipPhone = ipPhone,
                            otherIpPhone = otherIpPhone
                    )
            )
        }

        // An RTS-only or CTS-only server profile gives a one-element list.
        return profiles
    }

    /**
     * Создаёт локальную DB-запись профиля из записи телефонной книги и контакта.
     */
    fun mapToLocalDb(phoneEntry: PhoneEntryDB, contact: ContactDB, isMultiHuid: Boolean): UserProfileDB {
        // A contact without a huid still produces a row, with an empty huid.
        val userHuid: String = contact.userHuid ?: ""
        // The contact value itself is stored as the phone, whatever its contactType is.
        val phone: String? = contact.contact
        val name: String? = phoneEntry.name
        val company: String? = phoneEntry.company
        val companyPosition: String? = phoneEntry.companyPosition
        val kind: String? = contact.userKind
        // The local search string is built from the phonebook name, company, position and the
        // contact value, with nulls dropped.
        val arrays: List<String?> = listOfNotNull(
                phoneEntry.name,
                phoneEntry.company,
                phoneEntry.companyPosition,
                contact.contact
        )
        val primaryData: String = arrays.filterNotNull().join(" ")
        val searchLowerCase: String = primaryData.lowercase(Locale.getDefault())
        val searchTranslit: String = Transliterator.appendTranslit(searchLowerCase)
        // Local rows are always active and keep the isMultiHuid flag, which resolveDisplayName and
        // the moreInfo choice read later.
        return UserProfileDB(
                userHuid = userHuid,
                connType = "local",
                phone = phone,
                name = name,
                company = company,
                companyPosition = companyPosition,
                active = true,
                kind = kind,
                isMultiHuid = isMultiHuid,
                searchField = searchTranslit
        )
    }

    /**
     * Собирает UserMultiProfile из списка записей UserProfileDB.
     */
    fun mapToMultiProfile(profiles: List<UserProfileDB>): UserMultiProfile {
        // Rows are expected to belong to one user. userHuid is overwritten by each row, so the
        // last row decides it. An empty list returns a multi-profile with only default values.
        val multiProfile = UserMultiProfile()
        profiles.forEach { profile: UserProfileDB ->
            multiProfile.userHuid = profile.userHuid
            // A duplicate connType replaces the earlier row. A row with any other type is skipped
            // but still sets userHuid.
            when (profile.connType) {
                "rts" -> multiProfile.rtsProfile = profile
                "cts" -> {
                    multiProfile.ctsProfile = profile
                    // Trust is recomputed from the CTS row's serverId each time a CTS row is met.
                    // It is left at its default when there is no CTS row.
                    multiProfile.isTrustedCtsUser = membersTypeInteractor
                            .buildIsTrustedCtsUser(
                                    profile.serverId
                            )
                }

                "local" -> multiProfile.localProfile = profile
            }
        }
        return multiProfile
    }
}
