/*
 * Sealed base for one-off effects of the call media settings screen.
 */
package ru.fenmevio.express.ui.views.media_settings

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class CallMediaEffect : MviEffect()
