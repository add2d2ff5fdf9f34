/*
 * Each call creates a default toast effect that shows the default_error string resource, with no
 * input needed.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

private object DefaultErrorToastLambda : () -> ShowToastExtEffect.Default {

    override fun invoke(): ShowToastExtEffect.Default = ShowToastExtEffect.Default(R.string.default_error)

}
