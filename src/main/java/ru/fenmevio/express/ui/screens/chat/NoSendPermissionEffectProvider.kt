/*
 * Supplies the toast effect shown when attachment sending is not permitted.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.R

object NoSendPermissionEffectProvider : () -> ChatEffect {
    override fun invoke(): ChatEffect = ChatEffect.ShowToast(R.string.attachment_no_send_permission)
}
