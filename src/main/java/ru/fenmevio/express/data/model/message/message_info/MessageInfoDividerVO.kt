/*
 * Immutable value holding a single integer type; equality compares that type.
 */
package ru.fenmevio.express.data.model.message.message_info

data class MessageInfoDividerVO (
    val type: Int
)
