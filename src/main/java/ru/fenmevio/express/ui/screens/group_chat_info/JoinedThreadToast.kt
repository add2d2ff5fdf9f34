package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object JoinedThreadToast : () -> ShowToastExtEffect.Styled {
    /**
     * This uses the Styled toast, while the error toasts in this screen use Default.
     */
    override fun invoke() = ShowToastExtEffect.Styled(
        resId = R.string.group_chat_info_joined_to_thread_message
    )
}
