/*
 * Runs a Phoenix-style channel protocol over a pluggable SocketDelegate. connect builds the URL
 * from PhoenixParams and registers this object as the delegate's listener. send gives each message
 * an incrementing ref and stores its reply callback under "reply_<ref>". onTextMessage parses
 * incoming text into a PhoenixEnvelope and routes it: a reply goes to its stored callback,
 * phx_error goes to the failure callback, and other events go to the eventCallbacks map. On close
 * or failure, every pending reply callback gets a synthetic error and the map is emptied.
 */
package ru.fenmevio.express.phoenix

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import ru.fenmevio.express.exceptions.SocketFailureException

open class PhoenixSocket(
    val delegate: SocketDelegate,
    val params: PhoenixParams,
    phoenixCallback: PhoenixCallback,
    eventsCallbacks: Map<PhoenixEventType, PhoenixEventCallback>,
    val gson: Gson
) : SocketListener {

    companion object {
        const val PHX_ERROR = "phx_error"
        const val PHX_REPLY = "phx_reply"
        const val REPLY_HEADER = "reply_"
    }

    /**
     * Last ref handed out; it is incremented only inside synchronized(this) in send, wraps to 0
     * and is reset to 0 by connect.
     */
    private var refCounter = 0
    val callback = phoenixCallback
    val eventCallbacks = eventsCallbacks
    /**
     * Keyed "reply_<ref>"; written by send and read or removed by onTextMessage and
     * failPendingReplies.
     */
    var replyCallbacks: MutableMap<String, PhoenixReplyCallback> = ConcurrentHashMap()

    fun connect(background: Boolean) {
        refCounter = 0
        // Plain concatenation, so each params piece must carry its own separators; only the
        // literal parts start with "&", e.g. "&background=true".
        val url = params.endpoint +
                params.wsVersion +
                params.protocolVersion +
                "&background=$background" +
                params.keyId +
                "&features=true&auto_join=true" +
                "&voex_unencrypted=true"
        delegate.connect(url, this)
    }

    fun disconnect() {
        delegate.disconnect(1000)
    }

    fun isConnected() = delegate.isConnected()


    override fun onClosed(code: Int, reason: String) {
        callback.onClose()
        failPendingReplies()
    }

    override fun onClosing(code: Int, reason: String) {
    }

    override fun onFailure(throwable: Throwable, code: Int, failureResponseBody: String?) {
        callback.onFailure(SocketFailureException(throwable, code, failureResponseBody))
        failPendingReplies()
    }

    /**
     * Each pending callback gets onError with an envelope of empty topic, its own eventName,
     * payload {"response":{"reason":...}} and ref -1, so it can be told apart from a server reply.
     */
    private fun failPendingReplies() {
        replyCallbacks.values.forEach {
            it.onError(
                PhoenixEnvelope(
                    "",
                    it.eventName,
                    JsonObject().apply {
                        add("response", JsonObject().apply {
                            addProperty("reason", "onPhoenixFailure invocation")
                        })
                    },
                    -1
                )
            )
        }
        // Emptied afterwards, so a late reply for one of these refs finds no callback and is
        // ignored.
        replyCallbacks.clear()
    }

    override fun onOpen(response: String) {
        callback.onOpen()
    }

    override fun onTextMessage(response: String) {
        val envelope =
            parseTextEnvelope(response)
        when (envelope.event) {
            // Only refs with a stored callback are handled; status "ok" calls onOk, any other
            // status calls onError, and the entry is then removed so each callback fires at most
            // once.
            PHX_REPLY -> replyCallbacks["$REPLY_HEADER${envelope.ref}"]?.let { callback ->
                if ("ok" == envelope.payload.asJsonObject.getAsJsonPrimitive("status").asString)
                    callback.onOk(envelope)
                else
                    callback.onError(envelope)
                replyCallbacks.remove("$REPLY_HEADER${envelope.ref}")
            }
            // Reported with code 504 and the envelope text; pending reply callbacks stay
            // registered.
            PHX_ERROR ->
                callback.onFailure(SocketFailureException(Exception("phx_error"), 504, envelope.toString()))
            else -> {
                // Ordinary events match the first key whose type equals the event name; app_event
                // matches the key of type "app_event" whose subtype equals
                // payload.payload.event_type. Unmatched events are dropped.
                val eventType =
                    if (envelope.event != "app_event") {
                        eventCallbacks.keys.find { it.type == envelope.event }
                    } else {
                        val eventName = envelope.payload.asJsonObject
                            .getAsJsonObject("payload")
                            .getAsJsonPrimitive("event_type")
                            .asString

                        eventCallbacks.keys.find { it.type == "app_event" && it.subtype == eventName }
                    }

                if (eventType != null)
                    eventCallbacks[eventType]?.notify(envelope)
            }
        }
    }

    /**
     * Open so that a subclass can see the raw text next to the parsed result.
     */
    open fun parseTextEnvelope(response: String): PhoenixEnvelope {
        return gson.fromJson(response, PhoenixEnvelope::class.java)
    }

    fun send(
        topic: String,
        event: String,
        payload: JsonElement?,
        phoenixReplyCallback: PhoenixReplyCallback
    ): Boolean {
        val ref: Int
        // Gives concurrent senders distinct refs. For example, with the counter at Int.MAX_VALUE-1
        // the next send reaches MAX_VALUE, resets and uses ref 0, and the send after that uses 1.
        synchronized(this) {
            ++refCounter
            if (refCounter == Int.MAX_VALUE) {
                refCounter = 0
            }
            ref = refCounter
        }

        val envelope = PhoenixEnvelope(topic, event, payload ?: JsonObject(), ref)
        // Registered before sending so that a fast reply finds it; if send returns false, the
        // callback waits for close or failure.
        replyCallbacks["$REPLY_HEADER$ref"] = phoenixReplyCallback
        return send(envelope)
    }

    open fun send(envelope: PhoenixEnvelope): Boolean {
        return delegate.send(gson.toJson(envelope))
    }
}
