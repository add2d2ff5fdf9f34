/*
 * Builds what a full-screen media viewer shows: toolbar titles and subtitles for a set of sync
 * ids, single attachments, and pages of media before or after a position in a chat.
 * getFullScreenImageItemInfo reads messages from the local database and requests the missing ids
 * through loadEventsInfo. It then batch-loads sender profiles and chat slider info to compose each
 * title. The four slider methods take either a file id, resolved through ChatMediaInteractor, or
 * an insertedAt value, resolved through AttachmentsDao, and all pass their attachments through
 * toMediaItems to join them with stored messages.
 */
package ru.fenmevio.express.domain.interactors.shared_media

import android.content.Context
import android.net.Uri
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.core_base.extensions.getOrThrow
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.requests.EventInfoRequest
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenImageItemInfo
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItem
import ru.fenmevio.express.utils.TimeUtil

class FullScreenMediaInteractor(
    private val context: Context,
    private val getEventsInteractor: GetEventsInteractor,
    private val messagesDao: MessagesDao,
    private val attachmentsDao: AttachmentsDao,
    private val chatMediaInteractor: ChatMediaInteractor,
    private val userStateProvider: UserStateProvider,
    private val profilesInteractor: ProfilesInteractor,
    private val chatsDao: ChatsDao,
    private val eventInfoRequestHelper: EventInfoRequestHelper,
) {

    /**
     * The result is keyed by syncId; an id found neither locally nor among returned events that
     * carry a groupChatId gets no entry in the map.
     */
    suspend fun getFullScreenImageItemInfo(syncIdList: List<String>): Map<String, FullScreenImageItemInfo> {
        val messages = messagesDao.getBySyncIds(syncIdList).await()
        val messagesSyncIds = messages.map { it.syncId }.toSet()
        // List subtraction drops every occurrence of an id already present locally, so only
        // unknown ids go to the network and a local message is not duplicated by a remote event.
        val filesSyncIds = syncIdList - messagesSyncIds

        val messagesInfo = messages.map {
            MessageInfo(
                syncId = it.syncId,
                sender = it.sender,
                senderConnType = it.senderConnType,
                groupChatId = it.groupChatId,
                insertedAt = it.insertedAt,
            )
        }.toMutableList()

        // All unknown ids are sent under a single key, the current user's own conn type as a
        // string, so loadEventsInfo issues exactly one request here.
        if (filesSyncIds.isNotEmpty()) {
            // ids missing from the local database are requested as events
            loadEventsInfo(mapOf(userStateProvider.getMyConnType().toString() to filesSyncIds)).await()
                .forEach {
                    // Events without a groupChatId are dropped because MessageInfo requires a
                    // non-null chat id; their syncIds then have no entry in the result.
                    it.groupChatId?.let { groupChatId ->
                        messagesInfo += MessageInfo(
                            syncId = it.syncId,
                            sender = it.sender,
                            senderConnType = it.senderConnType,
                            groupChatId = groupChatId,
                            insertedAt = it.insertedAt.time,
                        )
                    }
                }
        }

        // Entries with a null sender produce no query and end up with an empty title, unless the
        // channel rule below replaces it.
        val profileQueries = messagesInfo.mapNotNull { messageInfo ->
            messageInfo.sender?.let { ProfileVoQuery(it, messageInfo.senderConnType) }
        }

        // Skips the profile request entirely when no entry has a sender.
        val profileVos = if (profileQueries.isEmpty()) {
            emptyMap()
        } else {
            profilesInteractor.getMultiProfileLiteVos(
                queries = profileQueries,
                myRealName = false
            ).await()
        }

        // Every MessageInfo has a non-null groupChatId, so this set is empty only when
        // messagesInfo is empty.
        val groupIds = messagesInfo.map { it.groupChatId }.toSet()

        val chats = if (groupIds.isEmpty()) {
            emptyMap()
        } else {
            chatsDao.getChatSliderInfoList(chatsIds = groupIds.toList()).await().associateBy { it.chatId }
        }

        // If an id appears twice (for example in two events), associateBy keeps the last one. When
        // the profile or conn type entry is missing, the title is "" and type is null.
        return messagesInfo.associateBy(
            keySelector = { it.syncId },
            valueTransform = { event ->
                val profile = event.sender?.let { profileVos[it] }

                val connTypeInfo = profile?.get(event.senderConnType)

                var fullName = connTypeInfo?.name ?: ""

                val chat = chats[event.groupChatId]
                // in channels the current user does not administer, the channel name is shown instead of the sender
                if (chat?.type == "channel" && !chat.amIAdmin)
                    fullName = chat.name

                FullScreenImageItemInfo(
                    toolbarTitle = fullName,
                    toolbarSubtitle = TimeUtil.toUITimeFullScreenImage(time = event.insertedAt, context),
                    type = connTypeInfo?.kind
                )
            }
        )
    }

    /**
     * Unwraps the events interactor's result with getOrThrow, then suspends until the first
     * attachment is emitted.
     */
    suspend fun getAttachment(syncId: String): Attachment {
        return getEventsInteractor.getAttachment(syncId).getOrThrow().awaitFirst()
    }

    /**
     * Keys are conn types and values are sync ids. Empty lists are removed first, so {"a": [x, y],
     * "b": []} yields one request for "a", and an all-empty map returns an empty list without any
     * request. Per-type requests are merged, so the event order follows reply arrival rather than
     * map order; toList waits for every request to complete before flattening.
     */
    fun loadEventsInfo(
        syncIdsMap: Map<String, List<String>>,
    ): Single<List<Event>> {
        val filteredSyncIds = syncIdsMap.filterValues { it.isNotEmpty() }
        return if (filteredSyncIds.isEmpty()) Single.just(emptyList())
        else Observable.merge(
            filteredSyncIds.map { (own, syncIds) ->
                eventInfoRequestHelper
                    .requestEventInfo(
                        isActive = false,
                        connType = own,
                        request = EventInfoRequest(syncIds = syncIds),
                    )
                    .map { reply -> reply.events }
            },
        )
            .toList()
            .map { it.flatten() }
    }

    /**
     * Pages forward from fileId through the chat media interactor, restricted to MEDIA_TYPE_MEDIA
     * and at most limit items.
     */
    suspend fun getAfterForeignMediaForSlider(chatId: String, fileId: String, limit: Int = 50): List<FullScreenMediaItem> {
        val chatMediaDb = chatMediaInteractor.getChatMediaList(
            chatId = chatId,
            mediaType = SharedMediaInteractor.MEDIA_TYPE_MEDIA,
            fileIdFrom = fileId,
            limit = limit,
        ).awaitFirst()
        return toMediaItems(chatMediaDb.map { it.attachment })
    }

    /**
     * Pages forward from an insertedAt position using visible attachments of type image or video
     * only, for media that is addressed by timestamp rather than file id.
     */
    suspend fun getAfterLocalMediaForSlider(chatId: String, insertedAt: Long, limit: Int = 50): List<FullScreenMediaItem> {
        val attachments = attachmentsDao.getVisibleFrom(
            chatId = chatId,
            from = insertedAt,
            types = listOf("image", "video"),
            limit = limit,
        ).await()
        return toMediaItems(attachments)
    }

    /**
     * Mirror of the forward page that passes fileId as the upper bound fileIdTo.
     */
    suspend fun getBeforeForeignMediaForSlider(chatId: String, fileId: String, limit: Int = 50): List<FullScreenMediaItem> {
        val chatMediaDb = chatMediaInteractor.getChatMediaList(
            chatId = chatId,
            mediaType = SharedMediaInteractor.MEDIA_TYPE_MEDIA,
            fileIdTo = fileId,
            limit = limit,
        ).awaitFirst()
        return toMediaItems(chatMediaDb.map { it.attachment })
    }

    /**
     * Mirror of the local forward page using getVisibleTo with insertedAt as the upper bound.
     */
    suspend fun getBeforeLocalMediaForSlider(chatId: String, insertedAt: Long, limit: Int = 50): List<FullScreenMediaItem> {
        val attachments = attachmentsDao.getVisibleTo(
            chatId = chatId,
            to = insertedAt,
            types = listOf("image", "video"),
            limit = limit,
        ).await()
        return toMediaItems(attachments)
    }

    /**
     * Uses one batch message lookup for all attachments. If that lookup yields nothing, every item
     * is marked as not in stealth mode.
     */
    private suspend fun toMediaItems(attachments: List<Attachment>): List<FullScreenMediaItem> {
        val messagesBySyncId = messagesDao.getSeveralBySyncId(attachments.map { it.syncId }).awaitSingleOrNull()?.associateBy { it.syncId }
        return attachments.map { att ->
            val message = messagesBySyncId?.get(att.syncId)
            // A local file path becomes a file Uri; without one, the item can only use payloadUrl.
            val uri = att.localPayload?.let { Uri.fromFile(File(it)) }

            // The id concatenates syncId and fileId, so attachments that share a message still get
            // distinct ids.
            FullScreenMediaItem(
                id = att.syncId + att.fileId,
                attachmentId = att.attachmentId,
                attachmentSyncId = att.syncId,
                toolbarTitle = null,
                toolbarSubtitle = null,
                payloadUri = uri,
                payloadUrl = att.url,
                messageType = att.type,
                chatId = att.groupChatId,
                inStealthMode = message?.stealthMode != null,
                name = att.name,
                loadStatus = if (att.loadingState == 6 && uri != null) FullScreenMediaItem.LoadStatus.LOADED else FullScreenMediaItem.LoadStatus.NOT_LOADED,
                insertedAt = att.insertedAt,
                fileId = att.fileId,
            )
        }
    }

    /**
     * Common shape that lets local messages and remote events flow through the same profile and
     * chat lookups; insertedAt from an event is converted with its time property.
     */
    data class MessageInfo(
        val syncId: String,
        val sender: String?,
        val senderConnType: String?,
        val groupChatId: String,
        val insertedAt: Long,
    )
}
