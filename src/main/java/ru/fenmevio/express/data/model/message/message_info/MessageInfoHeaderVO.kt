/*
 * Mutable pair of a nullable Long time and an integer type.
 */
package ru.fenmevio.express.data.model.message.message_info

data class MessageInfoHeaderVO(
    var time: Long?,
    var type: Int
)
