/*
 * Turns user content (text, links, documents, images, video, voice, contacts, stickers, locations)
 * into EventData and sends it to a chat. Each send path looks up the chat, continues only if its
 * access is valid, persists the events through saveEvents and then passes the saved results to the
 * event buffer. saveEvents splits long bodies into sequenced parts, saves any attachment under a
 * fresh sync id and hands each event to SaveEventDataFunction together with this interactor.
 * saveEventData runs the database writes for one message in a fixed order. Separate entry points
 * retry failed sends, forward bot commands and build encrypted, signed new-message requests.
 */
package ru.fenmevio.express.domain.interactors.message

import android.content.ClipData
import android.net.Uri

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe

import ru.fenmevio.express.core_base.extensions.collectLists
import ru.fenmevio.express.core_base.extensions.mapToOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.core_presentation.utils.image.CompressedImage
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessagesForSilentResponseDB
import ru.fenmevio.express.data.database.models.SendState
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.data.model.message.attachment.AttachmentData
import ru.fenmevio.express.data.model.message.attachment.ContactData
import ru.fenmevio.express.data.model.message.attachment.EventData
import ru.fenmevio.express.data.model.message.attachment.FileData
import ru.fenmevio.express.data.model.message.attachment.ImageAttachmentData
import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.data.model.message.attachment.LocationData
import ru.fenmevio.express.data.model.message.attachment.MetaData
import ru.fenmevio.express.data.model.message.attachment.StickerData
import ru.fenmevio.express.data.model.message.attachment.VideoData
import ru.fenmevio.express.data.model.message.attachment.VoiceData
import ru.fenmevio.express.data.model.websocket.requests.MessageNewRequest
import ru.fenmevio.express.data.model.websocket.requests.MessageSticker
import ru.fenmevio.express.data.model.websocket.requests.PayloadSignature
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.chat.BotXEventSender
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner
import ru.fenmevio.express.domain.interactors.message.buffer.EventBuffer
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.utils.location.LocationProvider
import unnamed.SaveEventDataFunction

/**
 * Dependencies marked internal are visible to other code in the same module, such as
 * SaveEventDataFunction, which receives this instance in saveEvents; private ones are used only by
 * the methods below.
 */
class SendMessageInteractor(
    internal val userStateProvider: UserStateProvider,
    private val getChatInteractor: GetChatInteractor,
    private val chatWithSilentResponseDao: ChatWithSilentResponseDao,
    internal val messagesDao: MessagesDao,
    internal val stackDao: StackDao,
    private val messagesForSilentResponseDao: MessagesForSilentResponseDao,
    private val putChatEventInteractor: PutChatEventInteractor,
    private val attachmentSaveInteractor: AttachmentSaveInteractor,
    internal val createStackDBInteractor: CreateStackDBInteractor,
    internal val locationProvider: LocationProvider,
    internal val getInsertedAtInteractor: GetInsertedAtInteractor,
    private val payloadEncryptor: PayloadEncryptor,
    private val positionInteractor: PositionInteractor,
    private val queuedEventSender: QueuedEventSender,
    private val botXEventSender: BotXEventSender,
    private val payloadSigner: PayloadSigner,
    internal val markdownInteractor: MarkdownInteractor,
    private val splitMessageInteractor: SplitMessageInteractor,
    private val eventBuffer: EventBuffer,
    internal val uuidUtil: UuidUtil,
    internal val messageEventBus: MessageEventBus,
    internal val stackEventListener: StackEventListener,
    private val messagesWithStickerInteractor: MessagesWithStickerInteractor,
    private val stickersDao: StickersDao
) {
    /**
     * Sends one event. If the chat is missing or fails isAccessValid, nothing reaches
     * singleOrError, so the Single fails instead of completing empty. The returned list can hold
     * more than one SavedEventData when saveEvents splits a long body.
     */
    fun send(
        chatId: String,
        myConnType: String,
        eventData: EventData
    ): Single<List<SavedEventData>> =
        getChatInteractor.getById(chatId).filter { it.isAccessValid() }.flatMap {
            // The single event is wrapped in a list so it uses the same split and save path as
            // batches.
            saveEvents(it, myConnType, listOf(eventData))
        }.flatMap { newListEventData ->
            rxCompletable {
                // eventBuffer.send is a suspend call wrapped by rxCompletable, so the saved list
                // is emitted only after buffering has finished without error.
                eventBuffer.send(chatId, newListEventData)
            }.andThen(Observable.just(newListEventData))
        }.singleOrError()


    /**
     * Same chain as send, but for many events: the chat is resolved once, and collectLists turns
     * the observable into the Single that is buffered.
     */
    fun sendList(
        chatId: String,
        myConnType: String,
        dataList: List<EventData>
    ): Single<List<SavedEventData>> =
        getChatInteractor.getById(chatId).filter { it.isAccessValid() }.flatMap {
            // All events go into one saveEvents call, so the index passed to getInsertedAt runs
            // across the whole batch rather than restarting per event.
            saveEvents(it, myConnType, dataList)
        }.collectLists()
            .flatMap { newListEventData ->
                rxCompletable {
                    eventBuffer.send(chatId, newListEventData)
                }.andThen(Single.just<List<SavedEventData>>(newListEventData))
            }


    /**
     * Sends every document from clipData and documentUri as a separate event, and gives the
     * caption only to the first one.
     */
    fun sendDocuments(
        chatId: String,
        myConnType: String,
        body: String?,
        metaData: MetaData? = null,
        documentUri: Uri?,
        clipData: ClipData?
    ): Single<List<SavedEventData>> {
        // Clip URIs are added before documentUri, which sets both the send order and which
        // document gets the body.
        val urls = mutableListOf<Uri>()
        clipData?.let {
            urls.addAll(IntentHelper.clipDataToListOfUris(it))
        }
        documentUri?.let {
            urls.add(it)
        }
        // Example: a clip with two URIs plus a documentUri gives three sends; index 0 carries
        // body, and indexes 1 and 2 get null.
        val sendDocumentSingles = urls.mapIndexed { index, uri ->
            send(
                chatId = chatId,
                myConnType = myConnType,
                eventData = EventData(
                    type = "document",
                    body = if (index == 0) body else null,
                    attachmentData = AttachmentData(
                        type = "document",
                        fileData = FileData(uri = uri, preview = null)
                    ),
                    metaData = metaData
                )
            )
        }

        // Single.concat subscribes to each send only after the previous one finishes, so documents
        // are saved and buffered in selection order; the map only widens the element type.
        return Single.concat(sendDocumentSingles).toObservable().collectLists().map<List<SavedEventData>> { it }
    }

    /**
     * A single image with an optional caption and a compressed preview, sent through send.
     */
    fun sendImage(
        chatId: String,
        myConnType: String,
        body: String? = null,
        metaData: MetaData? = null,
        imageUri: Uri?,
        preview: CompressedImage?
    ): Single<List<SavedEventData>> =
        send(
            chatId = chatId,
            myConnType = myConnType,
            eventData = EventData(
                type = "image",
                body = body,
                attachmentData = AttachmentData(
                    type = "image",
                    fileData = FileData(
                        uri = imageUri,
                        preview = preview
                    )
                ),
                metaData = metaData
            )
        )

    /**
     * Builds one event per ImageAttachmentData and sends them together through sendList, so there
     * is one chat lookup and one buffer call for the whole set.
     */
    fun sendImages(
        chatId: String,
        myConnType: String,
        images: List<ImageAttachmentData>
    ): Single<List<SavedEventData>> =
        images.map {
            // Each image keeps its own body and metaData; no caption is shared between images.
            EventData(
                type = "image",
                body = it.body,
                attachmentData = AttachmentData(
                    type = "image",
                    fileData = FileData(
                        uri = it.imageUri,
                        preview = it.preview
                    )
                ),
                metaData = it.metaData
            )
        }.run {
            sendList(
                chatId = chatId,
                myConnType = myConnType,
                dataList = this
            )
        }

    /**
     * The only builder that sets attachmentId on the event; sendQuality travels inside VideoData
     * to the attachment save step.
     */
    fun sendVideo(
        chatId: String,
        attachmentId: String,
        myConnType: String,
        body: String?,
        metaData: MetaData? = null,
        videoUri: Uri?,
        preview: CompressedImage?,
        sendQuality: MediaQualityType
    ): Single<List<SavedEventData>> =
        send(
            chatId = chatId,
            myConnType = myConnType,
            eventData = EventData(
                type = "video",
                attachmentId = attachmentId,
                body = body,
                attachmentData = AttachmentData(
                    type = "video",
                    videoData = VideoData(
                        uri = videoUri,
                        preview = preview,
                        sendQuality = sendQuality
                    )
                ),
                metaData = metaData
            )
        )

    /**
     * The voice file and its duration go into VoiceData; the event type is "voice".
     */
    fun sendVoice(
        chatId: String,
        myConnType: String,
        body: String?,
        metaData: MetaData? = null,
        voiceFile: File,
        duration: Long
    ): Single<List<SavedEventData>> =
        send(
            chatId = chatId,
            myConnType = myConnType,
            eventData = EventData(
                type = "voice",
                body = body,
                attachmentData = AttachmentData(
                    type = "voice",
                    voiceData = VoiceData(voiceFile, duration)
                ),
                metaData = metaData
            )
        )

    /**
     * The contact name, URI and preview are carried in ContactData under a "contact" event.
     */
    fun sendContact(
        chatId: String,
        myConnType: String,
        body: String?,
        metaData: MetaData? = null,
        contactName: String?,
        contactUri: Uri?,
        preview: CompressedImage?
    ): Single<List<SavedEventData>> =
        send(
            chatId = chatId,
            myConnType = myConnType,
            eventData = EventData(
                type = "contact",
                body = body,
                attachmentData = AttachmentData(
                    type = "contact",
                    contactData = ContactData(
                        preview = preview,
                        uri = contactUri,
                        name = contactName
                    )
                ),
                metaData = metaData
            )
        )

    /**
     * Resolves the sticker from the local stickers database first. If it is absent, the Single
     * fails with NullPointerException. The pack version comes from the caller, not from the stored
     * row.
     */
    fun sendSticker(
        chatId: String,
        myConnType: String,
        body: String?,
        metaData: MetaData? = null,
        stickerId: String,
        stickerPackId: String,
        stickerPackVersion: Long
    ): Single<List<SavedEventData>> =
        rxMaybe { stickersDao.getSticker(stickerId, stickerPackId) }
            .switchIfEmpty(Single.error(NullPointerException("stickers DB not contain sticker with id: $stickerId stickerPackId: $stickerPackId")))
            .flatMap { stickerData ->
                val sticker = StickerData(
                    stickerId = stickerData.stickerId,
                    stickerPackId = stickerData.stickerPackId,
                    stickerPackVersion = stickerPackVersion,
                    stickerLink = stickerData.link
                )
                // A sticker goes out as a "text" event with no attachmentData, so saveEvents skips
                // attachment saving and the sticker data travels in stickerData.
                send(
                    chatId = chatId,
                    myConnType = myConnType,
                    eventData = EventData(
                        type = "text",
                        body = body,
                        attachmentData = null,
                        metaData = metaData,
                        stickerData = sticker
                    )
                )
            }

    /**
     * The event becomes "link" only when linkData is given. For "text" the attachmentData built
     * here is still non-null, but saveEvents never saves an attachment for a "text" type.
     */
    fun sendText(
        chatId: String,
        myConnType: String,
        body: String,
        metaData: MetaData? = null,
        linkData: LinkData? = null
    ): Single<List<SavedEventData>> =
        send(
            chatId = chatId,
            myConnType = myConnType,
            eventData = EventData(
                type = if (linkData == null) "text" else "link",
                body = body,
                attachmentData = AttachmentData(
                    type = if (linkData == null) "text" else "link",
                    linkData = linkData
                ),
                metaData = metaData
            )
        )

    /**
     * locationData may be null; it is placed in the attachment as given.
     */
    fun sendLocation(
        chatId: String,
        myConnType: String,
        body: String?,
        metaData: MetaData? = null,
        locationData: LocationData?
    ): Single<List<SavedEventData>> =
        send(
            chatId = chatId,
            myConnType = myConnType,
            eventData = EventData(
                type = "location",
                body = body,
                attachmentData = AttachmentData(
                    type = "location",
                    locationData = locationData
                ),
                metaData = metaData
            )
        )

    /**
     * Goes straight to the queued sender without saving or buffering a message.
     */
    fun sendScreenshotAppEvent(chatId: String) {
        queuedEventSender.sendStealthScreenshot(chatId)
    }

    /**
     * Acts only on a stack row of type TYPE_MESSAGE_NEW_FAILED for this syncId.
     */
    fun retrySendMessage(
        syncId: String
    ): Completable = stackDao.getByMessageSyncIdAndType(syncId, StackDB.TYPE_MESSAGE_NEW_FAILED).flatMapCompletable { stack ->
        // The failed stack row goes back to a new message and the message to NOT_SENT, then the
        // stack is notified so the row is sent again.
        stackDao.updateTypeByStackId(stack.id, StackDB.TYPE_MESSAGE_NEW)
            .andThen(messagesDao.updateSendState(syncId, SendState.NOT_SENT))
            .doOnComplete {
                // Posted only after both database updates complete, so listeners read the NOT_SENT
                // state.
                messageEventBus.postEvent(MessageEvent.Updated.Status(stack.chatId, syncId))
                // Tells the stack listener the row is queued again; it must come after
                // updateTypeByStackId, or the listener would still find the failed type.
                stackEventListener.postAddedToStack(stack.id)
            }
    }

    fun sendBotxEvent(
        chatId: String,
        sourceSyncId: String?,
        botHuid: String,
        command: String,
        data: String?,
        metadata: String?,
        isSilent: Boolean
    ): Completable {
        // Passes every argument through unchanged; the send runs only when the returned
        // Completable is subscribed.
        return botXEventSender.sendBotCommand(chatId, sourceSyncId, botHuid, command, data, metadata, isSilent)
    }

    /**
     * Builds a new-message request from an already prepared payload. The symmetric key is
     * encrypted with the chat keys, and the payload is signed.
     */
    fun createRequest(
        chatId: String,
        syncId: String,
        payload: String,
        symKey: String,
        algo: String,
        recipients: List<String>? = null,
        affectLastEvent: Boolean? = null,
        affectSorting: Boolean? = null,
        eventInfoScope: Boolean? = null,
        eventsHistoryScope: Boolean? = null
    ): Observable<MessageNewRequest> =
        Observable.combineLatest(
            payloadEncryptor.encryptPayloadSk(symKey, chatId, algo, PayloadEncryptor.KeysType.CHAT).toObservable(),
            payloadSigner.sign(payload),
            { encryptedSymKey, sign ->
                val eventParams = MessageNewRequest.EventParams(
                    affectLastEvent,
                    affectSorting,
                    eventInfoScope,
                    eventsHistoryScope,
                    recipients
                )
                // The signature fields are copied into PayloadSignature. Because this is
                // combineLatest, a further emission from either source produces another request.
                MessageNewRequest(encryptedSymKey, chatId, syncId, payload, PayloadSignature(sign.sign, sign.pkId, sign.algo), eventParams)
            }
        )

    /**
     * Returns one list with a SavedEventData for every stored event, in input order, including
     * split parts.
     */
    internal fun saveEvents(
        db: ChatDB,
        myConnType: String,
        events: List<EventData>
    ): Observable<List<SavedEventData>> {
        // Bodies longer than MAX_LENGTH are split into several linked events
        val splitEvents = mutableListOf<SplitedEventData>()
        // Each input event adds either one SplitedEventData or one per split part, so splitEvents
        // can be longer than events.
        events.forEach { data ->
            val body = data.body
            // Splitting starts only when the body is strictly longer than MAX_LENGTH: a
            // 4096-character body stays whole, and 4097 characters are split.
            if (body != null && body.length > MAX_LENGTH) {
                // One msgSeqId is shared by all parts of the same body, so they can be grouped
                // again; each part still gets its own syncId later.
                val msgSeqId = uuidUtil.random()
                splitEvents.addAll(
                    splitMessageInteractor.split(body, MAX_LENGTH).mapIndexed { index, message ->
                        val type = data.type
                        val linkData = data.attachmentData?.linkData
                        // A null seqNum counts as a first part, so such a part keeps its original
                        // type.
                        val isNotFirstPart = (message.seqNum ?: 0) > 1
                        val url = linkData?.url
                        // A link part keeps the "link" type only if its own text contains the full
                        // URL.
                        val containsUrl = url != null && message.text.contains(url)
                        // a link part without the url and any later part of other types become plain text
                        val toText = if (type == "link") !containsUrl else isNotFirstPart
                        // Example: a 5000-character link message split in two, with the URL only
                        // in part 1, gives part 1 as "link" and part 2 as "text". A long image
                        // caption keeps "image" on part 1 and makes later parts "text".
                        SplitedEventData(
                            event = data.copy(
                                type = if (toText) "text" else type,
                                body = message.text
                            ),
                            msgSeqId = msgSeqId,
                            msgSeqNum = message.seqNum ?: (index + 1),
                            hasMarkdown = message.hasMarkdown
                        )
                    }
                )
            } else {
                // Events that are not split go in unchanged, with no sequence id, number or
                // markdown flag set here.
                splitEvents.add(SplitedEventData(event = data))
            }
        }
        // Observable.concat runs each event's save only after the previous one completes, so
        // attachments and messages are stored in list order.
        return Observable.concat(
            splitEvents.mapIndexed { index, splitEvent ->
                val event = splitEvent.event
                val msgSeqId = splitEvent.msgSeqId
                val msgSeqNum = splitEvent.msgSeqNum
                val hasMarkdown = splitEvent.hasMarkdown
                // Every stored event, including each split part, gets a new syncId, which is also
                // the attachment key.
                val syncId = uuidUtil.random()
                // Any event whose type is "text", including parts converted to text above, never
                // saves an attachment, even when attachmentData is present.
                val createAttachment = "text" != event.type
                // The index is the position in the split list, so events in one batch get
                // insertedAt values that depend on their order.
                val insertedAt = getInsertedAtInteractor.getInsertedAt(db, index)
                val attachmentData = event.attachmentData
                // A forward is detected only by a non-null metaData.forward, and the flag is
                // passed to the attachment save.
                val isForward = event.metaData?.forward != null
                (if (createAttachment && attachmentData != null) {
                    // The attachment is always saved as a file with no existing fileId;
                    // mapToOptional wraps the result so the next step has a single type to handle.
                    attachmentSaveInteractor.saveAttachment(
                        chatId = db.chatId,
                        syncId = syncId,
                        attachmentId = event.attachmentId,
                        insertedAt = insertedAt,
                        fileId = null,
                        attachmentData = attachmentData,
                        saveAsFile = true,
                        isForward = isForward
                    ).mapToOptional()
                } else {
                    // Text events and events without attachmentData continue with an empty
                    // Optional, so SaveEventDataFunction is still called for them.
                    Observable.just(Optional.empty())
                }).flatMap { attachment ->
                    SaveEventDataFunction(this, syncId, myConnType, insertedAt, createAttachment, db, hasMarkdown, event, msgSeqId, msgSeqNum)
                        .apply(attachment) as Observable<SavedEventData>
                }
            }
        ).toList().toObservable()
    }

    /**
     * Copies the stack row's symKey and algo onto the message, then runs the message writes and
     * emits the stack row once all of them complete.
     */
    internal fun saveEventData(
        stack: Single<StackDB>,
        message: MessageDB,
        chat: ChatDB,
        syncId: String,
        position: Long,
        sticker: MessageSticker?
    ): Observable<StackDB> =
        stack.flatMap { stackDB ->
            message.symKey = stackDB.symKey
            // The message object is mutated in place before putChatEventInteractor.save, so the
            // stored message carries the stack's key and algorithm.
            message.algo = stackDB.algo
            // The order is silent-response record, sticker link, message save, then position
            // update; a failure at any step stops the later ones and fails the stream.
            checkIsMessageForSilentResponse(chat, syncId)
                .andThen(rxCompletable { checkIfMessageContainsSticker(syncId, sticker) })
                .andThen(putChatEventInteractor.save(message))
                .andThen(positionInteractor.update(chat.chatId, syncId, position))
                .andThen(Single.just(stackDB))
        }.toObservable()

    /**
     * Records the link between a message and a sticker only when sticker is non-null; otherwise it
     * returns without doing anything.
     */
    internal suspend fun checkIfMessageContainsSticker(syncId: String, sticker: MessageSticker?) {
        if (sticker != null) {
            messagesWithStickerInteractor.saveMessageWithSticker(sticker, syncId)
        }
    }

    private fun checkIsMessageForSilentResponse(db: ChatDB, syncId: String): Completable {
        // Only chats listed in the silent-response table get a record; all other chats complete at
        // once.
        return if (chatWithSilentResponseDao.isChatExists(chatId = db.chatId)) {
            // Recipients are every chat member except the current user, found by comparing huid
            // with the user's own.
            messagesForSilentResponseDao.insert(
                MessagesForSilentResponseDB(
                    syncId = syncId,
                    recipients = StringList(
                        db.members.filter { it.huid != userStateProvider.getUserHuid() }.map { it.huid }
                    )
                )
            )
        } else {
            Completable.complete()
        }
    }

    companion object {
        /**
         * Largest body length in characters sent as one event; longer bodies are split by
         * saveEvents.
         */
        const val MAX_LENGTH: Int = 4096
    }
}
