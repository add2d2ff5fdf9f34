/*
 * Runs one of three unrelated RxJava actions, chosen by `number` each time run() is called.
 * `target` and `argument` are stored untyped, and each branch casts them to the types it needs. A
 * number/object mismatch therefore surfaces only when run() executes, as a ClassCastException, not
 * at construction.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.model.websocket.voex.ConferenceDeactivatedEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.voex.room.SignalingConferenceDeactivatedMsg
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.data.UserKeyDB
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.notifications.NotificationPanelEvent

// `number` selects which action runs on `target` with `argument`
class ActionSwitch(
    val target: Any?,
    val argument: Any?,
    val number: Int,
) : Action {

    override fun run() {
        when (number) {
            // Number 0 wraps the conference-deactivated event in a signaling message and passes it
            // to the handler's room controller.
            0 -> (this.target as EventHandler).roomController.accept(
                SignalingConferenceDeactivatedMsg(conferenceDeactivatedEvent = this.argument as ConferenceDeactivatedEvent)
            )
            // Number 1 takes the argument as a chat id and posts an event to drop that chat's
            // notifications from the panel.
            1 -> (this.target as DeleteAndLeaveChatInteractor)
                .notificationsPanelEventBus
                .postEvent(NotificationPanelEvent.RemoveNotificationsByChatId(this.argument as String))
            else -> {
                // Any other number copies body, algo and version from the key record into KeyData
                // under a fixed key id and hands it to saveServerRtsPK.
                val db = this.argument as UserKeyDB
                (this.target as KeysManager).myKeysStore.saveServerRtsPK(
                    KeyData(
                        keyId = "server_rts_pub_key",
                        body = db.body,
                        algo = db.algo,
                        version = db.version,
                    )
                )
            }
        }

    }

}
