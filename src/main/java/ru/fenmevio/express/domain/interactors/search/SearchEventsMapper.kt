/*
 * Turns a search result grouped by chat into a flat list of event view objects for the search
 * screen. Chat names and avatars, parsed message texts and sender names are each fetched in bulk
 * first, then matched to events: name and avatar by chatId, text and sender name by syncId. Events
 * whose sender name cannot be found are left out. Each body is cut down to a short snippet around
 * the first case-insensitive match of the search text.
 */
package ru.fenmevio.express.domain.interactors.search

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirstOrNull

import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.chat.NameAvatarQuery
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

class SearchEventsMapper(
    private val getNameAvatarInteractor: GetNameAvatarInteractor,
    private val eventBodyInteractor: EventBodyInteractor,
    private val profilesInteractor: ProfilesInteractor,
    private val userStateProvider: UserStateProvider
) {
    /**
     * Search state and error are copied as they are, whether or not there are events.
     */
    suspend fun map(result: SearchEventsInteractor.LastResult): EventsSearchResultVO {
        // With no chats, no loaders are called at all.
        return if (result.resultByChats.isEmpty()) {
            EventsSearchResultVO(
                searchState = result.searchState,
                eventsVO = emptyList(),
                error = result.error
            )
        } else {
            val eventMetas = result.resultByChats.values.flatten()
            val chatsMetas = result.resultByChats.keys

            // The three loads run one after another, each suspending until its source completes.
            val nameAvatars = loadNameAvatars(chatsMetas)
            val messageTexts = loadMessageTexts(eventMetas)
            val senderNames = loadProfileNames(eventMetas)
            val eventsVO = result.resultByChats.flatMap { (chatMeta, eventMetas) ->
                // Events of chats without a resolved name/avatar are skipped
                nameAvatars[chatMeta.chatId]?.let { nameAvatarMeta ->
                    eventMetas.mapNotNull<EventMeta, EventsSearchResultVO.EventVO> { eventMeta ->
                        val messageText = messageTexts[eventMeta.syncId] ?: return@mapNotNull null
                        // A null name means no profile was found for this sender and connection
                        // type, so the event is dropped.
                        val senderName = senderNames[eventMeta.syncId] ?: return@mapNotNull null
                        EventsSearchResultVO.EventVO(
                            chatId = chatMeta.chatId,
                            chatType = chatMeta.chatType,
                            membersType = chatMeta.membersType,
                            isTrustedCtsUsers = chatMeta.isTrustedCtsUsers,
                            nameAvatar = nameAvatarMeta,
                            syncId = eventMeta.syncId,
                            insertedAt = eventMeta.insertedAt,
                            senderHuid = eventMeta.senderHuid,
                            senderName = senderName,
                            body = messageText.highlightSubstring(result.searchText),
                            searchText = result.searchText,
                            isMyMessage = eventMeta.senderHuid == userStateProvider.getUserHuid(),
                            sharedHistoryChat = chatMeta.sharedHistory,
                            isThread = chatMeta.isThread,
                        )
                    }
                }.orEmpty()
            }
            EventsSearchResultVO(searchState = result.searchState, eventsVO = eventsVO, error = result.error)
        }
    }

    /**
     * Thread chats are queried with the chat type "thread" instead of their own type; the result
     * is indexed by chatId in map.
     */
    private suspend fun loadNameAvatars(chats: Collection<ChatMeta>) =
        getNameAvatarInteractor.getList(
            chats.map { chatMeta ->
                NameAvatarQuery(
                    chatId = chatMeta.chatId,
                    chatType = if (chatMeta.isThread) "thread" else chatMeta.chatType,
                    name = chatMeta.name,
                    avatar = chatMeta.avatar,
                    myConnType = chatMeta.myConnType,
                    parentChatId = chatMeta.parentChatId
                )
            }
        ).await()

    /**
     * Fetches every sender in one batch call, then maps each syncId to the profile's name for that
     * sender's connection type. If two events share a syncId, the later one wins.
     */
    private suspend fun loadProfileNames(eventMetas: List<EventMeta>): Map<String, String?> {
        val profiles = profilesInteractor.getMultiProfileLiteVos(
            eventMetas.map { ProfileVoQuery(huid = it.senderHuid, connType = it.senderConnType) },
            myRealName = true,
            forceLoadTarget = true
        ).await()
        return eventMetas.associate { eventMeta ->
            eventMeta.syncId to profiles[eventMeta.senderHuid]?.get(eventMeta.senderConnType)?.name
        }
    }

    /**
     * Parses each body one at a time. If parsing emits nothing, the text becomes an empty string
     * rather than null, so the event is still kept.
     */
    private suspend fun loadMessageTexts(eventMetas: List<EventMeta>): Map<String, String> =
        eventMetas.associate { eventMeta ->
            val parsedBody = eventBodyInteractor.parse(
                syncId = eventMeta.syncId,
                body = eventMeta.body,
                mentions = eventMeta.mentions
            ).awaitFirstOrNull()

            eventMeta.syncId to parsedBody?.textWithoutMarkdown.orEmpty()
        }

    /**
     * Example: with text "Hello world from kotlin" and search text "WORLD", the prefix is "Hello "
     * and the match is "world", in its original case, taken at offset 6. If the search text is
     * absent, the whole text is treated as the prefix and the match is empty.
     */
    private fun String.highlightSubstring(searchText: String): String {
        return if (searchText.isBlank()) {
            this
        } else {
            val parts = split(searchText, ignoreCase = true, limit = 2)
            val prefix = parts.getOrNull(0).orEmpty()
            val suffix = parts.getOrNull(1).orEmpty()
            // Keeps only the 10 characters just before the match, marked with a leading "...".
            val preparedPrefix = if (prefix.length > MAX_PREFIX_SIZE) "...${prefix.takeLast(MAX_PREFIX_SIZE)}" else prefix
            val preparedInfix = drop(prefix.length).take(searchText.length)
            // Keeps at most 40 characters after the match, marked with a trailing "...".
            val preparedSuffix = if (suffix.length > MAX_SUFFIX_SIZE) "${suffix.take(MAX_SUFFIX_SIZE)}..." else suffix
            preparedPrefix + preparedInfix + preparedSuffix
        }
    }

    companion object {
        private const val MAX_PREFIX_SIZE = 10
        private const val MAX_SUFFIX_SIZE = 40
    }

}
