/*
 * Loads user profiles for queries made of a huid and a connection type. Stored rows are read from
 * the profiles DAO, and the phonebook provider is asked only when hasMatchingConnType finds that
 * those rows don't serve the query. Most reads go through loadUserProfiles or
 * loadProfilesByQueries, which fetch and insert rows when needed and pass the raw rows to the
 * profiles mapper or to mapper objects that are given this interactor. The preload and
 * updateProfile methods fill the store along the same path, and the observe methods rebuild the
 * current user's profile whenever its stored rows emit. collectFromChats and collectFromEvents
 * turn chats and messages into the queries the other methods accept.
 */
package ru.fenmevio.express.domain.interactors.phonebook

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.core_base.extensions.split
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_base.extensions.toSingleOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.data.model.message.UserMentionData
import ru.fenmevio.express.data.model.phonebook.MultiProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.MultiProfileVo
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.phonebook.UserMultiProfile
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain.mappers.ProfilesMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor
import ru.fenmevio.express.feature_user_profile.model.CtsProfileVo
import ru.fenmevio.express.feature_user_profile.model.RtsProfileVo
import unnamed.LightweightProfileMapper
import unnamed.MapperFunction
import unnamed.MultiProfileMapper
import unnamed.ProfileMapFunction
import unnamed.ProfileQueryGrouper
import unnamed.ProfileVoMapper

/**
 * Implements both the preload and user-profile interfaces, and mapper objects such as
 * ProfileQueryGrouper receive this instance itself.
 */
class ProfilesInteractor(
    private val userStateProvider: UserStateProvider,
    private val contactsDao: ContactsDao,
    internal val userProfilesDao: UserProfilesDao,
    private val phonebookProvider: PhonebookProvider,
    private val chatMembersDao: ChatMembersDao,
    internal val profilesMapper: ProfilesMapper,
    private val envelopeParser: EnvelopeParser
) : PreloadProfilesInteractor, UserProfilesInteractor {

    fun getMultiProfile(query: ProfileVoQuery): Single<Optional<UserMultiProfile>> {
        // Forces a fetch when the stored rows don't serve the query. An empty row list becomes an
        // empty Optional instead of an error.
        return loadUserProfiles(query, forceLoadTarget = true).map { profiles ->
            if (profiles.isEmpty()) {
                Optional.empty()
            } else {
                Optional.of(profilesMapper.mapToMultiProfile(profiles))
            }
        }
    }

    fun getMultiProfiles(queries: Collection<ProfileVoQuery>): Single<List<UserMultiProfile>> {
        // Results are grouped by huid, so a huid with no rows is dropped and several queries for
        // one huid collapse into one multi profile.
        return loadProfilesByQueries(queries, forceLoadTarget = true).map { profilesMap ->
            profilesMap.values.map { profilesMapper.mapToMultiProfile(it) }
        }
    }


    fun getMultiProfileLiteVos(queries: Collection<ProfileVoQuery>, myRealName: Boolean,forceLoadTarget:Boolean = true): Single<Map<String, MultiProfileLiteVo>> {
        // Only the load receives queries.distinct(). The grouper gets the original collection, so
        // it can still see repeated queries.
        return loadProfilesByQueries(queries.distinct(), forceLoadTarget)
            .map { profilesMap -> ProfileQueryGrouper(this, queries, myRealName).apply(profilesMap) as Map<String, MultiProfileLiteVo> }
    }


    fun getMultiProfileVos(queries: Collection<ProfileVoQuery>, myRealName: Boolean = false): Single<Map<String, MultiProfileVo>> {
        // Unlike getMultiProfileLiteVos, this always forces loading and does not apply distinct to
        // the queries first.
        return loadProfilesByQueries(queries, forceLoadTarget = true)
            .map { profilesMap -> MultiProfileMapper(this, queries, myRealName).apply(profilesMap) }
    }

    /**
     * Only the stored profiles of these huids, with no loading; a huid with nothing stored is left out.
     */
    fun offlineProfiles(huids: Collection<String>): Single<List<ProfileVo>> {
        // The queries carry no connection type, and forceLoadTarget is false, so the result comes
        // from the DAO alone.
        return loadProfilesByQueries(huids.map { ProfileVoQuery(it, null) }, forceLoadTarget = false)
            .map { profilesMap -> profilesMap.values.map { profilesMapper.mapToUserViewData(profilesMapper.mapToMultiProfile(it), null, false) } }
    }

    fun getMyProfile(connType: String? = "rts"): Single<ProfileVo> {
        // The fetch only refreshes stored rows as a side effect. Its result and any error are
        // discarded, and the returned profile is always built from the user state.
        return getProfileVo(ProfileVoQuery(userStateProvider.getUserHuid(), connType), true)
            .map {
                buildMyProfile()
            }.onErrorReturn {
                buildMyProfile()
            }
    }

    fun getProfileLiteVo(query: ProfileVoQuery, myRealName: Boolean = false): Single<ProfileLiteVo> {
        // Goes through getMultiProfile, so a fetch may happen first. The possibly empty Optional
        // is then handed to the mapper.
        return getMultiProfile(query).map { LightweightProfileMapper(this, query, myRealName).apply(it) }
    }

    fun getProfileVo(query: ProfileVoQuery, myRealName: Boolean = false): Single<ProfileVo> {
        return getMultiProfile(query).map { ProfileVoMapper(this, query, myRealName).apply(it) }
    }

    /**
     * The stored contacts of this huid; no contacts gives an empty list.
     */
    internal fun loadContactsByHuid(huid: String): Single<List<ContactDB>> = contactsDao.getListByHuid(huid)
        .toSingle(emptyList())

    /**
     * Uses the current user's name for name, rtsName, ctsName and searchField, and the same avatar
     * for both avatar fields, with connection type "rts". No stored profile is read.
     */
    internal fun buildMyProfile() = ProfileVo(
        userStateProvider.getUserHuid(), "rts", avatar = userStateProvider.userAvatar,
        name = userStateProvider.getUserName(), rtsName = userStateProvider.getUserName(), ctsName = userStateProvider.getUserName(),
        fullAvatar = userStateProvider.userAvatar, searchField = userStateProvider.getUserName()
    )


    fun preloadForContacts(): Completable {
        // If either DAO source emits again after both have emitted, a new list of non-forced
        // preloads starts, and flatMapCompletable keeps the earlier ones running. A huid that
        // appears in both lists yields two equal queries.
        return Observable.combineLatest(
            contactsDao.getAllRegisteredHuids().toObservable(),
            userProfilesDao.getHuidsWithProfile().toObservable(),
            BiFunction { registeredHuids: List<String>, huidsWithProfile: List<String> ->
                (registeredHuids + huidsWithProfile).map { ProfileVoQuery(it, null) }
            }
        ).flatMapCompletable {
            preload(it)
        }
    }

    fun preload(query: ProfileVoQuery, force: Boolean = false): Completable {
        // With force, the stored-row check is skipped: the huid is fetched and inserted, and
        // connType is ignored. Without it, loadUserProfiles fetches only when hasMatchingConnType
        // asks for a fetch.
        return if (force) {
            load(query.huid)
                .flatMapCompletable(userProfilesDao::insertList)
        } else {
            loadUserProfiles(query, forceLoadTarget = true).ignoreElement()
        }
    }

    /**
     * @param force - загрузить все профили, даже если они уже есть в бд
     * */
    fun preload(queries: Collection<ProfileVoQuery>, force: Boolean = false): Completable {
        return if (force) {
            // With force, every query's huid is fetched whatever its connType, and a failed fetch
            // or insert fails the Completable.
            load(queries.map { it.huid })
                .flatMapCompletable { userProfilesDao.insertList(it) }
        } else {
            loadProfilesByQueries(queries, forceLoadTarget = true).ignoreElement()
        }
    }

    override suspend fun reloadMyProfile() {
        // Forced, so the current user's rows are fetched again even when stored rows exist.
        preload(userStateProvider.getUserHuid(), null, true)
            .await()
    }

    override suspend fun observeRtsProfile(): Flow<RtsProfileVo> {
        // Each distinct DAO emission only triggers getMyProfile, whose result comes from the user
        // state and not from the emitted rows.
        return userProfilesDao.observeByHuid(userStateProvider.getUserHuid())
            .distinctUntilChanged()
            .flatMapSingle {
                getMyProfile("rts").map { profile ->
                    ProfileMapFunction.ProfileToRtsMapper.apply(profile) as RtsProfileVo
                }
            }.asFlow()
    }

    override suspend fun observeCtsProfile(): Flow<CtsProfileVo> {
        // Same as observeRtsProfile, but with connection type "cts" and the cts mapper.
        return userProfilesDao.observeByHuid(userStateProvider.getUserHuid())
            .distinctUntilChanged()
            .flatMapSingle {
                getMyProfile("cts").map { profile ->
                    MapperFunction.profileToCts.apply(profile) as CtsProfileVo
                }
            }.asFlow()
    }

    // True when the stored profiles don't cover the queried connection type and have to be loaded.
    internal fun hasMatchingConnType(query: ProfileVoQuery, profiles: List<UserProfileDB>?): Boolean =
        when {
            // Examples: no rows, or only "local" rows, means load. Rows [rts] with query cts means
            // load. Rows [rts] with query rts or with a null connType means no load.
            profiles.isNullOrEmpty() || profiles.all { it.connType == "local" } -> true
            // A null connType is served by any row that isn't "local".
            query.connType == null -> false
            else -> profiles.none { it.connType == query.connType }
        }


    /**
     * The unknown placeholder is built eagerly, even when a profile is found, and is emitted only
     * when the Optional is empty. Loading errors still propagate.
     */
    fun getLightProfile(
        huid: String,
        connType: String?,
        myRealName: Boolean
    ): Maybe<ProfileLiteVo> = getMultiProfile(ProfileVoQuery(huid, connType))
        .filter { it.isPresent }
        .map { profilesMapper.mapToLightweightUserViewData(it.get(), connType, myRealName) }
        .defaultIfEmpty(profilesMapper.buildUnknownLightweightUserViewData(huid, connType))

    /**
     * A missing huid list becomes an empty list, which getMultiProfiles turns into an empty result
     * without touching the DAO again.
     */
    fun getLocalMultiProfiles(): Single<List<UserMultiProfile>> = contactsDao.getAllRegisteredHuids()
        .toSingle(emptyList())
        .map { huids ->
            huids.map { ProfileVoQuery(it, null) }
        }
        .flatMap(::getMultiProfiles)


    /**
     * Each member is queried with its own connection type, and myRealName is true.
     */
    fun getMembersProfiles(chatId: String): Single<Map<String, MultiProfileLiteVo>> =
        chatMembersDao.getByChatId(chatId)
            .flatMapSingle { members ->
                getMultiProfileLiteVos(
                    queries = members.map { ProfileVoQuery(it.huid, it.connectionType) },
                    myRealName = true
                )
            }

    fun getMembersCompanionProfiles(chatList: List<String>): Single<Map<String, MultiProfileLiteVo>> =
        chatMembersDao.getCompanionMembers(
            chatList,
            userStateProvider.getUserHuid()
        )
            .flatMapSingle { members ->
                getMultiProfileLiteVos(
                    queries = members.map {
                        // Companions are always queried as "cts", whatever connection type their
                        // member row holds.
                        ProfileVoQuery(it.huid, "cts")
                    },
                    myRealName = false
                )
            }


    fun getMembersEmails(huids: List<String>): Single<List<String>> {
        // The DAO result is passed on as a Single with the list unchanged.
        return userProfilesDao.findEmails(huids).flatMapSingle { Single.just(it) }
    }

    fun getMemberProfile(chatId: String, huid: String): Single<Optional<ProfileVo>> {
        // A chat member that isn't found gives an empty Optional and no profile fetch. A found
        // member's profile is loaded with that member's own connection type.
        return chatMembersDao.getChatMember(chatId, huid)
            .toSingleOptional()
            .flatMap { optionalMember ->
                optionalMember.getOrNull()?.let {
                    getProfileVo(
                        query = ProfileVoQuery(
                            it.huid, it.connectionType
                        ), false
                    )
                        .map { profile -> Optional.of(profile) }
                }
                    ?: Single.just(Optional.empty())
            }
    }


    private fun loadUserProfiles(query: ProfileVoQuery, forceLoadTarget: Boolean): Single<List<UserProfileDB>> {
        // With forceLoadTarget false, the stored rows are returned unchanged. When a fetch
        // happens, the loaded rows are emitted only after insertList completes, so a failed insert
        // fails the Single.
        return userProfilesDao.getByHuid(query.huid).flatMapSingle { storedProfiles ->
            if (forceLoadTarget && hasMatchingConnType(query, storedProfiles)) {
                load(query.huid)
                    .flatMap { loaded -> userProfilesDao.insertList(loaded).andThen(Single.just(loaded)) }
            } else {
                Single.just(storedProfiles)
            }
        }
    }

    private fun loadProfilesByQueries(
        profiles: Collection<ProfileVoQuery>,
        forceLoadTarget: Boolean
    ): Single<Map<String, List<UserProfileDB>>> {
        // Empty input returns at once without any DAO call.
        if (profiles.isEmpty()) return Single.just(emptyMap())
        // Duplicate huids are kept in the list passed to getByHuids.
        val huids = mutableListOf<String>()
        profiles.forEach { query -> huids.add(query.huid) }

        // The final map is keyed by huid, each key holding that huid's rows. A huid with no rows
        // has no key.
        return userProfilesDao.getByHuids(huids)
            .flatMapSingle { storedProfiles ->
                val missingProfiles = profiles
                    .filter { profileQuery ->
                        hasMatchingConnType(profileQuery, storedProfiles.filter { it.userHuid == profileQuery.huid })
                    }
                if (forceLoadTarget && missingProfiles.isNotEmpty()) {
                    // Rows are replaced per huid. For each loaded huid, all of its stored rows are
                    // dropped and the loaded rows are kept, while rows of huids not loaded stay. A
                    // huid missing in two queries is passed to load twice.
                    load(missingProfiles.map { it.huid })
                        .flatMap { loaded -> userProfilesDao.insertList(loaded).andThen(Single.just(loaded)) }
                        .map { loaded ->
                            storedProfiles.filter { stored -> loaded.none { it.userHuid == stored.userHuid } } + loaded
                        }
                } else {
                    Single.just(storedProfiles)
                }
            }
            .map { it.groupBy({ profile -> profile.userHuid }, { profile -> profile }) }
    }

    /**
     * A profile without a huid is mapped with no contacts. Rows from all profiles are collected
     * into one list, and any failing contact lookup fails the whole load.
     */
    fun load(huids: Collection<String>): Single<List<UserProfileDB>> {
        // Each profile is stored with its own contacts; merge may reorder the rows.
        return phonebookProvider.loadProfiles(huids).flatMap { response ->
            Observable.merge(response.map { profile ->
                profile.userHuid?.let { huid ->
                    loadContactsByHuid(huid).flattenAsObservable { profilesMapper.mapProfileToDb(profile, it) }
                } ?: Observable.fromIterable(profilesMapper.mapProfileToDb(profile, emptyList()))
            }).toList()
        }
    }

    fun load(huid: String): Single<List<UserProfileDB>> {
        // Zips the profile fetch with the contact lookup. An empty Optional from the provider
        // reaches the mapper as null, and the mapper then decides which rows result.
        return Single.zip(
            phonebookProvider.loadProfile(huid),
            loadContactsByHuid(huid),
            BiFunction { profile, contacts ->
                profilesMapper.mapProfileToDb(profile.getOrNull(), contacts)
            }
        )
    }

    /**
     * Interface entry point that delegates to the single-query preload.
     */
    override fun preload(huid: String, connType: String?, force: Boolean): Completable =
        preload(ProfileVoQuery(huid, connType), force)

    fun getCompanionProfile(chatId: String): Single<Optional<ProfileLiteVo>> {
        // Works like getMemberProfile, but looks up the current user's companion in the chat and
        // returns the lightweight profile.
        return chatMembersDao.getCompanionMember(chatId, userStateProvider.getUserHuid())
            .toSingleOptional()
            .flatMap { companionMember ->
                companionMember.getOrNull()?.let {
                    getProfileLiteVo(ProfileVoQuery(it.huid, it.connectionType))
                        .map { profile -> Optional.of(profile) }
                } ?: Single.just(Optional.empty())
            }
    }

    fun collectFromChats(chats: List<ChatDB>): List<ProfileVoQuery> =
        chats.filter { listOf("chat", "botx", "voex_call").contains(it.type) }
            .flatMap { chat -> chat.members.map { ProfileVoQuery(it.huid, it.connectionType) } }
            .distinct()

    fun collectFromEvents(events: Collection<MessageDB>): List<ProfileVoQuery> =
        events.filter {
            when (it.eventType) {
                // Events of these types contribute no queries.
                1008, 1009, 1010, 1011, 1012, 1013, 1014, 1023, 1024, 1025 -> false
                else -> true
            }
        }.flatMap { event ->
            val queries = LinkedHashSet<ProfileVoQuery>()
            val payload = event.payload
            // Payload of event 1042 is a JSON object holding the creator's huid
            if (event.eventType == MessageDB.EVENT_CALL_END_V2 && payload != "null") {
                // A payload that fails to parse, isn't an object, or has no string created_by
                // gives null and adds nothing.
                runCatching {
                    envelopeParser.toJsonTree(payload).asJsonObject.get("created_by").asString
                }.getOrNull()?.let { queries.add(ProfileVoQuery(it, null)) }
            }
            // A non-JSON payload is a list of huids
            if (payload != null && payload != "null" && !envelopeParser.isValidJsonString(payload)) {
                // Each part returned by the project's split extension becomes a query with no
                // connection type.
                payload.split().forEach { queries.add(ProfileVoQuery(it, null)) }
            }
            val sender = event.sender
            // A null or empty sender adds nothing.
            if (!sender.isNullOrEmpty()) {
                queries.add(ProfileVoQuery(sender, event.senderConnType))
            }
            event.mentions?.forEach { mention ->
                val mentionData = mention.mentionData
                if (mentionData is UserMentionData) {
                    queries.add(ProfileVoQuery(mentionData.userHuid, mentionData.connType))
                }
            }
            val reply = event.reply
            val replyPayload = reply?.payload
            if (reply != null && replyPayload != null) {
                // The reply's from huid is paired with the reply's own sender connection type, not
                // the event's.
                replyPayload.from?.let { queries.add(ProfileVoQuery(it, reply.senderConnType)) }
                replyPayload.mentions?.forEach { mention ->
                    val mentionData = mention.mentionData
                    if (mentionData is UserMentionData) {
                        queries.add(ProfileVoQuery(mentionData.userHuid, mentionData.connType))
                    }
                }
            }
            // A forwarded message adds its original sender together with that sender's connection
            // type.
            event.forward?.let { queries.add(ProfileVoQuery(it.senderHuid, it.senderConnType)) }
            queries
        }

    fun updateProfile(query: ProfileVoQuery, profileTs: Date?): Completable {
        // Nothing is refreshed for the current user, a null connection type, or a null timestamp.
        return if (!userStateProvider.isMyHuid(query.huid) && query.connType != null && profileTs != null) {
            userProfilesDao.getUpdatedAt(query.huid, query.connType)
                .toObservableOptional()
                .flatMapCompletable {
                    when {
                        // A missing stored timestamp, or one older than profileTs, triggers a
                        // forced preload. For example, stored 10:00 with profileTs 10:05 reloads,
                        // while equal times do not because after is strict.
                        it.isNull || profileTs.after(it.get()) -> preload(query, force = true)
                        else -> Completable.complete()
                    }
                }
        } else Completable.complete()
    }
}
