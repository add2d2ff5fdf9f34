/*
 * Builds mention suggestions (chats, channels, threads, catalog chats, chat members and contacts)
 * as MentionVo objects, and converts between message text holding {mention:id} placeholders and
 * display text holding names with positions. The suggestion entry points look up chats and catalog
 * entries with a transliterated query, add threads for the chats found plus threads matched by the
 * raw query, then remove duplicates by data and sort by name. The member path resolves each member
 * through getUserMention, which shares mentionsCache, keyed by huid, and the init block clears
 * that cache on every phonebook-name setting emission. On the text side, replaceTextMentionsToIds
 * inserts placeholders by stored offsets, getTextWithMentions swaps them for display names, and
 * setMentionsPositions recomputes each positionStart by searching the resulting text.
 */
package ru.fenmevio.express.domain.interactors.chat

import android.content.Context
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitFirstOrNull
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_base.extensions.join
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.chat.MentionSuggestNameAvatar
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.chat.MentionVoData
import ru.fenmevio.express.data.model.message.ChatMentionData
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.message.MentionAllData
import ru.fenmevio.express.data.model.message.UserMentionData
import ru.fenmevio.express.data.model.phonebook.MultiProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.phonebook.UserMultiProfile
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain.mappers.ProfilesMapper
import ru.fenmevio.express.domain_settings.interactor.settings_v2.PhonebookSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.utils.Transliterator

class ChatMentionsInteractor(
    private val context: Context,
    private val userStateProvider: UserStateProvider,
    internal val chatsDao: ChatsDao,
    private val catalogDao: CatalogDao,
    private val getChatVoInteractor: GetChatVoInteractor,
    private val profilesInteractor: ProfilesInteractor,
    private val searchMergedContactsInteractor: SearchMergedContactsInteractor,
    private val profilesMapper: ProfilesMapper,
    private val mentionMapper: MentionMapper,
    private val chatsSearcher: ChatsSearcher,
    private val chatDbToVoMapper: ChatDbToVoMapper,
    private val threadsSearcher: ThreadsSearcher,
    phonebookSettingsInteractor: PhonebookSettingsInteractor
) {

    /**
     * Keyed by user huid and filled only by getUserMention, which stores a copy of each user
     * mention it builds. A later request with a different connType misses and overwrites the
     * entry, so at most one conn type per huid is kept.
     */
    internal val mentionsCache = ConcurrentHashMap<String, MentionVo>()
    /**
     * Group 1 captures the id, which may hold only ASCII letters, digits and hyphens, so
     * "{mention:ab-12}" yields "ab-12". A placeholder whose id has other characters never matches
     * and stays in the text unchanged.
     */
    private val mentionPattern = Pattern.compile("\\{mention:([a-zA-Z0-9\\-]+)\\}")

    init {
        // The collection is launched in its own IOScope and is not cancelled from this class, so
        // every later emission empties the cache and the next getUserMention call rebuilds entries
        // from profiles.
        phonebookSettingsInteractor
            .observePhonebookNameEnabled()
            .onEach {
                mentionsCache.clear()
            }
            .flowOnIO()
            .launchIn(IOScope())
    }

    /**
     * A null receiver gives false instead of throwing, so mentions with a null searchField are
     * dropped by every filter that uses this.
     */
    private infix fun String?.containsIgnoreCase(
        str: String
    ): Boolean {
        return this?.contains(str, ignoreCase = true) ?: false
    }

    /**
     * Loads every group_chat and channel chat, keeps visible ones whose searchField contains the
     * query case-insensitively (an empty query keeps all visible ones), and maps each to a chat
     * mention whose type is "channel" or "chat" by mapChatTypeName.
     */
    suspend fun getGroupChatMentions(
        query: String,
        explicit: String
    ): List<MentionVo> {
        return getChatVoInteractor.getByChatType(
            listOf("group_chat", "channel")
        )
            .filter { chatVo ->
                chatVo.baseMeta.isVisible &&
                    chatVo.searchField.contains(query, true)
            }
            .map { chatVo ->
                with(chatVo) {
                    MentionVo(
                        data = MentionVoData.Chat(groupChatId = chatId),
                        name = nameAvatarMeta.name(),
                        nameAvatarMeta = nameAvatarMeta.asLoaded().let {
                            MentionSuggestNameAvatar(
                                name = nameAvatarMeta.name(),
                                avatar = it?.avatar,
                                avatarHash = nameAvatarMeta.avatarId() ?: chatId
                            )
                        },
                        remoteName = nameAvatarMeta.name(),
                        membersType = baseMeta.membersType,
                        type = mapChatTypeName(baseMeta.chatType),
                        positionStart = 0,
                        explicitChars = explicit,
                        searchField = searchField,
                        serverName = null,
                        companyPosition = null,
                        phoneBookName = null,
                        isFromTrustedServer = baseMeta.isTrustedCtsUsers,
                        chatType = baseMeta.chatType,
                    )
                }
            }
    }

    /**
     * The searcher yields matching chat ids, which are then loaded as chat VOs. awaitFirst takes
     * only the first list emitted and throws if the stream completes without emitting.
     */
    private suspend fun getChatMentions(
        query: String,
        explicit: String
    ): List<MentionVo> {
        return chatsSearcher
            .findChats(query)
            .flatMapObservable { getChatVoInteractor.getByIdList(it) }
            .map { chats ->
                chats.map { chatVo ->
                    with(chatVo) {
                        MentionVo(
                            data = MentionVoData.Chat(groupChatId = chatId),
                            name = nameAvatarMeta.name(),
                            nameAvatarMeta = nameAvatarMeta.asLoaded().let {
                                MentionSuggestNameAvatar(
                                    name = nameAvatarMeta.name(),
                                    avatar = it?.avatar,
                                    avatarHash = nameAvatarMeta.avatarId() ?: chatId
                                )
                            },
                            remoteName = nameAvatarMeta.name(),
                            membersType = baseMeta.membersType,
                            type = mapChatTypeName(baseMeta.chatType),
                            positionStart = 0,
                            explicitChars = explicit,
                            searchField = searchField,
                            serverName = null,
                            companyPosition = null,
                            phoneBookName = null,
                            isFromTrustedServer = baseMeta.isTrustedCtsUsers,
                            chatType = baseMeta.chatType,
                        )
                    }
                }
            }
            .awaitFirst()
    }

    /**
     * Catalog rows carry no avatar id, so the chat id serves as the avatar hash, the search field
     * is just the name, and every catalog entry is marked as from a trusted server.
     */
    private suspend fun getCatalogMentions(
        query: String,
        explicit: String
    ): List<MentionVo> {
        return catalogDao.findChats(query)
            .map { chatVo ->
                with(chatVo) {
                    MentionVo(
                        data = MentionVoData.Chat(groupChatId = chatId),
                        name = name,
                        nameAvatarMeta = MentionSuggestNameAvatar(
                            avatarHash = chatId,
                            name = name,
                            avatar = avatar
                        ),
                        remoteName = name,
                        membersType = connType,
                        type = mapChatTypeName(chatType),
                        positionStart = 0,
                        explicitChars = explicit,
                        searchField = name,
                        serverName = null,
                        companyPosition = null,
                        phoneBookName = null,
                        isFromTrustedServer = true,
                        chatType = chatType,
                    )
                }
            }
    }

    suspend fun deleteMentionsToChat(chatId: String) {
        // Writing null clears the stored mentions for this chat.
        chatsDao.updateMentions(chatId, null)
    }

    /**
     * Thread ids come from two lookups run concurrently in separate IOScopes: active threads of
     * the given chats and threads whose starter message matches the query. Their results are
     * merged and de-duplicated, then mapped to thread VOs; if the mapper emits nothing the result
     * is an empty list.
     */
    private suspend fun getThreadMentions(
        query: String,
        explicit: String,
        chatIds: List<String>
    ): List<MentionVo> {
        return listOf(
            IOScope()
                .async { chatsDao.getActiveThreadIdForChats(chatIds) },
            IOScope()
                .async { threadsSearcher.searchThreadsInStarter(query) }
        )
            .awaitAll()
            .flatten()
            .distinct()
            .let { chats -> chatDbToVoMapper.mapDbsToThreadVOs(chats, false) }
            .awaitFirstOrNull()
            ?.map { thread ->
                MentionVo(
                    data = MentionVoData.Chat(groupChatId = thread.chatId),
                    name = context.getString(R.string.chat_toolbar_title_thread, thread.nameAvatarMeta.name()),
                    nameAvatarMeta = MentionSuggestNameAvatar(
                        avatarHash = thread.chatId,
                        name = thread.nameAvatarMeta.name(),
                        avatar = thread.nameAvatarMeta.asLoaded()?.avatar
                    ),
                    remoteName = thread.nameAvatarMeta.name(),
                    membersType = thread.baseMeta.membersType,
                    type = "thread",
                    positionStart = 0,
                    explicitChars = explicit,
                    searchField = thread.sortingSearchField(),
                    serverName = null,
                    companyPosition = null,
                    phoneBookName = null,
                    isFromTrustedServer = thread.parentChatMeta.isTrustedCtsUsers,
                    starterMessageBody = thread.starterMessage.messageBody?.textWithoutMarkdown
                )
            }
            ?: emptyList()
    }

    /**
     * Returns a user mention for one member, from the cache if possible, otherwise from the
     * profile store. It returns null when the profile is not present, and callers drop such
     * members.
     */
    private suspend fun getUserMention(
        huid: String,
        connType: String?,
        explicit: String,
        isAdmin: Boolean
    ): MentionVo? {
        // A cached entry is used when no conn type is requested or its membersType equals the
        // requested one. isAdmin and explicitChars are replaced on the copy because they depend on
        // the current chat and call, not on the profile. Example: cached with "cts" and requested
        // with "rts" is a miss, which reloads and overwrites the entry.
        mentionsCache[huid]?.takeIf { connType == null || it.membersType == connType }?.let { cached ->
            return cached.copy(
                data = (cached.data as? MentionVoData.User)?.copy(isAdmin = isAdmin) ?: cached.data,
                explicitChars = explicit
            )
        }

        // isNotPresent marks an absent profile, which ends the chain with null.
        val mention = profilesInteractor.getMultiProfile(ProfileVoQuery(huid, connType))
            .await()
            .takeIf { !it.isNotPresent }
            ?.get()
            ?.let { userProfile ->
                profilesMapper.mapToUserViewData(userProfile, connType, true).let { profile ->
                    MentionVo(
                        data = MentionVoData.User(
                            huid = profile.huid,
                            userKind = profile.kind,
                            isAdmin = isAdmin == true
                        ),
                        name = profile.name,
                        nameAvatarMeta = MentionSuggestNameAvatar(
                            avatarHash = profile.huid,
                            name = profile.name,
                            avatar = profile.avatar
                        ),
                        remoteName = if (profile.connType == "cts" && profile.ctsName != null) profile.ctsName else profile.rtsName,
                        membersType = profile.connType,
                        type = "user",
                        positionStart = 0,
                        explicitChars = explicit,
                        searchField = userProfile.getSearchField(profile.connType),
                        serverName = profile.serverName,
                        companyPosition = profile.companyPosition,
                        phoneBookName = profile.rtsName,
                        isFromTrustedServer = profile.isTrustedCtsUser,
                        isMyMention = profile.huid == userStateProvider.getUserHuid()
                    )
                }
            }

        (mention?.data as? MentionVoData.User)?.let { userData ->
            mentionsCache.put(userData.huid, mention.copy())
        }

        return mention
    }

    /**
     * Only "channel" keeps its name; any other value, including null and "group_chat", maps to
     * "chat".
     */
    internal fun mapChatTypeName(chatType: String?) = if (chatType == "channel") {
        "channel"
    } else {
        "chat"
    }

    /**
     * Returns nothing unless the contact searcher says this keyword should trigger a search. Each
     * found contact expands into one mention per phone entry, so a contact with three entries
     * gives three suggestions.
     */
    suspend fun getContactUserMentions(
        keywords: String,
        explicit: String
    ): List<MentionVo> {

        if (!searchMergedContactsInteractor.needActivateSearch(keywords)) return emptyList()

        return searchMergedContactsInteractor
            .searchForMention(keywords)
            .toList()
            .await()
            .flatMap { profile ->
                     profile.phoneEntriesVo
                         .map { entry ->
                             MentionVo(
                                 data = MentionVoData.User(
                                     huid = entry.huid ?: "",
                                     userKind = entry.userKind,
                                     isAdmin = false
                                 ),
                                 name = entry.name,
                                 nameAvatarMeta = MentionSuggestNameAvatar(
                                     avatarHash = entry.huid ?: "",
                                     name = entry.name,
                                     avatar = entry.avatar
                                 ),
                                 remoteName = (if (entry.connType == "cts" && entry.ctsName != null) entry.ctsName else entry.rtsName)
                                     ?: context.getString(R.string.unknown_name),
                                 membersType = entry.connType,
                                 type = "contact",
                                 positionStart = 0,
                                 explicitChars = explicit,
                                 searchField = entry.searchedField,
                                 serverName = entry.ctsServerName,
                                 companyPosition = entry.moreInfo,
                                 phoneBookName = entry.moreInfo,
                                 isFromTrustedServer = entry.isTrustedCtsUser,
                                 isMyMention = entry.huid == userStateProvider.getUserHuid()
                             )
                         }
            }
    }

    /**
     * Takes local profiles active on RTS and maps each with "cts" when CTS is active, else "rts".
     * Unknown profiles are dropped, and the empty-string check passes for any non-null
     * searchField, so it removes only mentions without one.
     */
    suspend fun getLocalMentions(explicit: String): List<MentionVo> {
        return profilesInteractor
            .getLocalMultiProfiles()
            .await()
            .filter { it.isRtsActive() }
            .map(::mapToProfileVo)
            .filter { profile ->
                !profile.isUnknown && profile.searchField.containsIgnoreCase("")
            }
            .map { profile ->
                val connType = profile.connType

                with(profile) {
                    MentionVo(
                        data = MentionVoData.User(
                            huid = huid,
                            userKind = kind,
                            isAdmin = false
                        ),
                        name = name,
                        nameAvatarMeta = MentionSuggestNameAvatar(
                            avatarHash = huid,
                            name = name,
                            avatar = avatar
                        ),
                        remoteName = if (connType == "cts" && ctsName != null) ctsName else rtsName,
                        membersType = connType,
                        type = "contact",
                        positionStart = 0,
                        explicitChars = explicit,
                        searchField = searchField,
                        serverName = serverName,
                        companyPosition = companyPosition,
                        phoneBookName = moreInfo,
                        isFromTrustedServer = isTrustedCtsUser,
                        isMyMention = huid == userStateProvider.getUserHuid()
                    )
                }
            }
    }

    /**
     * Returns display text and its mention objects in placeholder order. Stored offsets are first
     * turned into placeholders, each known placeholder is then replaced with a display name, and
     * finally positions are recomputed by searching the resulting text for each name.
     */
    suspend fun getTextWithMentions(
        text: String,
        mentionList: List<Mention>?
    ): Pair<String, List<MentionVo>> {

        val replacedJson = replaceTextMentionsToIds(text, mentionList)
        val mentionById = mentionList?.associateBy { it.mentionId }.orEmpty()
        val mentionVo = mutableListOf<MentionVo>()
        val matcher = mentionPattern.matcher(replacedJson)
        val result = StringBuffer()
        // Profiles for all user mentions are fetched in one call before the loop, keyed by huid
        // and then by conn type.
        val profiles = getProfilesForMentions(mentionList)

        while (matcher.find()) {
            val extractedId = matcher.group(1)
            val trimmedId = extractedId?.trim { it <= ' ' }
            // Placeholders without a known mention are left in the text as they are
            val mention = trimmedId?.let { mentionById[it] } ?: continue

            val mentionData = mention.mentionData
            // Thread chat mentions get the thread title format, mention-all uses the mention type
            // itself as its text, and user mentions prefer the current profile name for that huid
            // and conn type over the stored name. A null result becomes "Unsupported".
            val replacement = when (mentionData) {
                is ChatMentionData -> {
                    if (mention.mentionType == "thread") {
                        context.getString(R.string.chat_toolbar_title_thread, mentionData.name)
                    } else {
                        mentionData.name
                    }
                }
                is MentionAllData -> {
                    mention.mentionType
                }
                is UserMentionData -> {
                    profiles[mentionData.userHuid]?.get(mentionData.connType)?.name
                        ?: mentionData.name
                }
                else -> mentionData?.name
            } ?: "Unsupported"

            // quoteReplacement keeps a "$" or "\" in a name from being read as a group reference
            // by appendReplacement.
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement))
            // The mapper gets position 0 here because real positions are known only after all
            // replacements. A null mapping drops the mention object while its text has already
            // been replaced.
            mentionMapper.mapMentionToMentionVo(mention, 0, replacement)?.let {
                mentionVo.add(it)
            }
        }
        // Copies the text after the last placeholder, or the whole text if nothing matched.
        matcher.appendTail(result)

        // setMentionsPositions writes positionStart into the same objects held in mentionVo, so
        // its returned list is not needed here.
        setMentionsPositions(result.toString(), mentionVo)
        return result.toString() to mentionVo
    }

    /**
     * Builds one query per user mention (huid plus conn type); other mention kinds are skipped,
     * and a null list sends an empty query list.
     */
    private suspend fun getProfilesForMentions(
        mentions: List<Mention>?
    ): Map<String, MultiProfileLiteVo> {
        val profilesToGet = mentions?.mapNotNull { mention ->
            (mention.mentionData as? UserMentionData)?.let { userData ->
                ProfileVoQuery(userData.userHuid, userData.connType)
            }
        }.orEmpty()

        return profilesInteractor.getMultiProfileLiteVos(profilesToGet, true).await()
    }

    /**
     * The conn type is chosen by whether the profile's CTS connection is active, else "rts".
     */
    private fun mapToProfileVo(userProfile: UserMultiProfile): ProfileVo {
        return profilesMapper.mapToUserViewData(
            userProfile,
            if (userProfile.isCtsActive()) "cts" else "rts",
            true
        )
    }

    /**
     * The text still contains placeholders; each mention's position is where it would sit once
     * every earlier placeholder is removed. Example: in "Hi {mention:a} and {mention:b}" the first
     * match is at 3 and gives 3, then the offset grows by 11, so the second match at 19 gives 8,
     * its index in "Hi  and ".
     */
    suspend fun mapMentionsWithPosition(
        text: String?,
        mentions: List<Mention>?
    ): List<MentionVo> {
        if (text.isNullOrEmpty() || mentions.isNullOrEmpty()) return emptyList()
        var cumulativeLengthDiff = 0
        val mentionVoList = mutableListOf<MentionVo>()
        val mentionMap = mentions.associateBy {
            "{mention:${it.mentionId}}"
        }
        // Each key is quoted because braces are regex metacharacters, and the keys are joined into
        // one alternation. mentions is non-empty here, so the alternation has at least one entry.
        val pattern = "(${mentionMap.keys.map(Pattern::quote).join("|")})".toRegex()
        val allProfiles = ArrayList<ProfileVo>()
        // All local profiles are loaded once; a user not among them keeps the name the mapper
        // produced.
        profilesInteractor.getLocalMultiProfiles().await().forEach {
            allProfiles.add(mapToProfileVo(it))
        }
        for (matchResult in pattern.findAll(text)) {
            val matchedText = matchResult.groupValues[0]

            mentionMap[matchedText]?.let { mention ->
                val mentionVo = mentionMapper.mapMentionToMentionVo(
                    mention,
                    matchResult.range.first - cumulativeLengthDiff
                )

                // The placeholder length is added even when mapping fails, so later positions
                // still account for this placeholder.
                cumulativeLengthDiff += matchedText.length

                if (mentionVo == null) return@let

                val userMentionData = mention.mentionData as? UserMentionData

                mentionVoList.add(
                    if (userMentionData != null) {
                        // Matched by huid only, ignoring conn type, and the first matching profile
                        // wins.
                        val userProfile = allProfiles.firstOrNull {
                            it.huid == userMentionData.userHuid
                        }
                        mentionVo.copy(
                            name = userProfile?.name ?: mentionVo.name,
                            nameAvatarMeta = mentionVo.nameAvatarMeta.copy(name = userProfile?.name ?: mentionVo.nameAvatarMeta.name)
                        )
                    } else if (mentionVo.type == "thread") {
                        // Thread mentions get the thread title format around their stored name.
                        mentionVo.copy(
                            name = context.getString(R.string.chat_toolbar_title_thread, mentionVo.name),
                        )
                    } else {
                        mentionVo
                    }
                )
            }
        }

        return mentionVoList
    }

    /**
     * Chat and catalog lookups get the query transliterated from Cyrillic to Latin, while the
     * thread search gets the original keywords. Steps run one after another because the thread
     * lookup needs the ids of the chats found.
     */
    suspend fun onProcessingChatMentions(
        keywords: String,
        explicit: String,
    ): List<MentionVo> {
        val cyrToLatinText = Transliterator.cyr2lat(keywords)
        val chatMentions = getChatMentions(cyrToLatinText, explicit)
        val chatMentionsCatalog = getCatalogMentions(cyrToLatinText, explicit)
        val allChatMentions = chatMentions + chatMentionsCatalog

        val chatIds = allChatMentions.mapNotNull { it.data?.id }
        val chatsMentions = getThreadMentions(keywords, explicit, chatIds)

        val allThreadMentions = allChatMentions + chatsMentions

        // distinctBy keeps the first occurrence, so a chat found by the searcher wins over the
        // same chat from the catalog or thread lists; names are then sorted in case-sensitive
        // string order.
        return allThreadMentions
            .distinctBy { it.data }
            .sortedBy { it.name }
    }

    /**
     * Returns an empty list when the chat cannot be loaded or its type is not handled below. The
     * current user is never suggested.
     */
    suspend fun onProcessingChatUserMention(
        keywords: String,
        explicit: String,
        chatId: String
    ): List<MentionVo> {
        val currentChat = getChatVoInteractor.getForMentionHolderChat(chatId) ?: return emptyList()
        val currentUserHuid = userStateProvider.getUserHuid()

        return when (currentChat.chatType) {
            "global",
            "voex_call",
            "group_chat" -> {
                // Members are resolved one at a time through getUserMention, so repeated calls for
                // the same chat mostly hit the cache. Members whose profile is missing are
                // dropped.
                val mentionList = currentChat.members.filter { it.huid != currentUserHuid }
                    .map {
                        val isAdmin = currentChat.admins.contains(it.huid)
                        getUserMention(
                            huid = it.huid,
                            connType = it.connType,
                            explicit = explicit,
                            isAdmin = isAdmin
                        )
                    }.filterNotNull().toMutableList()

                // The mention-all entry is put first and then goes through the same keyword filter
                // as the members.
                mentionList.add(
                    0,
                    MentionVo(
                        MentionVoData.Chat(groupChatId = chatId),
                        "all",
                        MentionSuggestNameAvatar(
                            name = "all",
                            avatar = currentChat.avatar,
                            avatarHash = chatId
                        ),
                        "all",
                        currentChat.membersType,
                        0,
                        "all",
                        explicit,
                        "all",
                        context.getString(R.string.chat_mention_all),
                        null,
                        null,
                        null,
                        chatsDao.getIsTrustedCtsUsersBlocking(chatId),
                        false,
                        currentChat.name
                    )
                )
                // Empty keywords keep every entry that has a non-null search field.
                mentionList.filter { it.searchField containsIgnoreCase keywords }
            }
            "channel" -> {
                // In a channel only admins are resolved, so isAdmin is true for each of them, and
                // of those only bots ("botx") whose search field matches the keywords are kept.
                currentChat
                    .members.filter { it.huid != currentUserHuid && it.huid in currentChat.admins }
                    .map {
                        val isAdmin = it.huid in currentChat.admins
                        getUserMention(
                            huid = it.huid,
                            connType = it.connType,
                            explicit = explicit,
                            isAdmin = isAdmin
                        )
                    }.filterNotNull()
                    .filter {
                        (it.data as? MentionVoData.User)?.userKind == "botx" && it.searchField containsIgnoreCase keywords
                    }
            }
            else -> emptyList()
        }
    }

    /**
     * Same flow as onProcessingChatMentions, but the chat source is the visible local group chats
     * and channels filtered by their searchField instead of the chat searcher.
     */
    suspend fun onProcessingGroupChatMention(
        keywords: String,
        explicit: String,
    ): List<MentionVo> {
        val cyrToLatinText = Transliterator.cyr2lat(keywords)
        val chatMentions = getGroupChatMentions(cyrToLatinText, explicit)
        val chatMentionsCatalog = getCatalogMentions(cyrToLatinText, explicit)
        val allChatMentions = chatMentions + chatMentionsCatalog

        val chatIds = allChatMentions.mapNotNull { it.data?.id }
        val chatsMentions = getThreadMentions(keywords, explicit, chatIds)

        val allThreadMentions = allChatMentions + chatsMentions

        return allThreadMentions
            .distinctBy { it.data }
            .sortedBy { it.name }
    }

    /**
     * Each mention's nameWithExplicitChars is replaced by its explicitChars alone, so the trigger
     * characters stay and the name goes. Mentions sharing the same nameWithExplicitChars collapse
     * into one map entry. Null or empty input is returned unchanged.
     */
    fun removeAllMentionFromText(text: String?, mentionVoList: List<MentionVo>?): String? {
        if (text.isNullOrEmpty() || mentionVoList.isNullOrEmpty()) return text
        val replaceMap = hashMapOf<String, String>()
        mentionVoList.forEach {
            replaceMap[it.nameWithExplicitChars] = it.explicitChars
        }
        return StringUtils.replaceAll(text, replaceMap)
    }

    /**
     * Every placeholder of the given mentions is removed outright. Null or empty input is returned
     * unchanged.
     */
    fun removeAllMentionFromTextById(text: String?, mentions: List<Mention>?): String? {
        if (text.isNullOrEmpty() || mentions.isNullOrEmpty()) return text
        val replaceMap = hashMapOf<String, String>()
        mentions.forEach {
            replaceMap["{mention:${it.mentionId}}"] = ""
        }
        return StringUtils.replaceAll(text, replaceMap)
    }

    /**
     * Replaces each mention's stored range with its placeholder. Mentions without both positions
     * are skipped. StringBuilder.replace throws if a start is negative, past the text length or
     * past its end.
     */
    fun replaceTextMentionsToIds(trimmedBody: String, mentions: List<Mention>?): String {
        if (trimmedBody.isBlank() || mentions.isNullOrEmpty()) return trimmedBody
        val textMention = StringBuilder(trimmedBody)

        // Sorting by start position descending means each replacement changes the length only
        // after ranges still to be processed. Example: in "Hi Ann and Bob" with Ann at 3..6 and
        // Bob at 11..14, Bob is replaced first, so Ann's offsets still hold.
        Collections.sort(mentions, Collections.reverseOrder(Mention.COMPARE_BY_START_POSITION))

        mentions.forEach { mention ->
            val mentionId = String.format("{mention:%s}", mention.mentionId)
            val positionStart = mention.mentionData?.positionStart
            val positionEnd = mention.mentionData?.positionEnd
            if (positionStart != null && positionEnd != null) {
                textMention.replace(positionStart, positionEnd, mentionId)
            }
        }
        return textMention.toString()
    }

    /**
     * Positions are recomputed from the text before the mentions are mapped and written, so
     * mentions whose text no longer appears are not stored. A null or empty list is first cleared
     * and then still goes through the write below.
     */
    suspend fun saveMentions(
        chatId: String,
        text: String?,
        mentionVoList: List<MentionVo>?
    ) {
        if (mentionVoList.isNullOrEmpty()) deleteMentionsToChat(chatId)
        setMentionsPositions(text, mentionVoList).let {
            mentionMapper.mapMentionVoToMention(it)
        }.let {
            chatsDao.updateMentions(chatId, it)
        }
    }

    /**
     * Sets positionStart on the given objects in place and returns only those found in the text,
     * in order of appearance. Null or empty input yields an empty list.
     */
    fun setMentionsPositions(
        text: String?,
        mentionVoList: List<MentionVo>?
    ): List<MentionVo> {
        if (text.isNullOrEmpty() || mentionVoList.isNullOrEmpty()) return arrayListOf()
        val resultMentions = arrayListOf<MentionVo>()
        val mentionMap = HashMap<String, ArrayList<MentionVo>>()

        // Mentions are grouped by their text in list order, so repeated mentions of the same name
        // are assigned to occurrences first-come, first-served.
        mentionVoList.forEach {
            val nameWithExplicitChars = it.nameWithExplicitChars
            if (mentionMap.containsKey(nameWithExplicitChars)) {
                val currentList = mentionMap[nameWithExplicitChars]
                currentList?.add(it)
            } else {
                val newList = arrayListOf(it)
                mentionMap[nameWithExplicitChars] = newList
            }
        }

        val mentions = ArrayList(mentionMap.keys)
        // Reverse order puts a longer key before any key that is its prefix, so the alternation
        // prefers "@Ann Lee" over "@Ann" at the same spot.
        Collections.sort(mentions, Collections.reverseOrder())
        val regexPattern = "(${mentions.map(Pattern::quote).join("|")})"
        val matcher = Pattern.compile(regexPattern).matcher(text)
        var matchStart: Int
        while (matcher.find()) {
            val mentionKey = matcher.group(1)
            val mentionVoData = mentionKey?.let { mentionMap[it] }
            if (mentionVoData != null && mentionVoList.isNotEmpty()) {
                // The position points past the explicit trigger characters. Example: "@Ann" at
                // index 3 with "@" as explicitChars gives 4.
                matchStart = matcher.start(1) + mentionVoData[0].explicitChars.length
                mentionVoData[0].positionStart = matchStart
                resultMentions.add(mentionVoData[0])
                mentionVoData.remove(mentionVoData[0])
                // Once a key's mentions are used up it is dropped from the map, so later
                // occurrences of the same text still match the regex but are skipped.
                if (mentionVoData.isEmpty() && mentionKey != null) {
                    mentionMap.remove(mentionKey)
                }
            }
        }

        return resultMentions
    }
}
