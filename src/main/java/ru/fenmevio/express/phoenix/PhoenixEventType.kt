/*
 * Event type pair made of a required type and a nullable subtype.
 */
package ru.fenmevio.express.phoenix

data class PhoenixEventType(
    val type: String,
    val subtype: String?,
)
