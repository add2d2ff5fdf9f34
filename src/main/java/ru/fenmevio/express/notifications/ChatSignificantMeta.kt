/*
 * Holds a chat's left flag, name, members type and position timestamp.
 */
package ru.fenmevio.express.notifications

data class ChatSignificantMeta(
    val isLeft: Boolean,

    val name: String,
    val membersType: String,

    val positionEventInsertedAt: Long
)
