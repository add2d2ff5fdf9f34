/*
 * Builds the effect that opens the share screen for an attachment, using a file path and MIME type
 * the caller already resolved.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.database.models.Attachment

class ShareScreenEffectProvider(
    private val attachment: Attachment,
    private val path: String,
    private val mimeType: String
) : () -> ChatEffect {

    override fun invoke(): ChatEffect {
        // A null attachment name is passed as an empty string.
        return ChatEffect.OpenShareScreen(
            attachment.type,
            path,
            attachment.name.orEmpty(),
            mimeType
        )
    }

}
