/*
 * Bridges a smart app's web page and the messenger backend for one screen, turning fragment
 * intents into state reductions and effects. Page JSON arrives as SmartAppIntent.SmartAppEvent and
 * is routed by its handler field: "botx" events go to the app's bot as encrypted app events, and
 * "express" events call client features such as contacts, chats, files and navigation. Replies
 * reach the page through evaluateJs. A sent bot event is kept by ref until one of three things
 * happens: a bus reply arrives, a delayed clear runs, or a token-expired event queues it for
 * resending after a refresh. Prepare must come first, and most page events need the Active state.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.Collections
import java.util.Date
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.analytics.FileReportTree
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.MimeTypeUtil
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.observeAsFlow
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.websocket.events.JsAction
import ru.fenmevio.express.data.model.websocket.events.JsActionInitData
import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.data.model.websocket.events.OpenidAccessTokenExpiredEvent
import ru.fenmevio.express.data.model.websocket.events.SmartAppEvent
import ru.fenmevio.express.data.model.websocket.events.SmartAppFile
import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest
import ru.fenmevio.express.domain.event_bus.OpenidAccessTokenExpiredEventBus
import ru.fenmevio.express.domain.event_bus.SmartAppEventBus
import ru.fenmevio.express.domain.handlers.SmartAppContactHandler
import ru.fenmevio.express.domain.interactors.auth.CtsTokenInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.message.AppEventSender
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppCallback
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppMessageHandler
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppChatMetaSearcher
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppCorpSearchInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppSendMessageInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor
import ru.fenmevio.express.domain_crypto.encryption.StreamAlgo
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException
import ru.fenmevio.express.notifications.SmartAppNotification
import ru.fenmevio.express.ui.screens.smart_app.model.SmartAppMenuItem
import timber.log.Timber
import unnamed.CloseAppEffectProvider
import unnamed.OpenAttachmentPickerAction
import unnamed.OpenFileComponentAction
import unnamed.ClearBadgeCoroutine
import unnamed.OpenFileEffectBuilder
import unnamed.RoutingChangedReducer
import unnamed.SmartAppCloseEffectFactory
import unnamed.NetworkErrorEffectProvider
import unnamed.SetHeadersReducer
import unnamed.InitialPageEffectFactory
import unnamed.ToggleNotificationsCoroutine
import unnamed.SmartAppActiveCopyReducer
import unnamed.SmartAppEventSender
import unnamed.DeactivateSmartAppReducer
import unnamed.SaveContactEffectFactory
import unnamed.handleGetContactSuspend
import unnamed.CreatePersonalChatAction
import unnamed.SmartAppOpenCoroutine
import unnamed.openSmartApp
import unnamed.sendSmartAppMessage
import unnamed.GetChatsEventHandler
import unnamed.OpenSettingsEffectProvider
import unnamed.smartAppCorpSearchCoroutine
import unnamed.OpenExtraAuthDialogFactory
import unnamed.RefreshTokenAndSendEvent
import unnamed.SmartAppActivator
import unnamed.OpenAttachmentPickerFactory
import unnamed.OpenFileComponentEffect
import unnamed.SmartAppActiveStateLambda
import unnamed.SmartAppInitReducer

/**
 * Starts in SmartAppState.Init(false). The internal properties and functions can be reached from
 * the helper objects in this module that are built with this view model, such as
 * SmartAppOpenCoroutine and SmartAppEventSender.
 */
class SmartAppViewModel(
    private val createChatInteractor: CreateChatInteractor,
    internal val envelopeParser: EnvelopeParser,
    private val appEventSender: AppEventSender,
    private val smartAppEventBus: SmartAppEventBus,
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    private val tokensStore: TokensStore,
    private val userTokenProvider: UserTokenProvider,
    internal val attachmentsDao: AttachmentsDao,
    internal val smartAppsInteractor: SmartAppsInteractor,
    internal val smartAppCorpSearchInteractor: SmartAppCorpSearchInteractor,
    private val featureToggleManager: FeatureToggleManager,
    internal val attachmentFileSaver: AttachmentFileSaver,
    internal val fileReportTree: FileReportTree,
    private val fcmSmartAppMessageHandler: FcmSmartAppMessageHandler,
    internal val chatStarter: ChatStarter,
    internal val smartAppContactHandler: SmartAppContactHandler,
    internal val chatSettingsInteractor: ChatSettingsInteractor,
    internal val smartAppSendMessageInteractor: SmartAppSendMessageInteractor,
    internal val smartAppChatMetaSearcher: SmartAppChatMetaSearcher,
    internal val connectionInteractor: ConnectionInteractor,
    internal val ctsTokenInteractor: CtsTokenInteractor,
    openidAccessTokenExpiredEventBus: OpenidAccessTokenExpiredEventBus,
) : MviViewModel<SmartAppState, SmartAppEffect, SmartAppIntent>(
    SmartAppState.Init(false)
) {

    companion object {

        const val SMART_APPS_LOGS_DIRECTORY = "smartapplogs/"

        /**
         * Type strings exchanged with the page in upload requests and file records. OnFilesResult
         * only ever emits the image and document values.
         */
        const val ATTACHMENT_TYPE_DOCUMENT = "document"
        const val ATTACHMENT_TYPE_VIDEO = "video"
        const val ATTACHMENT_TYPE_IMAGE = "image"
        const val ATTACHMENT_TYPE_LOCATION = "location"

        /**
         * Values of JsEvent.handler that select the routing branch in handleIntent. Any other
         * handler value is ignored.
         */
        const val HANDLER_BOTX = "botx"
        const val HANDLER_EXPRESS = "express"

    }

    /**
     * Only one resend runs at a time, because resendPendingEvents returns early while this job is
     * active.
     */
    private var resendJob: Job? = null

    /**
     * Subscription to bot replies for the current smart app. It is replaced on each Prepare, so an
     * earlier subscription stops forwarding replies.
     */
    private var replyEventsJob: Job? = null

    /**
     * Bot events that were sent and still await a reply, keyed by the page's ref. These are
     * concurrent maps because entries are added from coroutines started with launchOnIO and
     * removed from the reply flow and the token-expiry handler.
     */
    private val storedEventsByRef = ConcurrentHashMap<String, StoredSmartAppEvent>()
    /**
     * Holds one delayed-clear job per ref. The job is cancelled when its ref is answered, replaced
     * or removed.
     */
    private val eventJobsByRef = ConcurrentHashMap<String, Job>()
    /**
     * Events waiting to be resent after a token refresh. The LinkedHashSet keeps insertion order
     * and drops an event equal to one already queued. Iterating it needs the explicit synchronized
     * block used in resendPendingEvents.
     */
    private val eventsForResend = Collections.synchronizedSet(LinkedHashSet<StoredSmartAppEvent>())

    /**
     * Only the latest get_chats request runs, because a new request cancels the previous job.
     */
    private var getChatsJob: Job? = null

    /**
     * Registered on "ready" and removed in onCleared. A push is forwarded to the page only when
     * its sender equals the active app's id and it carries meta. While the state is not Active,
     * the expected id is null.
     */
    private val fcmSmartAppCallback = object : FcmSmartAppCallback {
        override fun onHandle(event: SmartAppNotification) {
            val expectedSenderId = (currentState as? SmartAppState.Active)?.extra?.smartAppId
            if (event.senderHuid == expectedSenderId && event.meta != null) {
                sendNotificationMeta(event.meta)
            }
        }
    }

    /**
     * Retries chat-id resolution when the connection is updated, but only while the screen is
     * still Init and has an extra. An Active screen already has its chat and is left alone. This
     * lets a first attempt that ended in the network-error effect complete later.
     */
    internal val connectionCallback = object : ConnectionCallback(viewModelScope) {
        override suspend fun onUpdated() {
            val state = currentState

            if (state is SmartAppState.Active) return
            if (state !is SmartAppState.Init) return

            val extra = state.extra ?: return
            getSmartAppChatId(extra)
        }
    }

    /**
     * Subscribes at construction, so token-expiry events for stored refs are handled for the whole
     * life of the view model, whether or not Prepare has arrived.
     */
    init {
        observeAsFlow(openidAccessTokenExpiredEventBus.observeEvents()) { event ->
            handleOpenidAccessTokenExpiredEvent(event)
        }
    }

    /**
     * Treats a missing element and JSON null alike and returns null for both. Any other element
     * goes through Gson's asString: a primitive number or boolean becomes its text (5 gives "5"),
     * while a JSON object throws.
     */
    internal fun asStringOrNull(element: JsonElement?): String? {
        return if (element != JsonNull.INSTANCE && element != null) element.asString else null
    }

    /**
     * Starts ClearBadgeCoroutine on IO and returns at once. The same coroutine is also launched
     * directly from ChangeFragmentVisibility.
     */
    internal fun clearSmartAppBadge(smartAppId: String?) {
        launchOnIO(block = ClearBadgeCoroutine(this, smartAppId))
    }

    /**
     * Resolves the personal chat with the smart app's bot, then moves the state forward. The steps
     * run in order: fetch the chat id, read its notification setting, save the chat id for the
     * app, reduce with SmartAppInitReducer, then send the initial-page effect. A failure in the
     * first step ends the method after an effect. Failures in the later steps are not caught here.
     */
    internal suspend fun getSmartAppChatId(extra: SmartAppFragment.Extra) {
        val result = runCatching {
            createChatInteractor.returnPersonalChatByUserKind(extra.smartAppId, "botx")
        }
            .onFailure { error: Throwable ->
                Timber.e(error)
                // A missing connection, or any failure for the main smart app, keeps the screen
                // open with a network-error effect. Any other app that cannot get its chat is
                // closed.
                if (error is PhoenixClientNotConnectedException || extra.isMainSmartApp) {
                    sendEffect(NetworkErrorEffectProvider)
                } else {
                    sendEffect(SmartAppCloseEffectFactory)
                }
            }

        // Returning here means getOrThrow below runs only on success and never rethrows the logged
        // error.
        if (result.isFailure) return

        val id = result.getOrThrow()
        // Suspends until the Rx source for the notification setting emits. If that source fails,
        // the error propagates to the caller.
        val isNotificationEnabled = chatSettingsInteractor.isNotificationsEnabled(id)
            .await()

        smartAppsInteractor.updateSmartAppChatId(extra.smartAppId, id)

        // The chat id and notification flag are put into state before the initial-page effect is
        // emitted.
        reduceState(SmartAppInitReducer(extra, id, isNotificationEnabled))

        sendEffect(InitialPageEffectFactory(this))
    }

    /**
     * Only refs this view model has stored are resent. Other refs, or refs already answered or
     * cleared, are ignored. The event is queued before removeStoredEvent drops it and cancels its
     * clear job, so it stays reachable for the resend.
     */
    internal fun handleOpenidAccessTokenExpiredEvent(event: OpenidAccessTokenExpiredEvent) {
        val ref = event.payload.ref ?: return
        val storedEvent = storedEventsByRef[ref] ?: return
        eventsForResend.add(storedEvent)
        removeStoredEvent(ref)
        resendPendingEvents()
    }

    /**
     * Builds a chat attachment from a file record sent by the page, or returns null when the
     * record has no fileId. The fileId fills three positional slots and the current time is
     * stamped in. A missing size, preview width, preview height or duration becomes 0, and a
     * missing encryption algorithm falls back to the text of StreamAlgo.GENERIC. For example, a
     * record with fileId "f1" and no fileSize yields size 0.
     */
    internal fun mapFileToAttachment(file: SmartAppFile, chatId: String, symKey: String?): Attachment? {
        val fileId = file.fileId ?: return null
        return Attachment(
            0L,
            fileId,
            chatId,
            fileId,
            file.type,
            -1,
            Date().time,
            fileId,
            null,
            null,
            file.fileName,
            file.filePreview,
            file.fileSize ?: 0L,
            file.fileMimeType,
            0.0,
            0.0,
            null,
            null,
            null,
            file.filePreviewWidth ?: 0,
            file.filePreviewHeight ?: 0,
            file.file,
            file.caption,
            null,
            symKey,
            file.chunkSize,
            file.duration ?: 0L,
            file.blurPreviewFile,
            null,
            file.fileHash,
            file.fileEncryptionAlgo ?: StreamAlgo.GENERIC.toString(),
            false,
            0,
        )
    }

    /**
     * Sends the event as "bot_smartapp_event" to the bot named by event.botId. If the event has a
     * ref, storeEvent keeps it for reply tracking. A sending error propagates to the caller and
     * nothing is stored.
     */
    internal suspend fun sendAppEvent(event: SmartAppEvent, chatId: String, symKey: String?, queued: Boolean) {
        val params = AppEventRequest.Params(listOf(event.botId))
        storeEvent(
            StoredSmartAppEvent(chatId, "bot_smartapp_event", event, params, symKey, queued),
            event.ref
        )
    }

    /**
     * Tells the page its request failed. For example, ref "r1" gives
     * {"ref":"r1","data":{"type":"smartapp_rpc","status":"error"}}.
     */
    internal fun sendErrorEvent(ref: String?) {
        val json = JsonObject().apply {
            addProperty("ref", ref)
            add(
                "data",
                JsonObject().apply {
                    addProperty("type", "smartapp_rpc")
                    addProperty("status", "error")
                }
            )
        }
        evaluateJs(json)
    }

    /**
     * Pushes a notification meta to the page without a ref. The "ready" branch sends the same
     * shape for the meta the screen was opened with.
     */
    private fun sendNotificationMeta(meta: String?) {
        evaluateJs(
            body = JsonObject().apply {
                addProperty("type", "notification")
                addProperty("meta", meta)
            }
        )
    }

    /**
     * Uses the CTS host when CTS is connected, otherwise the RTS host, and appends the path
     * directly with no separator. A host H/ therefore yields
     * H/api/v1/file_service/smartapp_files/.
     */
    internal fun fileServiceUrl(): String {
        val host = if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) {
            userStateProvider.ctsUrl
        } else {
            userStateProvider.rtsUrl
        }
        return "${host}api/v1/file_service/smartapp_files/"
    }

    /**
     * Answers the page's "init" request with the app's start page, its session URL and a token
     * chosen by the same CTS-or-RTS check as fileServiceUrl. For app id A, the URLs end in
     * smartapp_files/A/static/index.html?platform=android and smartapp_files/A/start_session.
     */
    internal fun sendInitAction(ref: String?, smartAppId: String) {
        val smartAppUrl = fileServiceUrl() + smartAppId

        val token = if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) {
            userTokenProvider.getCts(false)
        } else {
            userTokenProvider.getRts(false)
        }

        val toPrtString = JsActionInitData(
            smartAppUrl = "$smartAppUrl/static/index.html?platform=android",
            sessionUrl = "$smartAppUrl/start_session",
            token = token,
        )

        // The init payload carries the user token, so it is kept out of the log.
        evaluateJs(
            body = JsAction(
                ref,
                "smartapp_rpc",
                null,
                envelopeParser.toJsonTree(toPrtString),
                null
            ),
            logBody = false
        )
    }

    /**
     * Unregisters both callbacks, so the push handler and the connection interactor no longer call
     * into this view model once it is cleared.
     */
    override fun onCleared() {
        fcmSmartAppMessageHandler.removeCallback(fcmSmartAppCallback)
        connectionInteractor.deleteCallback(connectionCallback)

        super.onCleared()
    }

    /**
     * Refreshes the OpenID token once, then drains the queue in insertion order. Each event goes
     * back through storeEvent, so it is stored and timed again under its ref. A failure for one
     * event is logged and the loop moves on. A failed token refresh leaves the queue untouched and
     * emits an error effect, after which RetryRefreshToken calls this method again.
     */
    private fun resendPendingEvents() {
        // Events added while a resend runs are still picked up if they arrive before the loop
        // below finds the set empty.
        if (resendJob?.isActive == true) return
        if (eventsForResend.size <= 0) return

        resendJob = launchOnIO {
            try {
                ctsTokenInteractor.getNewOpenidToken()

                while (true) {
                    // Taking and removing the first element under the set's own lock keeps the
                    // step atomic against concurrent adds. The loop breaks once the set is empty.
                    val event = synchronized(eventsForResend) {
                        eventsForResend.firstOrNull()?.also { eventsForResend.remove(it) }
                    } ?: break
                    runCatching {
                        storeEvent(event, event.event.ref)
                    }.onFailure { Timber.e(it) }
                }
            } catch (e: Exception) {
                sendEffect(RefreshTokenErrorEffectProvider)
            }
        }
    }

    /**
     * Removes the stored event and cancels and drops its clear job. An unknown ref is a no-op.
     */
    internal fun removeStoredEvent(ref: String) {
        storedEventsByRef -= ref
        eventJobsByRef[ref]?.cancel()
        eventJobsByRef -= ref
    }

    /**
     * Every message to the page goes through here. The body is serialized by envelopeParser,
     * wrapped as window.handleAndroidEvent(<json>) and emitted as EvaluateJsEffectProvider. The
     * script is written to the file report unless logBody is false.
     */
    internal fun evaluateJs(body: Any?, logBody: Boolean = true) {
        val json = envelopeParser.toJson(body)
        val js = "window.handleAndroidEvent($json)"
        if (logBody) {
            fileReportTree.d("evaluate js: $js")
        }
        sendEffect(EvaluateJsEffectProvider(js))
    }

    /**
     * Suspends until the encrypted send completes. Any error from the send propagates.
     */
    private suspend fun sendEvent(storedEvent: StoredSmartAppEvent) {
        appEventSender.sendEncryptedEvent(
            chatId = storedEvent.chatId,
            eventType = storedEvent.eventType,
            event = storedEvent.event,
            appEventParams = storedEvent.appEventParams,
            symKey = storedEvent.symKey,
            queued = storedEvent.queued
        ).await()
    }

    /**
     * The event is recorded only after sendEvent succeeds, so a failed send leaves no entry.
     * Storing under an existing ref overwrites the event and cancels the earlier clear job, which
     * leaves one DelayedRefClear per ref.
     */
    private suspend fun storeEvent(storedEvent: StoredSmartAppEvent, ref: String?) {
        sendEvent(storedEvent)
        if (ref != null) {
            storedEventsByRef[ref] = storedEvent
            eventJobsByRef[ref]?.cancel()
            eventJobsByRef[ref] = launchOnIO { DelayedRefClear(this@SmartAppViewModel, ref).clearAfterDelay() }
        }
    }

    /**
     * Acknowledges a page request. Without data the payload is {"status":"success"}; otherwise the
     * given object is sent as data unchanged.
     */
    internal fun sendResponse(ref: String?, data: JsonObject? = null) {
        val json = JsonObject().apply {
            addProperty("ref", ref)
            add(
                "data",
                data ?: JsonObject().apply {
                    addProperty("status", "success")
                }
            )
        }
        evaluateJs(json)
    }

    override fun handleIntent(intent: SmartAppIntent) {
        when (intent) {
            is SmartAppIntent.Prepare -> {
                val extra = intent.extra
                val smartAppId = extra.smartAppId

                // Cancelling first keeps a single reply subscription even when Prepare is sent
                // again.
                replyEventsJob?.cancel()
                replyEventsJob = smartAppEventBus.observeEvents()
                    .asFlow()
                    .filter { event -> event.payload?.botId == smartAppId }
                    .flowOnIO()
                    .map { event ->
                        val ref = event.payload?.ref

                        // The whole bus event is forwarded to the page. Its ref is then no longer
                        // tracked: the clear job is cancelled and later token-expiry events for
                        // that ref do nothing.
                        evaluateJs(envelopeParser.toJsonTree(event))

                        if (ref != null) {
                            removeStoredEvent(ref)
                        }
                    }
                    .launchIn(viewModelScope)

                // The reply subscription above is set up before opening starts.
                launchOnIO { SmartAppOpenCoroutine(this@SmartAppViewModel, extra).open() }
            }

            is SmartAppIntent.SmartAppEvent -> {
                // The raw JSON is logged before parsing, so malformed input still appears in the
                // file report.
                fileReportTree.d("received js event: ${intent.actionJson}")

                // A parse failure yields null. With a null event no handler branch matches, and
                // the event is dropped.
                val jsEvent = try {
                    envelopeParser.fromJson(intent.actionJson, JsEvent::class.java)
                } catch (e: Exception) {
                    Timber.e("Incorrect action Json: ${intent.actionJson}")
                    null
                }

                // Page events are ignored until the state is Active with an extra that has a smart
                // app id.
                val extra = (currentState as? SmartAppState.Active)?.extra ?: return
                val smartAppId = extra.smartAppId ?: return
                when (jsEvent?.handler) {
                    HANDLER_BOTX -> {
                        val state = currentState
                        if (state !is SmartAppState.Active) return
                        // Records which method each ref asked for, so later file results and
                        // attachment picks can look it up. An event missing its ref or method is
                        // still sent but not recorded.
                        if (jsEvent?.ref != null && jsEvent.method != null) {
                            val updatedMap = state.eventsTypeMap.toMutableMap().apply {
                                this[jsEvent.ref!!] = jsEvent.method!!
                            }
                            reduceState(SmartAppActiveCopyReducer(state, updatedMap))
                        }

                        // The bot receives data {type, method, params}. params is the page payload
                        // only when that payload is a JSON object, otherwise an empty object. The
                        // API version is fixed at 1, and the bot id is the smart app id.
                        val event = SmartAppEvent(
                            ref = jsEvent?.ref,
                            smartappId = smartAppId,
                            smartappApiVersion = 1,
                            botId = smartAppId,
                            data = JsonObject().apply {
                                addProperty("type", jsEvent?.type)
                                addProperty("method", jsEvent?.method)
                                add("params", jsEvent?.payload as? JsonObject ?: JsonObject())
                            },
                            files = jsEvent?.files,
                        )

                        // Sending runs on IO in SmartAppEventSender, which gets this state, the
                        // built event and the original page event.
                        launchOnIO { SmartAppEventSender(this@SmartAppViewModel, state, event, jsEvent).send() }
                    }

                    HANDLER_EXPRESS -> {
                        Timber.e("Handle express event: ${jsEvent?.method}")
                        // Express events need a parsed event. Each method is matched by name, and
                        // unknown names are ignored without a response.
                        if (jsEvent == null) return
                        when (jsEvent.method) {
                            "get_contact" -> {
                                launchOnIO { handleGetContactSuspend(jsEvent) }
                            }
                            "get_chats" -> {
                                getChatsJob?.cancel()
                                getChatsJob = launchOnIO { GetChatsEventHandler(jsEvent, this@SmartAppViewModel)() }
                            }
                            "add_contact" -> {
                                // A missing or null phone or name becomes an empty string. The
                                // response goes out right after the save effect, without waiting
                                // for the user.
                                val contactPhone = asStringOrNull((jsEvent.payload as? JsonObject)?.get("phone")).orEmpty()
                                val contactName = asStringOrNull((jsEvent.payload as? JsonObject)?.get("name")).orEmpty()
                                sendEffect(SaveContactEffectFactory(contactPhone, contactName))
                                sendResponse(jsEvent.ref, null)
                            }
                            "send_message" -> {
                                launchOnIO { sendSmartAppMessage(jsEvent) }
                            }
                            "create_personal_chat" -> {
                                launchOnIO(block = CreatePersonalChatAction(this, jsEvent))
                            }
                            "routing_changed" -> {
                                // A JSON null location leaves the routing unchanged. A missing
                                // location, like any value other than "nested" or "root", sets
                                // Undefined, which OnBackPressed treats the same as Root.
                                val location =
                                    (jsEvent.payload as? JsonObject)
                                        ?.get("location")

                                val smartAppState = currentState
                                if (location !is JsonNull && smartAppState is SmartAppState.Active) {
                                    val locationValue =
                                        when (location?.asString) {
                                            "nested" ->
                                                SmartAppState.Active.Location.Nested
                                            "root" ->
                                                SmartAppState.Active.Location.Root
                                            else ->
                                                SmartAppState.Active.Location.Undefined
                                        }

                                    reduceState(RoutingChangedReducer(smartAppState, locationValue))
                                }
                            }
                            "upload_files" -> {
                                // The method is recorded under the ref so that OnFilesResult and
                                // OnAttachmentTypePicked can tell upload_files from upload_file.
                                val smartAppState = currentState
                                if (smartAppState is SmartAppState.Active) {
                                    val ref = jsEvent.ref
                                    if (ref != null) {
                                        val updatedMap = smartAppState.eventsTypeMap.toMutableMap().apply {
                                            this[ref] = jsEvent.method!!
                                        }

                                        reduceState(SmartAppActiveStateLambda(smartAppState, updatedMap))
                                    }

                                    // A known type string skips the picker and opens the file
                                    // component directly with its numeric code. A missing, null or
                                    // unknown type shows the attachment picker first.
                                    val attachmentType = when ((jsEvent.payload as? JsonObject)?.get("type")?.let { if (it is JsonNull) null else it.asString }) {
                                        ATTACHMENT_TYPE_IMAGE -> 1
                                        ATTACHMENT_TYPE_VIDEO -> 4
                                        ATTACHMENT_TYPE_DOCUMENT -> 5
                                        ATTACHMENT_TYPE_LOCATION -> 7
                                        else -> null
                                    }
                                    if (attachmentType == null) {
                                        sendEffect(OpenAttachmentPickerAction(jsEvent))
                                    } else {
                                        sendEffect(OpenFileComponentAction(smartAppState, jsEvent, attachmentType))
                                    }
                                }
                            }
                            "upload_file" -> {
                                val smartAppState = currentState
                                if (smartAppState is SmartAppState.Active) {
                                    val ref = jsEvent.ref
                                    if (ref != null) {
                                        val updatedMap = smartAppState.eventsTypeMap.toMutableMap().apply {
                                            this[ref] = jsEvent.method!!
                                        }

                                        reduceState(SmartAppActivator(smartAppState, updatedMap))
                                    }

                                    // Uses the same type dispatch as upload_files, but with
                                    // upload_file's own reducer and effect classes.
                                    val attachmentType = when ((jsEvent.payload as? JsonObject)?.get("type")?.let { if (it is JsonNull) null else it.asString }) {
                                        ATTACHMENT_TYPE_IMAGE -> 1
                                        ATTACHMENT_TYPE_VIDEO -> 4
                                        ATTACHMENT_TYPE_DOCUMENT -> 5
                                        ATTACHMENT_TYPE_LOCATION -> 7
                                        else -> null
                                    }
                                    if (attachmentType == null) {
                                        sendEffect(OpenAttachmentPickerFactory(jsEvent))
                                    } else {
                                        sendEffect(OpenFileComponentEffect(smartAppState, jsEvent, attachmentType))
                                    }
                                }
                            }
                            "open_file" -> {
                                val smartAppState = currentState
                                if (smartAppState is SmartAppState.Active) {
                                    // An unparsable payload is logged, and the page gets no
                                    // response.
                                    val file = try {
                                        envelopeParser.fromJson(
                                            jsEvent.payload,
                                            SmartAppFile::class.java,
                                        )
                                    } catch (e: Exception) {
                                        Timber.e("Incorrect files Json: ${jsEvent.payload}")
                                        null
                                    }

                                    if (file != null) {
                                        sendEffect(OpenFileEffectBuilder(smartAppState, jsEvent, file))
                                    }
                                }
                            }
                            "open_smart_app" -> {
                                launchOnIO { openSmartApp(jsEvent) }
                            }
                            "openid_auth_required" -> {
                                // The extra-auth dialog is shown only when no refresh token is
                                // stored. Otherwise this request triggers nothing here.
                                if (tokensStore.getRefreshToken() == null) {
                                    sendEffect(OpenExtraAuthDialogFactory)
                                }
                            }
                            "search_corporate_phonebook" -> {
                                launchOnIO { smartAppCorpSearchCoroutine(jsEvent) }
                            }
                            "ready" -> {
                                // The response is built from currentState after
                                // DeactivateSmartAppReducer runs. If that state is not Active,
                                // neither meta value is added.
                                reduceState(DeactivateSmartAppReducer())

                                val smartAppState = currentState as? SmartAppState.Active
                                val smartAppExtra = smartAppState?.extra

                                val data = JsonObject().apply {
                                    // logs_enabled is sent as the toggle's string form.
                                    // open_smart_app_meta is added only when the extra has
                                    // navigation meta.
                                    addProperty("logs_enabled", featureToggleManager.smartLogsApps.toString())

                                    smartAppExtra?.navigationMeta?.let {
                                        addProperty("open_smart_app_meta", it)
                                    }
                                }

                                evaluateJs(
                                    JsonObject().apply {
                                        addProperty("ref", jsEvent.ref)
                                        add("data", data)
                                    }
                                )

                                // A notification meta the screen was opened with is delivered
                                // once, after the ready response. Later pushes reach the page
                                // through fcmSmartAppCallback, which is registered only after this
                                // point.
                                smartAppExtra?.notificationMeta?.let { notificationMeta ->
                                    evaluateJs(
                                        JsonObject().apply {
                                            addProperty("type", "notification")
                                            addProperty("meta", notificationMeta)
                                        }
                                    )
                                }

                                fcmSmartAppMessageHandler.addCallback(fcmSmartAppCallback)
                            }
                            "open_client_settings" -> {
                                sendEffect(OpenSettingsEffectProvider.instance)
                            }
                            "exit" -> {
                                sendEffect(CloseAppEffectProvider)
                            }
                            "refresh_auth_token" -> {
                                // RefreshTokenAndSendEvent handles the token refresh and the reply
                                // on IO, using this app's id.
                                launchOnIO(block = RefreshTokenAndSendEvent(this, jsEvent, smartAppId))
                            }
                            "init" -> {
                                sendInitAction(jsEvent.ref, smartAppId)
                            }
                            else -> {
                                // ignore
                            }
                        }
                    }
                }
            }
            is SmartAppIntent.OnFilesResult -> {
                val files = intent.files
                val ref = intent.ref

                // Picked files are normalized for the page. Only "image" keeps its type and every
                // other type is reported as "document". CSV MIME types are rewritten to
                // "text/csv".
                val smartAppFiles = files.map { file ->
                    val type = if (file.type == ATTACHMENT_TYPE_IMAGE) {
                        ATTACHMENT_TYPE_IMAGE
                    } else {
                        ATTACHMENT_TYPE_DOCUMENT
                    }

                    val fileType: String? = if (MimeTypeUtil.isCsvMimeType(file.mimeType)) {
                        "text/csv"
                    } else {
                        file.mimeType
                    }

                    SmartAppFile(
                        type = type,
                        fileName = file.name,
                        fileMimeType = fileType,
                        file = file.payload,
                        chunkSize = file.chunkSize,
                        fileHash = file.fileHash,
                        fileEncryptionAlgo = file.fileEncryptionAlgo,
                        fileId = file.fileId,
                        filePreview = file.preview,
                        filePreviewHeight = file.filePreviewHeight,
                        filePreviewWidth = file.filePreviewWidth,
                        fileSize = file.size,
                    )
                }

                val smartAppState = currentState
                if (smartAppState is SmartAppState.Active) {
                    // The pending method for the ref is read and then removed, so a second result
                    // for the same ref gets a null type. Without an Active state, the result is
                    // dropped.
                    val eventType = smartAppState.eventsTypeMap[ref]
                    val updatedMap = smartAppState.eventsTypeMap.toMutableMap().apply {
                        remove(ref)
                    }

                    reduceState(SetHeadersReducer(smartAppState, updatedMap))

                    val json = JsonObject().apply {
                        addProperty("ref", ref)
                        add(
                            "data",
                            JsonObject().apply {
                                addProperty("type", eventType)
                                addProperty("status", "ok")
                                // upload_file gets a single "record" built from the first file.
                                // Any other method, including a null one, gets a "records" array.
                                // With no files the status is ok and neither key is present. For
                                // upload_files with two files, the page receives records with two
                                // entries.
                                if (smartAppFiles.isNotEmpty()) {
                                    if (eventType == "upload_file") {
                                        add("record", envelopeParser.toJsonTree(smartAppFiles.first()))
                                    } else {
                                        add("records", envelopeParser.toJsonTree(smartAppFiles.map { envelopeParser.toJsonTree(it) }))
                                    }
                                }
                            }
                        )
                    }

                    evaluateJs(json)
                }
            }
            is SmartAppIntent.OnAttachmentTypePicked -> {
                val smartAppState = currentState
                if (smartAppState is SmartAppState.Active) {
                    val eventType = smartAppState.eventsTypeMap[intent.ref]
                    // Only refs still pending as upload_file or upload_files open the file
                    // component. Anything else is ignored.
                    if (eventType == "upload_file" || eventType == "upload_files") {
                        sendEffect(
                            OpenFileComponentFactory(
                                smartAppState,
                                intent,
                                eventType,
                            )
                        )
                    }
                }
            }
            is SmartAppIntent.OnBackPressed -> {
                // In a nested route the page handles back itself through a back_pressed message,
                // which carries no ref. At the root, with an undefined route, or when the state is
                // not Active, the screen's own back effect is used.
                when ((currentState as? SmartAppState.Active)?.location) {
                    SmartAppState.Active.Location.Nested -> {
                        val smartAppState = currentState
                        if (smartAppState is SmartAppState.Active) {
                            val json = JsonObject().apply {
                                add(
                                    "data",
                                    JsonObject().apply {
                                        addProperty("type", "back_pressed")
                                        addProperty("status", "ok")
                                    }
                                )
                            }
                            evaluateJs(json)
                        }
                    }
                    SmartAppState.Active.Location.Root,
                    SmartAppState.Active.Location.Undefined,
                    null -> {
                        sendEffect(BackPressedEffectProvider)
                    }
                }
            }
            is SmartAppIntent.OnAppCloseClick -> {
                sendEffect(CloseAppFallbackProvider)
            }
            is SmartAppIntent.OnAppMenuOpenClick -> {
                val smartAppState = currentState
                if (smartAppState is SmartAppState.Active) {
                    // The menu shows the logs toggle and the app's current notification setting.
                    sendEffect {
                        SmartAppEffect.ShowAppMenu(
                            featureToggleManager.smartLogsApps,
                            smartAppState.notificationEnabled
                        )
                    }
                }
            }
            is SmartAppIntent.OnAppMenuItemClick -> {
                // Notification switching and log sharing run on IO in helpers that receive this
                // view model. Unlisted items are ignored.
                when (intent.menuItem) {
                    SmartAppMenuItem.SWITCH_NOTIFICATIONS -> {
                        launchOnIO { ToggleNotificationsCoroutine(this@SmartAppViewModel)() }
                    }
                    SmartAppMenuItem.CLEAR_CACHE -> {
                        sendEffect(ClearCacheEffectProvider)
                    }
                    SmartAppMenuItem.LOGS -> {
                        launchOnIO { ShareLogHandler(this@SmartAppViewModel)() }
                    }
                    else -> {
                        // ignored
                    }
                }
            }
            is SmartAppIntent.ResetState -> {
                reduceState(InitStateReducer)
            }
            is SmartAppIntent.Log -> {
                fileReportTree.d(intent.data)
            }
            is SmartAppIntent.ChangeFragmentVisibility -> {
                reduceState(FragmentVisibilityReducer(intent))

                // The extra comes from whichever state follows the visibility reduce. Without an
                // extra, nothing more happens.
                val extra = when (val smartAppState = currentState) {
                    is SmartAppState.Active -> smartAppState.extra
                    is SmartAppState.Init -> smartAppState.extra
                } ?: return

                // The badge is cleared when the screen becomes visible, and for a non-main app on
                // any visibility change. A hidden main app keeps its badge.
                if (intent.isVisible || !extra.isMainSmartApp) {
                    val smartAppId = extra.smartAppId
                    launchOnIO(block = ClearBadgeCoroutine(this, smartAppId))
                }
            }
            is SmartAppIntent.ExtraAuth -> {
                // Marks the next CTS login as an OpenID extra authorization started from settings,
                // before the login screen is opened.
                userStateManager.ctsAuthMethod = "openid"
                userStateManager.ctsOpenidExtraAuth = true
                userStateManager.ctsAuthType = CtsAuthType.SETTINGS

                sendEffect(OpenCtsLoginEffectProvider)
            }
            is SmartAppIntent.RetryRefreshToken -> {
                // Retries after a failed refresh. The queued events were kept, so they are sent
                // once a token is obtained.
                resendPendingEvents()
            }
        }
    }

}
