/*
 * Defines what a presenter can tell the active screen to do. It can show or hide controls and
 * stream tiles, bind a WebRTC video sink together with its EGL render context, mirror the camera,
 * microphone and speaker states, report member counts, and close.
 */
package ru.fenmevio.express.ui.screens.mind.active

import org.webrtc.EglBase
import ru.fenmevio.express.core_presentation.base.MvpView
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink
import ru.fenmevio.express.ui.screens.mind.active.members.MindStreamVO

interface MindActiveView: MvpView {
    fun close()
    fun showHideControls(isFullscreen: Boolean)
    fun setStreams(streams: List<MindStreamVO>)
    fun setSubscriberStreamVisibility(isVisible: Boolean)
    fun setSubscriberStreamSink(videoSink: ProxyVideoSink?, renderContext: EglBase.Context?)
    fun releaseAllFrameRenderers()
    fun setCamActivated(isActivated: Boolean)
    fun setMicActivated(isActivated: Boolean)
    fun setSpeakerActivated(isActivated: Boolean)
    fun setMembersCount(publishersSize: Int, totalChatMembersSize: Int)
}
