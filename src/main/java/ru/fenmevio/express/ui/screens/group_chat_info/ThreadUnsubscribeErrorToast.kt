/*
 * Supplies the plain toast sent, after the error is logged, when an unsubscribe request for a
 * thread fails.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object ThreadUnsubscribeErrorToast : () -> ShowToastExtEffect.Default {
    override fun invoke() = ShowToastExtEffect.Default(
        resId = R.string.threads_error_subscribe_thread
    )
}
