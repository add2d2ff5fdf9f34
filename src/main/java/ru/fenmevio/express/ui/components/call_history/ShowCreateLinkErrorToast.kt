/*
 * Produces the default toast effect with the group chat create-link error string, as a new
 * instance on each invocation.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object ShowCreateLinkErrorToast : () -> ShowToastExtEffect {
    override fun invoke(): ShowToastExtEffect {
        return ShowToastExtEffect.Default(R.string.group_chat_info_create_link_dialog_error_default)
    }
}
