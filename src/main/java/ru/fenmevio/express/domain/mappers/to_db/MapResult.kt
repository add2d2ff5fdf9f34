/*
 * Holds one mapped message row with an optional attachment and sticker; message and attachment are
 * var, so later steps can replace them.
 */
package ru.fenmevio.express.domain.mappers.to_db

import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.requests.MessageSticker

data class MapResult(
        var message: MessageDB,
        var attachment: Attachment? = null,
        val sticker: MessageSticker? = null
)
