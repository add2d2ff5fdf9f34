/*
 * Status display state for a message: type defaults to INVISIBLE, while sendState and status must
 * always be supplied.
 */
package ru.fenmevio.express.ui.screens.chat.domain

import ru.fenmevio.express.data.database.models.SendState

data class StatusState(
    var type: Type = Type.INVISIBLE,
    var sendState: SendState,
    var status: Int,
) {
    enum class Type {
        DEFAULT,
        CHANNEL,
        INVISIBLE
    }
}
