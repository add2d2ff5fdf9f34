/*
 * An RxJava Function whose work depends on kind. With 0 it takes a decrypted group payload and
 * passes the event's sender and the CallMute payload to the room signalling handler. With any
 * other value it ignores its input and returns the event serialized to JSON by the encryptor's
 * parser.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.encryption.DecryptionVoexGroupResult
import ru.fenmevio.express.data.model.websocket.voex.CallMute
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler
import ru.fenmevio.express.domain.interactors.encryption.AppEventEncryptor
import ru.fenmevio.express.domain.interactors.voex.room.SignalingCallMuteMsg
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent

class CallMuteEventMapper(private val owner: Any, private val event: Any, private val kind: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return when(kind) {
            0 -> {
                // The cast throws ClassCastException if the input is not a decryption Result, and
                // so does the payload cast if it is not a CallMute.
                val result = t as DecryptionVoexGroupResult.Result<*>
                (owner as RoomSignalingEventHandler).accept(
                    SignalingCallMuteMsg((event as CommonAppEvent).senderHuid, result.decryptedPayload as CallMute))
            }
            else -> (owner as AppEventEncryptor).envelopeParser.toJson(event)!!
        }
    }
}
