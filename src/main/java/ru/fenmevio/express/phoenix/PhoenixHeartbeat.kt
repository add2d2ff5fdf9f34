/*
 * Heartbeat record whose ref and reason strings may both be null.
 */
package ru.fenmevio.express.phoenix

data class PhoenixHeartbeat(
    val ref: String?,
    val reason: String?
)
