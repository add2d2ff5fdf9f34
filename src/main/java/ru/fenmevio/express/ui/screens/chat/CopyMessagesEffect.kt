/*
 * Builds a clipboard effect whose plain-text clip uses the copied message text as both its label
 * and its content.
 */
package ru.fenmevio.express.ui.screens.chat

import android.content.ClipData

class CopyMessagesEffect(
    private val copiedMessages: String
) : () -> ChatEffect {

    override fun invoke(): ChatEffect {
        return ChatEffect.CopyToClipboard(ClipData.newPlainText(copiedMessages, copiedMessages))
    }
}
