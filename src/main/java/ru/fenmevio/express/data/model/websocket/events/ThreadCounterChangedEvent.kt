/*
 * Websocket event of type thread_counter_updated that carries a list of ThreadCounter entries,
 * each holding one id and one counter.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class ThreadCounterChangedEvent(
    @SerializedName("thread_counter")
    val threadCounter: List<ThreadCounter>
) : PhoenixEvent<ThreadCounterChangedEvent>() {

    override val type: String get() {
        return "thread_counter_updated"
    }
}
