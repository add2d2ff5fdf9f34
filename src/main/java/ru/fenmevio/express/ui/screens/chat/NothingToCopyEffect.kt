/*
 * Stateless effect factory that shows a toast saying there is nothing to copy.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.R

internal object NothingToCopyEffect : () -> ChatEffect  {
    override fun invoke(): ChatEffect {
        return ChatEffect.ShowToast(R.string.chat_msg_nothing_to_copy)
    }
}
