/*
 * Handles notification actions for calls: it removes hangup or missed-call notifications by sync
 * id, or starts an audio call back to the sender. onReceive injects its dependencies and strips
 * the package name from the action. It then dispatches on the action constant. The companion
 * builds the explicit intents and PendingIntents that carry these actions and extras.
 */
package ru.fenmevio.express.domain.interactors.voex

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import javax.inject.Inject
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.data.model.websocket.voex.CallMedia
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus

class VoExActionsReceiver : BroadcastReceiver() {

    /**
     * Filled only by the inject call at the start of onReceive, since a BroadcastReceiver is
     * created by the system rather than by the DI graph.
     */
    @Inject
    lateinit var notificationsPanelEventBus: NotificationsPanelEventBus

    @Inject
    lateinit var voExCallStarter: VoExCallStarter

    override fun onReceive(context: Context, intent: Intent) {
        // Must run before either lateinit field is touched, or Kotlin throws
        // UninitializedPropertyAccessException.
        ExpressApp.get(context).appComponent.inject(this)

        // actions may be prefixed with the package name
        val action = intent.action?.replaceFirst(context.packageName.toRegex(), "")
        val chatId = intent.getStringExtra(CHAT_ID_EXTRA)
        val syncId = intent.getStringExtra(SYNC_ID_EXTRA)
        val senderHuid = intent.getStringExtra(SENDER_HUID_EXTRA)
        // A null or unrecognised action matches no branch and the broadcast is ignored.
        when (action) {
            // Delete actions do nothing without a sync id, because the events are keyed by it.
            DELETE_MISSING_ACTION -> {
                syncId?.let {
                    notificationsPanelEventBus.postEvent(
                        NotificationPanelEvent.RemoveMissingCallNotificationBySyncId(
                            it
                        )
                    )
                }
            }
            CALL_ACTION -> {
                // The call starts only when both the chat id and the sender huid extras are
                // present, and the sender is the only member.
                if (chatId != null && senderHuid != null) {
                    voExCallStarter.startVoex2CallFromNotification(
                        context,
                        chatId,
                        CallMedia(true, false),
                        listOf(senderHuid)
                    )
                }
            }
            DELETE_ACTION -> {
                syncId?.let {
                    notificationsPanelEventBus.postEvent(
                        NotificationPanelEvent.RemoveCallHangupNotification(
                            it
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * These constants are matched after the package name is stripped, so an action may arrive
         * with or without that prefix.
         */
        const val CALL_ACTION = ".voex_call"
        const val DELETE_ACTION = ".action_delete"
        const val DELETE_MISSING_ACTION = ".action_delete_missing"

        const val CHAT_ID_EXTRA = "chat_id_extra"
        const val SYNC_ID_EXTRA = "sync_id_extra"
        const val SENDER_HUID_EXTRA = "sender_huid_extra"

        /**
         * Builds an explicit intent, so only this receiver gets the broadcast.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, VoExActionsReceiver::class.java)
        }

        /**
         * Using syncId.hashCode() as the request code gives each sync id its own PendingIntent.
         * With FLAG_UPDATE_CURRENT, rebuilding one for the same sync id replaces its extras.
         */
        fun getDeleteIntent(context: Context, syncId: String): PendingIntent {
            val intent = getStartIntent(context).apply {
                action = DELETE_ACTION
                putExtra(SYNC_ID_EXTRA, syncId)
            }
            // FLAG_IMMUTABLE is added only from API 23 (M).
            val flag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                } else {
                    FLAG_UPDATE_CURRENT
                }
            return PendingIntent.getBroadcast(context, syncId.hashCode(), intent, flag)
        }

        /**
         * Shares the request code with getDeleteIntent for the same sync id, but the different
         * action keeps the two PendingIntents apart.
         */
        fun getDeleteMissingCallIntent(context: Context, syncId: String): PendingIntent {
            val intent = getStartIntent(context).apply {
                action = DELETE_MISSING_ACTION
                putExtra(SYNC_ID_EXTRA, syncId)
            }
            val flag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                } else {
                    FLAG_UPDATE_CURRENT
                }
            return PendingIntent.getBroadcast(context, syncId.hashCode(), intent, flag)
        }
    }
}
