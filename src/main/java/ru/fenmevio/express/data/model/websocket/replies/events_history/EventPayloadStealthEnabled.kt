/*
 * Gson model of a stealth-enabled event payload. burnIn and expireIn are nullable and default to
 * null when built in Kotlin.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

class EventPayloadStealthEnabled(
    @SerializedName("burn_in")
    val burnIn: Int? = null,
    @SerializedName("expire_in")
    val expireIn: Int? = null,
    @SerializedName("disable_web")
    val disableWeb: Boolean,
) : EventPayload
