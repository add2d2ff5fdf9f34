/*
 * Resolves join deep links for chats, channels, conferences and calls into a result variant, and
 * builds shareable join links that are copied to the clipboard. handleJoinDeepLink checks feature
 * toggles, parses the link and looks up a local chat. If the user is still a member, it returns
 * early; otherwise it loads chat info from the server and, for conferences and calls, joins at
 * once through joinByLink. Server exceptions about access codes, permissions, expiry and
 * terminated calls become result variants. The generation methods get a link from the server or
 * from the conference cache, prefix scheme, endpoint and join type, and post the clipboard write
 * to the main looper.
 */
package ru.fenmevio.express.domain.interactors.chat

import android.content.Context
import android.os.Handler
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitFirstOrNull
import ru.fenmevio.express.R
import ru.fenmevio.express.data.database.dao.ConferenceDao
import ru.fenmevio.express.data.model.websocket.replies.VoexCallsReply
import ru.fenmevio.express.data.model.websocket.requests.ChatInfoByLinkRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatJoinByLinkRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatLinksGenRequest
import ru.fenmevio.express.data.model.websocket.requests.VoexConferenceInfoRequest
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.mappers.ChatToDbMapper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.exceptions.LinkCallTerminatedException
import ru.fenmevio.express.exceptions.LinkExpiredException
import ru.fenmevio.express.exceptions.NotPermittedException
import ru.fenmevio.express.exceptions.WrongLinkAccessCodeException
import ru.fenmevio.express.exceptions.ChatNotFoundException
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

/**
 * The context is used only to read the localized password string and to reach the main looper for
 * clipboard writes.
 */
class JoinDeepLinkInteractor(
    internal val context: Context,
    private val getChatInteractor: GetChatInteractor,
    private val phoenixEventSender: PhoenixEventSender,
    private val chatToDbMapper: ChatToDbMapper,
    private val chatsSynchronizer: ChatsSynchronizer,
    private val featureToggleManager: FeatureToggleManager,
    private val activeRoomsData: ActiveRoomsData,
    private val conferenceDao: ConferenceDao
) {
    companion object {
        const val JOIN_DEEP_LINK_GENERATE_SCHEME = "https://"
        const val JOIN_DEEP_LINK_DOMAIN = "join-link.example"
        const val JOIN_DEEP_LINK_ENDPOINT = "${JOIN_DEEP_LINK_DOMAIN}/join"

        /**
         * These are the path segments after the endpoint, and the parsed joinType is compared
         * against them.
         */
        const val JOIN_TYPE_CALL = "call"
        const val JOIN_TYPE_CONFERENCE = "room"
        const val JOIN_TYPE_CHAT = "chat"
        const val JOIN_TYPE_CHANNEL = "channel"

        /**
         * Polling for a joined call makes up to RETRY_COUNT_GET_CALL_LIST requests and sleeps
         * DELAY_GET_CALL_LIST after each miss, including the last, so it waits 2500 ms at most.
         */
        const val DELAY_AFTER_JOIN = 500L
        const val DELAY_GET_CALL_LIST = 500L
        const val RETRY_COUNT_GET_CALL_LIST = 5
    }

    /**
     * Main method for handling deep link.
     * @param encodedLink - encoded deeplink string after the join endpoint
     * @param accessCode - accessCode for deeplink, if supported
     * */
    suspend fun handleJoinDeepLink(
        encodedLink: String,
        accessCode: String? = null,
    ): HandleJoinDeepLinkResult {
        // The toggle is checked before parsing, so ApiNotAvailable is returned even for a
        // malformed link when deep links are disabled.
        if (!featureToggleManager.deepLinkSupported()) return HandleJoinDeepLinkResult.ApiNotAvailable
        val deeplinkData = JoinDeepLinkParser.parse(encodedLink)
        if (!featureToggleManager.isConferenceSupported() && deeplinkData.joinType == JOIN_TYPE_CONFERENCE) {
            return HandleJoinDeepLinkResult.ApiNotAvailable
        }
        // Only ChatNotFoundException counts as "not a member"; any other lookup failure propagates
        // to the caller.
        val existedChat = try {
            getChatInteractor.getByIdSuspended(deeplinkData.chatId)
        } catch (e: ChatNotFoundException) {
            null
        }
        // A chat that exists locally but has left set falls through to the join flow below, so a
        // former member can rejoin.
        if (existedChat != null && !existedChat.left) {
            when (deeplinkData.joinType) {
                JOIN_TYPE_CHAT,
                JOIN_TYPE_CHANNEL,
                JOIN_TYPE_CONFERENCE -> {
                    return HandleJoinDeepLinkResult.AlreadyExists(
                        chatId = existedChat.chatId,
                        joinDeepLinkType = deeplinkData.joinType
                    )
                }

                // For calls, a local chat is not enough. The call must still appear in the
                // server's call list as a VOEX_CALL whose callId equals the link's chatId,
                // otherwise CallExpired is returned.
                JOIN_TYPE_CALL -> {
                    val callList = phoenixEventSender.voexCalls().awaitFirst()
                    return callList.voexCalls.firstOrNull {
                        it.callId == deeplinkData.chatId && ActiveRoomCallType.getActiveRoomCallTypeByReply(
                            it.callType
                        ) == ActiveRoomCallType.VOEX_CALL
                    }
                        ?.let {
                            HandleJoinDeepLinkResult.AlreadyExists(
                                chatId = existedChat.chatId,
                                joinDeepLinkType = deeplinkData.joinType
                            )
                        } ?: run {
                        HandleJoinDeepLinkResult.CallExpired
                    }
                }

                else -> error("Wrong join link: $encodedLink")
            }
        }
        // One try wraps both the info request and the join, so exceptions from either are mapped
        // by the catch below.
        try {
            // Info is loaded for every join type, so if this request fails, no join request is
            // sent for a conference or call.
            val joinInfo = loadJoinChatInfo(deeplinkData, accessCode)
            when (deeplinkData.joinType) {
                JOIN_TYPE_CHAT,
                JOIN_TYPE_CHANNEL -> {
                    // Chats and channels are not joined here; the result carries the preview info
                    // and the parsed link data instead.
                    return HandleJoinDeepLinkResult.ReadyForJoinToChat(
                        joinDeepLinkChatInfo = joinInfo,
                        joinDeepLinkType = deeplinkData.joinType,
                        joinDeepLinkData = deeplinkData
                    )
                }

                JOIN_TYPE_CONFERENCE -> {
                    return joinByLink(
                        linkId = deeplinkData.linkId,
                        serverId = deeplinkData.serverId,
                        joinDeepLinkType = deeplinkData.joinType,
                        accessCode = accessCode,
                        delayAfterJoin = true
                    )
                }

                JOIN_TYPE_CALL -> {
                    // The join request is sent before polling, so the user may already be joined
                    // even when this branch returns CallExpired.
                    val callResult = joinByLink(
                        linkId = deeplinkData.linkId,
                        serverId = deeplinkData.serverId,
                        joinDeepLinkType = deeplinkData.joinType,
                        accessCode = accessCode
                    )
                    // Wait until the joined call shows up in the call list
                    var callFromList: VoexCallsReply.VoexCall? = null
                    var retryCount = 0
                    // If the call shows up on the third poll, two 500 ms delays have passed and
                    // the loop breaks. If it never shows up, five polls run.
                    while (retryCount < RETRY_COUNT_GET_CALL_LIST) {
                        retryCount++
                        val callList = phoenixEventSender.voexCalls().awaitFirst()
                        callFromList = callList.voexCalls.firstOrNull {
                            it.callId == deeplinkData.chatId && ActiveRoomCallType.getActiveRoomCallTypeByReply(
                                it.callType
                            ) == ActiveRoomCallType.VOEX_CALL
                        }
                        if (callFromList != null) break
                        delay(DELAY_GET_CALL_LIST)
                    }
                    return if (callFromList != null) callResult else HandleJoinDeepLinkResult.CallExpired
                }

                else -> {
                    error("Wrong join link: $encodedLink")
                }
            }
        } catch (e: Exception) {
            // Only these four exception types become results; whether the link is a call or
            // something else decides between CallExpired and ConferenceExpired.
            when (e) {
                is WrongLinkAccessCodeException -> {
                    return HandleJoinDeepLinkResult.AccessCodeError(
                        chatId = deeplinkData.chatId,
                        joinDeepLinkType = deeplinkData.joinType
                    )
                }

                is NotPermittedException -> return HandleJoinDeepLinkResult.UserAccessError(deeplinkData.joinType)
                is LinkExpiredException -> return HandleJoinDeepLinkResult.Expired
                is LinkCallTerminatedException -> {
                    return when (deeplinkData.joinType) {
                        JOIN_TYPE_CALL -> HandleJoinDeepLinkResult.CallExpired
                        else -> HandleJoinDeepLinkResult.ConferenceExpired
                    }
                }

                else -> {
                    // Rethrows everything else, including the IllegalStateException raised by
                    // error() in the unknown-type branches and in loadJoinChatInfo.
                    throw e
                }
            }
        }
    }

    /**
     * Returns the chat id produced by local synchronization of the joined chat, not the id parsed
     * from the link.
     */
    suspend fun joinByLink(
        linkId: String,
        serverId: String,
        joinDeepLinkType: String,
        accessCode: String?,
        delayAfterJoin: Boolean = false
    ): HandleJoinDeepLinkResult.Joined {
        val joinResponse = phoenixEventSender.chatJoinByLink(
            ChatJoinByLinkRequest(
                linkId = linkId,
                serverId = serverId,
                accessCode = accessCode,
            )
        ).awaitFirst()
        // Only the conference path in handleJoinDeepLink passes true, which waits 500 ms between
        // the join reply and syncing the chat.
        if (delayAfterJoin) {
            delay(DELAY_AFTER_JOIN)
        }
        // Takes the first chat of the merged list; first() throws NoSuchElementException if that
        // list is empty.
        val chatId = chatsSynchronizer.syncChatDTO(joinResponse.chat)
            .map { syncedChatList -> syncedChatList.chatsDBBundle.mergedChatList.chats.first() }
            .await().chatId
        return HandleJoinDeepLinkResult.Joined(chatId = chatId, joinDeepLinkType = joinDeepLinkType)
    }

    private suspend fun loadJoinChatInfo(
        deeplinkData: JoinDeepLinkData,
        accessCode: String?
    ): JoinDeepLinkChatInfo {
        val chatInfoResponse =
            phoenixEventSender.chatInfoByLink(
                ChatInfoByLinkRequest(
                    linkId = deeplinkData.linkId,
                    serverId = deeplinkData.serverId,
                    accessCode = accessCode
                )
            ).awaitFirst()
        // If the mapper returns null, error() throws an IllegalStateException, which
        // handleJoinDeepLink rethrows unchanged.
        val chatDB = chatToDbMapper.dtoToDb(chatInfoResponse.chat) ?: error(
            "Wrong join chat: ${chatInfoResponse.chat}"
        )
        return JoinDeepLinkChatInfo(
            name = chatDB.name,
            avatar = chatDB.avatar,
            chatId = chatDB.chatId,
            membersType = chatDB.membersType,
            members = chatDB.members.map { it.huid to it.connectionType },
            isTrustedCtsUsers = chatDB.isTrustedCtsUsers,
        )
    }

    /**
     * @param chatId - deeplink chatId
     * @param chatType - chat type: voex_call, channel or group_chat
     * @param params - link generation params, if null, defaults will be used
     * */
    suspend fun generateAndCopyToClipboard(
        chatId: String,
        chatType: String,
        params: GenerateLinkParams? = null
    ) {
        // A blank code, a blank link type or a ttl of zero or less becomes null before the request
        // is built. For example, ttl -1 is sent as null, and a code of spaces adds no password
        // line.
        val accessCode = params?.code?.takeIf { it.isBlank().not() }
        val ttl = params?.ttl?.takeIf { it > 0L }
        val linkType = params?.linkType?.takeIf { it.isBlank().not() }
        // The link is requested before chatType is checked, so for an unknown chatType the server
        // still generates a link but nothing is copied.
        val response = phoenixEventSender.chatLinksGen(
            chatId = chatId,
            request = ChatLinksGenRequest(
                linkType = linkType,
                linkTtl = ttl,
                linkOpts = null,
                accessCode = accessCode,
            )
        ).awaitFirst()
        val joinType = when (chatType) {
            "voex_call" -> {
                // A voex_call that has an associated conference gets the room join type instead of
                // call.
                if (activeRoomsData.findAssociatedConference(chatId) != null) JOIN_TYPE_CONFERENCE else JOIN_TYPE_CALL
            }

            "channel" -> JOIN_TYPE_CHANNEL
            "group_chat" -> JOIN_TYPE_CHAT
            else -> return
        }
        val accessCodeAppend =
            if (accessCode.isNullOrBlank()) "" else "\n\n${context.getString(R.string.join_bubble_password, accessCode)}"
        val join = "$JOIN_DEEP_LINK_GENERATE_SCHEME${JOIN_DEEP_LINK_ENDPOINT}/$joinType/${response.chatLink.link}${accessCodeAppend}"
        // The clipboard write runs on the main thread after this method has already returned.
        Handler(context.mainLooper).post {
            ClipboardUtils.addCommonTextToClipboard(context, join)
        }
    }

    suspend fun loadConferenceLinkAndCopyToClipboard(callId: String) {
        // A cached conference row is used without any network request.
        val cachedLink = conferenceDao.getConferenceByCallID(callId)
        if (cachedLink != null) {
            wrapConferenceLinkAndCopyToClipboard(
                cachedLink.link,
                cachedLink.accessCode
            )
        } else {
            val response =
                phoenixEventSender.voexConferenceInfo(VoexConferenceInfoRequest(callId))
                    .awaitFirstOrNull()
            // A null reply copies nothing and raises no error.
            if (response != null) {
                wrapConferenceLinkAndCopyToClipboard(
                    response.link.link,
                    response.link.accessCode
                )
            }
        }
    }

    /**
     * Returns the full text, including any password line, right away, before the posted clipboard
     * write has run.
     */
    fun wrapConferenceLinkAndCopyToClipboard(
        conferenceRawLink: String,
        accessCode: String? = null
    ): String {
        val accessCodeAppend =
            if (accessCode.isNullOrBlank()) "" else "\n\n${context.getString(R.string.join_bubble_password, accessCode)}"
        val joinType = JOIN_TYPE_CONFERENCE
        val link =
            "$JOIN_DEEP_LINK_GENERATE_SCHEME${JOIN_DEEP_LINK_ENDPOINT}/$joinType/${conferenceRawLink}${accessCodeAppend}"
        Handler(context.mainLooper).post {
            ClipboardUtils.addCommonTextToClipboard(context, link)
        }
        return link
    }
}
