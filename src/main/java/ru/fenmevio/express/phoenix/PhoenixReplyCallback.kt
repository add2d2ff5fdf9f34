/*
 * Reply handler with separate ok and error branches for the event named by eventName.
 */
package ru.fenmevio.express.phoenix

interface PhoenixReplyCallback {
    fun onOk(data: PhoenixEnvelope)
    fun onError(data: PhoenixEnvelope)
    val eventName: String
}
