/*
 * One-off effects for the active call screen: show the formatted duration text, or close the view.
 */
package ru.fenmevio.express.ui.screens.sip.active

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class SipActiveEffects : MviEffect() {

    data class SetCallDurationTime(val time: String) : SipActiveEffects()

    object CloseView : SipActiveEffects()
}
