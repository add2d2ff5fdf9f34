/*
 * Sealed base for intents of the call media settings screen, including a progress-mode request.
 */
package ru.fenmevio.express.ui.views.media_settings

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class CallMediaIntent : MviIntent() {
    object OnProgressModeRequested : CallMediaIntent()
}
