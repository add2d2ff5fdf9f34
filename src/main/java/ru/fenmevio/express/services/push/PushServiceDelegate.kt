/*
 * Routes incoming push payloads from one push service type to domain handlers. After
 * setupComponent injects the dependencies, handleReceivedMessage logs the raw key-value map and
 * drops it unless a profile exists and needProcessCts() is false. It then reads the string fields
 * and an optional push_opts JSON, and dispatches on event_type to the message, smart-app, call,
 * SIP, badge, event or conference handlers. Token refreshes go to the token interactor tagged with
 * the delegate's serviceType, and their subscriptions are collected in a shared
 * CompositeDisposable.
 */
package ru.fenmevio.express.services.push

import android.content.Context
import com.google.gson.annotations.SerializedName
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor
import ru.fenmevio.express.domain.interactors.debug.PushLogInteractor
import ru.fenmevio.express.domain.interactors.push_service.FcmCallEventHandler
import ru.fenmevio.express.domain.interactors.push_service.FcmConferencesEventHandler
import ru.fenmevio.express.domain.interactors.push_service.FcmEventChangedHadler
import ru.fenmevio.express.domain.interactors.push_service.FcmMessageHandler
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppMessageHandler
import ru.fenmevio.express.domain.interactors.push_service.PushTokenInteractor
import ru.fenmevio.express.domain.interactors.push_service.SyncSipInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExLogger
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.PushServiceType
import timber.log.Timber

/**
 * serviceType is used only to tag tokens passed to refreshAndSendToBackend; message handling does
 * not depend on it.
 */
class PushServiceDelegate(
    private val serviceType: PushServiceType
) : PushServiceHandler {

    companion object {
        private const val PUSH_OPT_SILENT = "silent"
        private const val PUSH_OPT_DND = "dnd"
    }

    /**
     * Delivery options decoded from the push_opts field. Only silent is forwarded to handlers. An
     * absent or blank field, or a null parse result, falls back to both flags false.
     */
    data class PushOpts(
        @SerializedName(PUSH_OPT_SILENT) val silent: Boolean = false,
        @SerializedName(PUSH_OPT_DND) val dnd: Boolean = false
    )

    /**
     * All injected fields stay uninitialised until setupComponent runs. Reading any of them
     * earlier throws UninitializedPropertyAccessException, so setupComponent must precede every
     * other call.
     */
    @Inject
    lateinit var cleanUnreadMessagesAndBadgeInteractor: CleanUnreadMessagesAndBadgeInteractor

    @Inject
    lateinit var envelopeParser: EnvelopeParser

    @Inject
    lateinit var fcmCallEventHandler: FcmCallEventHandler

    @Inject
    lateinit var fcmConferencesEventHandler: FcmConferencesEventHandler

    @Inject
    lateinit var fcmEventChangedHadler: FcmEventChangedHadler

    @Inject
    lateinit var fcmMessageHandler: FcmMessageHandler

    @Inject
    lateinit var fcmSmartAppMessageHandler: FcmSmartAppMessageHandler

    @Inject
    lateinit var pushLogInteractor: PushLogInteractor

    @Inject
    lateinit var savePushTokenInteractor: PushTokenInteractor

    @Inject
    lateinit var syncSipInteractor: SyncSipInteractor

    @Inject
    lateinit var userStateProvider: UserStateProvider

    @Inject
    lateinit var uuidUtil: UuidUtil

    @Inject
    lateinit var voExLogger: VoExLogger

    /**
     * Collects the token-refresh subscriptions started by handleNewToken.
     */
    private val disposables = CompositeDisposable()

    override fun handleDeletedMessages() {
        fcmMessageHandler.handleDeletedMessages()
    }

    override fun handleNewToken(token: String) {
        // The refresh runs on IO schedulers. Success is ignored and any error is only logged, so a
        // failed token upload is not retried here.
        savePushTokenInteractor.refreshAndSendToBackend(
            type = serviceType,
            newToken = token
        )
            .applyIoSchedulers()
            .subscribe({}, Timber::e)
            .addTo(disposables)
    }

    override fun handleReceivedMessage(context: Context, data: Map<String, String>) {
        // Logged before the state check, so pushes that are dropped later still appear in the push
        // log.
        pushLogInteractor.savePushLog(data)

        // Until a profile exists and needProcessCts() is false, pushes are discarded here rather
        // than queued.
        if (!userStateProvider.isProfileCreated() || userStateProvider.needProcessCts()) {
            return
        }

        val eventType = data["event_type"]
        val chatHuid = data["group_chat_id"]
        val pushOptsJson = data["push_opts"]
        // Null or blank push_opts skips parsing, and a null parse result also yields defaults, so
        // pushOpts is never null.
        val pushOpts = if (pushOptsJson.isNullOrBlank()) {
            PushOpts()
        } else {
            envelopeParser.fromJson(pushOptsJson, PushOpts::class.java) ?: PushOpts()
        }
        val syncId = data["sync_id"]
        val sender = data["sender"]
        val cleanedAt = data["cleaned_at"]
        val eventVersion = data["event_version"]
        val callId = data["call_id"]
        val parentChatHuid = data["parent_group_chat_id"]
        val body = data["body"]
        val meta = data["meta"]
        val conferenceName = data["name"]
        val startAt = data["start_at"]
        val chatType = data["chat_type"]

        // Any event_type that fromString maps to none of the listed types reaches the else branch
        // and is only logged.
        when (val type = FCMMessageType.fromString(eventType)) {
            FCMMessageType.TYPE_MESSAGE_NEW,
            FCMMessageType.TYPE_BOT_COMMAND,
            FCMMessageType.TYPE_BOT_COMMAND_RESULT,
            FCMMessageType.TYPE_BOT_NOTIFICATION,
            FCMMessageType.TYPE_ADDED_TO_CHAT,
            FCMMessageType.TYPE_APP_EVENT,
            FCMMessageType.TYPE_CALL_HANGUP,
            FCMMessageType.TYPE_MENTION -> {
                // chatHuid and syncId are mandatory here, while sender and chatType may be null.
                // For example, a mention push without sync_id is logged as wrong and not handled.
                if (chatHuid != null && syncId != null) {
                    fcmMessageHandler.handleReceivedMessage(
                        fcmMessageType = type,
                        chatId = chatHuid,
                        syncId = syncId,
                        senderHuid = sender,
                        isSilent = pushOpts.silent,
                        chatType = chatType
                    )
                } else {
                    Timber.e("Wrong push message: $data")
                }
            }
            FCMMessageType.TYPE_BOT_SMARTAPP -> {
                // Smart-app pushes also require sender, while body and meta may be null.
                if (chatHuid != null && syncId != null && sender != null) {
                    fcmSmartAppMessageHandler.handleReceivedMessage(
                        fcmMessageType = type,
                        chatId = chatHuid,
                        syncId = syncId,
                        senderHuid = sender,
                        isSilent = pushOpts.silent,
                        body = body,
                        meta = meta
                    )
                } else {
                    Timber.e("Wrong push message: $data")
                }
            }
            FCMMessageType.TYPE_MISSED_GROUP_CALL,
            FCMMessageType.TYPE_MISSED_CALL,
            FCMMessageType.TYPE_CALL_OFFER,
            FCMMessageType.TYPE_CALL_OFFER_RETRY -> {
                // Call pushes reach the VoEx log before validation, so malformed ones are recorded
                // too.
                voExLogger.logPush(chatHuid, data.toString())
                if (chatHuid != null && syncId != null) {
                    // eventVersion, callId and parentChatId pass through possibly null; only the
                    // chat and sync ids are checked.
                    fcmCallEventHandler.sync(
                        fcmMessageType = type,
                        chatId = chatHuid,
                        senderHuid = sender,
                        syncId = syncId,
                        eventVersion = eventVersion,
                        isSilent = pushOpts.silent,
                        callId = callId,
                        parentChatId = parentChatHuid
                    )
                } else {
                    Timber.e("Wrong call push: $data")
                }
            }
            FCMMessageType.TYPE_SIP_INCOMING_CALL -> {
                // SIP pushes use none of the parsed fields and only trigger a sync.
                syncSipInteractor.sync()
            }
            FCMMessageType.TYPE_CLEAN_BADGE -> {
                // A missing group_chat_id or cleaned_at drops the push without any log.
                if (chatHuid != null && cleanedAt != null) {
                    cleanUnreadMessagesAndBadgeInteractor.handle(
                        chatHuid = chatHuid,
                        cleanedAt = cleanedAt,
                        needSaveInDb = false
                    )
                }
            }
            FCMMessageType.TYPE_EVENT_CHANGED -> {
                fcmEventChangedHadler.handleEventChanged()
            }
            FCMMessageType.TYPE_CONFERENCE_CREATED -> {
                val userHuid = userStateProvider.getUserHuid()
                // Conferences created by the current user are skipped. For example, with callId
                // "c1" and a sender equal to getUserHuid(), the own-sender error is logged; with
                // another sender, handleCreated is called; with call_id missing and a different
                // sender, the empty call_id error is logged.
                if (callId != null && userHuid != sender) {
                    fcmConferencesEventHandler.handleCreated(
                        callId = callId,
                        name = conferenceName,
                        startAt = startAt
                    )
                } else if (userHuid == sender) {
                    Timber.e("Conference created push with my sender huid")
                } else {
                    Timber.e("Conference created push with empty call_id")
                }
            }
            else -> {
                Timber.e("Unknown fcm message: $eventType")
            }
        }
    }

    override fun setupComponent(context: Context) {
        // Fills every @Inject field from the application component obtained through the context.
        ExpressApp.get(context).appComponent.inject(this)
    }
}
