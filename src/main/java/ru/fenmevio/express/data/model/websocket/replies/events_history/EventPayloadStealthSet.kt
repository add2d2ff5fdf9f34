/*
 * Has the same fields as EventPayloadStealthEnabled and maps burn_in, expire_in and disable_web
 * for a stealth-set event payload.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

class EventPayloadStealthSet(
    @SerializedName("burn_in")
    val burnIn: Int? = null,
    @SerializedName("expire_in")
    val expireIn: Int? = null,
    @SerializedName("disable_web")
    val disableWeb: Boolean,
) : EventPayload
