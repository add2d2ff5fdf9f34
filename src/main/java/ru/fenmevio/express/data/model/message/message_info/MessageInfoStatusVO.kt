/*
 * Two Android string resource IDs, title and text, with an integer type.
 */
package ru.fenmevio.express.data.model.message.message_info

import androidx.annotation.StringRes

data class MessageInfoStatusVO(
    @StringRes val title: Int,
    @StringRes val text: Int,
    val type: Int
)
