/*
 * Produces a default toast effect with the conference_link_copied string resource each time it is
 * invoked.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object ShowLinkCopiedToast : () -> ShowToastExtEffect {
    override fun invoke(): ShowToastExtEffect {
        return ShowToastExtEffect.Default(R.string.conference_link_copied)
    }
}
