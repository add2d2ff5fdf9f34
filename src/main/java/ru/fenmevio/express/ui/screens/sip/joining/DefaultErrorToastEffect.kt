/*
 * Supplies the generic error toast effect, backed by the default_error string resource.
 */
package ru.fenmevio.express.ui.screens.sip.joining

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

/**
 * Дефолтное отображение ошибки
 *
 */
object DefaultErrorToastEffect : () -> ShowToastExtEffect {
    /**
     * Builds a fresh effect on each call.
     */
    override fun invoke(): ShowToastExtEffect = ShowToastExtEffect.Default(
        resId = R.string.default_error,
    )
}
