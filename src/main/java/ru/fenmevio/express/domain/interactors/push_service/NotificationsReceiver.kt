/*
 * Turns taps on notification actions into app work. Companion factories build broadcast
 * PendingIntents or NotificationCompat actions that target this receiver, each with one action
 * string and, for chat, smart app and reply actions, the matching id extras. When the system
 * delivers one, onReceive injects its dependencies and then dispatches on the action string. Chat
 * and smart app actions become events on the notifications panel event bus, while attachment,
 * debug and search actions call the matching services or interactors directly. An intent with no
 * action, or with an action the when does not list, does nothing.
 */
package ru.fenmevio.express.domain.interactors.push_service

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_MUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import javax.inject.Inject
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.debug.DebugService
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor
import ru.fenmevio.express.domain.interactors.search.SearchEventsService
import ru.fenmevio.express.domain_settings.interactor.settings_v2.NotificationsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.attachment.PullAttachmentService
import ru.fenmevio.express.services.attachment.PushAttachmentService
import ru.fenmevio.express.utils.share.ShareHelper

class NotificationsReceiver : BroadcastReceiver() {
    companion object {
        /**
         * These action strings are shared by the factories below and the when in onReceive.
         * Because the actions differ, PendingIntents that use the same request code 0 still stay
         * separate.
         */
        private const val ACTION_MARK_AS_READ = "action_mark_as_read"
        private const val ACTION_REPLY = "action_reply"
        private const val ACTION_DELETE_ITEM = "action_delete_item"
        private const val ACTION_DELETE_SMARTAPP = "action_delete_smartapp"
        private const val ACTION_DELETE_GROUP = "action_delete_group"
        private const val ACTION_PUSH_ATTACHMENT = "action_push_attachments"
        private const val ACTION_PULL_ATTACHMENT = "action_pull_attachments"
        private const val ACTION_SHARE_LOG = "action_share_log"
        private const val ACTION_STOP_DEBUG = "action_stop_debug"
        private const val ACTION_CANCEL_SEARCH_EVENTS = "action_cancel_search_events"
        private const val ACTION_CONTINUE_SEARCH_EVENTS = "action_continue_search_events"

        /**
         * Extra keys written by the factories and read back in onReceive. The reply text arrives
         * under EXTRA_REMOTE_INPUT inside the RemoteInput results bundle, not as a plain extra.
         */
        private const val EXTRA_CHAT_ID = "extra_chat_id"
        private const val EXTRA_SMARTAPP_ID = "extra_smartapp_id"
        private const val EXTRA_MY_CONN_TYPE = "extra_my_conn_type"
        private const val EXTRA_REMOTE_INPUT = "extra_remote_input"

        /**
         * Builds the broadcast sent when a chat's notification is removed. FLAG_IMMUTABLE exists
         * only from API 23, so older versions pass 0. FLAG_UPDATE_CURRENT lets a later call for
         * the same chat replace the stored chat id extra.
         */
        fun getDeleteItemPi(context: Context, chatId: String?): PendingIntent {
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FLAG_IMMUTABLE else 0

            return Intent(
                context,
                NotificationsReceiver::class.java
            ).let { intent ->
                intent.action = ACTION_DELETE_ITEM
                intent.putExtra(EXTRA_CHAT_ID, chatId)
                // Extras are not compared when PendingIntents are matched, so the request code
                // keeps chats apart. Chat "abc" gets "abc".hashCode() = 97*961 + 98*31 + 99 =
                // 96354. A null chat id falls back to 0, and onReceive then posts no event.
                PendingIntent.getBroadcast(
                    context,
                    chatId?.hashCode() ?: 0,
                    intent, flags or FLAG_UPDATE_CURRENT
                )
            }
        }

        fun getDeleteSmartAppPi(context: Context, smartAppId: String): PendingIntent {
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FLAG_IMMUTABLE else 0

            return Intent(
                context,
                NotificationsReceiver::class.java
            ).let { intent ->
                intent.action = ACTION_DELETE_SMARTAPP
                intent.putExtra(EXTRA_SMARTAPP_ID, smartAppId)
                // Uses the same scheme per smart app id. The id is non-null here, so its hash is
                // always the request code.
                PendingIntent.getBroadcast(
                    context,
                    smartAppId.hashCode(),
                    intent, flags or FLAG_UPDATE_CURRENT
                )
            }
        }

        /**
         * Cancel button whose broadcast makes onReceive stop the current PushAttachmentService
         * instance, if one is set.
         */
        fun getPushAttachmentsAction(context: Context): NotificationCompat.Action {
            return NotificationCompat.Action.Builder(
                0,
                context.getString(R.string.cancel),
                Intent(context, NotificationsReceiver::class.java).let { intent ->
                    intent.action = ACTION_PUSH_ATTACHMENT
                    // Request code 0 is shared with the other fixed actions, but each still maps
                    // to its own PendingIntent because its action string differs.
                    PendingIntent.getBroadcast(
                        context,
                        0, intent, FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FLAG_IMMUTABLE else 0)
                    )
                }
            ).build()
        }

        /**
         * Counterpart of the push attachment action that stops PullAttachmentService.shared
         * instead.
         */
        fun getPullAttachmentsAction(context: Context): NotificationCompat.Action {
            return NotificationCompat.Action.Builder(
                0,
                context.getString(R.string.cancel),
                Intent(context, NotificationsReceiver::class.java).let { intent ->
                    intent.action = ACTION_PULL_ATTACHMENT
                    PendingIntent.getBroadcast(
                        context,
                        0, intent, FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FLAG_IMMUTABLE else 0)
                    )
                }
            ).build()
        }

        fun getReplyAction(
            context: Context,
            chatId: String?,
            myConnType: String?
        ): NotificationCompat.Action {
            // The result key must equal the one onReceive reads, or the typed reply is not found
            // there.
            val remoteInput = RemoteInput.Builder(EXTRA_REMOTE_INPUT)
                .setLabel(context.getString(R.string.chat_notification_reply)).build()
            // From API 31 a PendingIntent must declare its mutability, and a reply action must be
            // mutable so the system can fill in the RemoteInput results. Before API 31 a
            // PendingIntent is mutable unless FLAG_IMMUTABLE is set, so no extra flag is added.
            val flags = FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) FLAG_MUTABLE else 0)
            return NotificationCompat.Action.Builder(
                R.drawable.ic_upperbar_reply_grey,
                context.getString(R.string.chat_notification_reply),
                Intent(context, NotificationsReceiver::class.java).let { intent ->
                    intent.action =
                        ACTION_REPLY
                    intent.putExtra(EXTRA_CHAT_ID, chatId)
                    intent.putExtra(EXTRA_MY_CONN_TYPE, myConnType)
                    // The chat id and connection type travel as extras, and the chat id hash is
                    // the request code, so each chat's reply button carries its own extras. Mark
                    // as read uses the same request code for that chat but a different action, so
                    // the two do not overwrite each other.
                    PendingIntent.getBroadcast(
                        context,
                        chatId?.hashCode() ?: 0, intent, flags
                    )
                }
            )
                .addRemoteInput(remoteInput).build()
        }

        /**
         * Button that makes onReceive post MarkChatAsRead for the chat. With a null chat id, no
         * event is posted.
         */
        fun getMarkAsReadAction(context: Context, chatId: String?): NotificationCompat.Action {
            return NotificationCompat.Action.Builder(
                0,
                context.getString(R.string.chat_notification_mark_as_read),
                Intent(context, NotificationsReceiver::class.java).let { intent ->
                    intent.action =
                        ACTION_MARK_AS_READ
                    intent.putExtra(EXTRA_CHAT_ID, chatId)
                    // Mutable from API 31 like the reply action, with no mutability flag on lower
                    // versions.
                    val flags = FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) FLAG_MUTABLE else 0)
                    PendingIntent.getBroadcast(
                        context,
                        chatId?.hashCode() ?: 0,
                        intent,
                        flags
                    )
                }
            ).build()
        }

        /**
         * Share button for the debug log notification. onReceive shows a toast instead when the
         * log is empty.
         */
        fun getShareLogAction(context: Context): NotificationCompat.Action {
            return NotificationCompat.Action.Builder(
                0,
                context.getString(R.string.debug_notification_action_share),
                Intent(context, NotificationsReceiver::class.java).let { intent ->
                    intent.action = ACTION_SHARE_LOG
                    PendingIntent.getBroadcast(
                        context,
                        0, intent, FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FLAG_IMMUTABLE else 0)
                    )
                }
            ).build()
        }

        /**
         * Stop button whose branch in onReceive turns the stored debug flag off and also stops
         * DebugService.
         */
        fun getStopDebugAction(context: Context): NotificationCompat.Action {
            return NotificationCompat.Action.Builder(
                0,
                context.getString(R.string.debug_notification_action_stop),
                Intent(context, NotificationsReceiver::class.java).let { intent ->
                    intent.action = ACTION_STOP_DEBUG
                    PendingIntent.getBroadcast(
                        context,
                        0, intent, FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FLAG_IMMUTABLE else 0)
                    )
                }
            ).build()
        }

        /**
         * Cancel button for the event search notification. The receiver stops the search, clears
         * its state and stops SearchEventsService.
         */
        fun getCancelSearchEventsAction(context: Context): NotificationCompat.Action {
            return NotificationCompat.Action.Builder(
                0,
                context.getString(R.string.cancel),
                Intent(context, NotificationsReceiver::class.java).let { intent ->
                    intent.action = ACTION_CANCEL_SEARCH_EVENTS
                    PendingIntent.getBroadcast(
                        context,
                        0, intent, FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FLAG_IMMUTABLE else 0)
                    )
                }
            ).build()
        }

        /**
         * Keeps the search running through continueSearch without touching the service.
         */
        fun getContinueSearchEventsAction(context: Context): NotificationCompat.Action {
            return NotificationCompat.Action.Builder(
                0,
                context.getString(R.string.search_keep_searching),
                Intent(context, NotificationsReceiver::class.java).let { intent ->
                    intent.action = ACTION_CONTINUE_SEARCH_EVENTS
                    PendingIntent.getBroadcast(
                        context,
                        0, intent, FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FLAG_IMMUTABLE else 0)
                    )
                }
            ).build()
        }
    }

    /**
     * These fields are filled by appComponent.inject in onReceive. Reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var attachmentFileSaver: AttachmentFileSaver

    @Inject
    lateinit var chatStarter: ChatStarter

    /**
     * The injected Context is used as this.context for sharing, toasts and DebugService. Inside
     * onReceive, the bare name context means the parameter instead.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var notificationsPanelEventBus: NotificationsPanelEventBus

    @Inject
    lateinit var prefHelper: PreferencesHelper

    @Inject
    lateinit var searchEventsInteractor: SearchEventsInteractor

    @Inject
    lateinit var settingsInteractor: SettingsInteractor


    override fun onReceive(context: Context, intent: Intent) {
        val commonComponent = ExpressApp.get(context).appComponent
        // The system creates the receiver instance itself, so injection runs on every broadcast
        // before any field is used.
        commonComponent.inject(this)

        val notificationsSettingsInteractor = NotificationsSettingsInteractor(settingsInteractor)
        // A null action returns at once, and an unknown action matches no branch.
        when (intent.action ?: return) {
            ACTION_MARK_AS_READ -> {
                intent.getStringExtra(EXTRA_CHAT_ID)?.let {
                    notificationsPanelEventBus.postEvent(NotificationPanelEvent.MarkChatAsRead(it))
                }
            }

            ACTION_REPLY -> {
                // The text is null when the intent carries no RemoteInput results. The event is
                // posted even then, and also when the chat id or connection type is null. trim
                // removes surrounding whitespace, so "  ok \n" becomes "ok".
                val text = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(EXTRA_REMOTE_INPUT)?.trim()
                val chatId = intent.getStringExtra(EXTRA_CHAT_ID)
                val myConnType = intent.getStringExtra(EXTRA_MY_CONN_TYPE)
                notificationsPanelEventBus.postEvent(
                    NotificationPanelEvent.ReplyOnMessage(
                        text,
                        chatId,
                        myConnType
                    )
                )
            }
            ACTION_DELETE_ITEM -> {
                // The event is posted only when the chat id extra is present.
                intent.getStringExtra(EXTRA_CHAT_ID)?.let {
                    notificationsPanelEventBus.postEvent(
                        NotificationPanelEvent.RemoveNotificationsByChatId(
                            it
                        )
                    )
                }
            }
            ACTION_DELETE_SMARTAPP -> {
                // The event is posted only when the smart app id extra is present.
                intent.getStringExtra(EXTRA_SMARTAPP_ID)?.let {
                    notificationsPanelEventBus.postEvent(
                        NotificationPanelEvent.RemoveNotificationsBySmartAppId(
                            it
                        )
                    )
                }
            }
            // Needs no extras and posts RemoveAllNotifications to the bus.
            ACTION_DELETE_GROUP -> {
                notificationsPanelEventBus.postEvent(
                    NotificationPanelEvent.RemoveAllNotifications
                )
            }
            ACTION_PUSH_ATTACHMENT -> {
                // When shared is null, the stopSelf call is skipped.
                PushAttachmentService.shared?.stopSelf()
            }
            ACTION_PULL_ATTACHMENT -> {
                PullAttachmentService.shared?.stopSelf()
            }
            ACTION_SHARE_LOG -> {
                val log = attachmentFileSaver.getLogFile()
                // File.length() returns 0 both for an empty file and for a missing one. In either
                // case the toast is shown and the debug service keeps running.
                if (log.length() > 0L) {
                    ShareHelper.shareTextFile(this.context, log)
                    // DebugService is stopped only on this branch, after sharing has been started.
                    DebugService.stop(this.context)
                } else {
                    Toast.makeText(
                        this.context,
                        R.string.debug_main_debug_log_empty_log_message,
                        Toast.LENGTH_LONG
                    ).show()

                }
            }
            ACTION_STOP_DEBUG -> {
                // The stored debug flag is cleared as well as the service stopped, whereas the
                // share branch only stops the service.
                prefHelper.setDebugMode(false)
                DebugService.stop(this.context)
            }
            // Halts the search and clears its state before SearchEventsService is stopped. Here
            // context is the onReceive parameter, not the injected field.
            ACTION_CANCEL_SEARCH_EVENTS -> {
                searchEventsInteractor.stopSearch()
                searchEventsInteractor.clearState()
                SearchEventsService.stop(context)
            }
            ACTION_CONTINUE_SEARCH_EVENTS -> {
                searchEventsInteractor.continueSearch()
            }
        }
    }
}
