/*
 * One-off events from the view model to the active call fragment; a SetVideoStream with a null
 * sink hides the video view.
 */
package ru.fenmevio.express.ui.screens.vinteo.active

import org.webrtc.EglBase
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink

sealed class VinteoActiveEffects : MviEffect() {
    data class SetCallDurationTime(val time: String) : VinteoActiveEffects()
    data class SetVideoStream(val videoSink: ProxyVideoSink?, val renderContext: EglBase.Context?) : VinteoActiveEffects()
}
