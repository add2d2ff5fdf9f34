/*
 * One socket message with topic, event name, integer ref and a JSON payload that can be
 * reassigned.
 */
package ru.fenmevio.express.phoenix

import com.google.gson.JsonElement

data class PhoenixEnvelope(
    val topic: String,
    val event: String,
    var payload: JsonElement,
    val ref: Int
)
