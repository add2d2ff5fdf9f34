package unnamed

import com.google.gson.JsonElement
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import ru.fenmevio.express.phoenix.PhoenixSocket
import ru.fenmevio.express.services.phoenix_client.PhoenixClient
import ru.fenmevio.express.services.phoenix_client.SentReplyCallback

/**
 * Pushes one event on the topic topicPrefix + topicId (e.g. "groupchat:" + chat id, or "system"
 * with an empty id) and hands the reply to the emitter through SentReplyCallback: the reply text
 * on ok, an exception on error. The payload is ready JSON text; null sends an empty object.
 */
class PushEventEmitter(
    private val client: PhoenixClient,
    private val payload: String?,
    private val topicPrefix: String,
    private val event: String,
    private val socket: PhoenixSocket,
    private val topicId: String
) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        val topic = topicPrefix + topicId
        val json = payload?.let { client.gson.fromJson(it, JsonElement::class.java) }
        // The callback is registered even if the frame can't be sent; it then waits until the
        // socket's failure handling errors every pending callback.
        socket.send(topic, event, json, SentReplyCallback(client, topic, event, emitter))
    }
}
