/*
 * Key of one chat; data-class equality compares chatId, keyId and body.
 */
package ru.fenmevio.express.domain.managers

data class RoomKey(
    val chatId: String,
    val keyId: String,
    val body: String
)
