/*
 * Supplies the toast effect for an attachment file that failed to load.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.R

object AttachmentLoadErrorEffectProvider : () -> ChatEffect {
    override fun invoke(): ChatEffect = ChatEffect.ShowToast(R.string.attachment_error_load_file)
}
