/*
 * Supplies the plain toast whose string resource reports that a user was removed.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object UserRemovedToast : () -> ShowToastExtEffect.Default {
    override fun invoke() = ShowToastExtEffect.Default(
        resId = R.string.group_chat_info_msg_user_removed
    )
}
