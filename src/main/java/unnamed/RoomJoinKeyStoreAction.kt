/*
 * Performs one of two side effects chosen by kind, casting target and argument on each run. For
 * kind 0 it wraps a room join event in SignalingRoomJoinMsg and passes it to the event handler's
 * room controller; for any other kind it stores a user key's body, version and algo in the keys
 * manager's own key store as the server public key. A mismatched target or argument fails with
 * ClassCastException.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.model.websocket.voex.RoomJoinEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.voex.room.SignalingRoomJoinMsg
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.data.UserKeyDB
import ru.fenmevio.express.domain_crypto.model.KeyData

class RoomJoinKeyStoreAction(
    private val target: Any,
    private val argument: Any,
    private val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val handler = target as EventHandler
                val controller = handler.roomController
                val event = argument as RoomJoinEvent
                controller.accept(SignalingRoomJoinMsg(event))
            }
            else -> {
                val keysManager = target as KeysManager
                val userKey = argument as UserKeyDB
                val keysStore = keysManager.myKeysStore
                val body = userKey.body
                val algo = userKey.algo
                val version = userKey.version
                // The key id is a fixed literal rather than taken from userKey, so every call
                // saves under the same id.
                keysStore.saveServerCtsPK(
                    KeyData(
                        keyId = "server_\u0441ts_pub_key",
                        body = body,
                        version = version,
                        algo = algo
                    )
                )
            }
        }
    }
}
