/*
 * Renders the active Vinteo call screen and turns its button taps into intents for
 * VinteoActiveViewModel. State drives the media toggles, the connecting label and the title, while
 * SetVideoStream effects show or hide the main renderer and bind a ProxyVideoSink to it. The
 * renderer's tag records which sink and context it was initialised for, so repeated effects skip
 * re-initialisation. Hiding or destroying the view releases the renderer and empties the tag.
 */
package ru.fenmevio.express.ui.screens.vinteo.active

import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_vinteo_active.*
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink
import ru.fenmevio.express.ui.screens.vinteo.VinteoComponent

class VinteoActiveFragment : BaseMviFragment<VinteoActiveState, VinteoActiveEffects, VinteoActiveIntent>(R.layout.fragment_vinteo_active) {

    @Inject
    override lateinit var viewModel: VinteoActiveViewModel

    /**
     * Last sink whose target was set to the renderer; kept so onDestroyView can detach it before
     * the view is released.
     */
    private var boundSink: ProxyVideoSink? = null

    companion object {
        fun newInstance(): VinteoActiveFragment {
            return VinteoActiveFragment()
        }
    }

    /**
     * The host activity must be a ParentComponentProvider whose component is a VinteoComponent;
     * either failure throws IllegalStateException instead of leaving viewModel uninitialised.
     */
    override fun injectDependencies() {
        val activity: FragmentActivity = requireActivity()
        if (activity !is ParentComponentProvider<*>) {
            throw IllegalStateException("Parent component for $this not found")
        }
        val parentComponent = activity.getComponent() as? VinteoComponent
                ?: throw IllegalStateException("Parent component for $this not found")
        VinteoActiveComponent.Initializer.init(this, parentComponent).inject(this)
    }

    /**
     * Redraws every bound view from the whole new state and ignores oldState; isActivated mirrors
     * each media flag on its button.
     */
    override fun renderState(newState: VinteoActiveState, oldState: VinteoActiveState?) {
        iv_speaker.isActivated = newState.mediaOptions.speakerEnabled
        iv_mic.isActivated = newState.mediaOptions.micEnabled
        iv_camera.isActivated = newState.mediaOptions.cameraEnabled
        tv_connecting.setVisibilityState(newState.connectingState == ConnectingState.CONNECTING)
        if (newState.confMeta.confNumber != null) {
            tv_vinteo_conference_name.text = getString(R.string.vinteo_call_name_with_number, newState.confMeta.confNumber)
        } else {
            tv_vinteo_conference_name.text = getString(R.string.vinteo_call_name)
        }
    }

    /**
     * Visibility is set before binding: a null sink hides the view and releases the renderer,
     * while a non-null sink keeps it visible and is then bound; other effects are not handled
     * here.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is VinteoActiveEffects.SetVideoStream -> {
                setSubscriberStreamVisibility(effect.videoSink != null)
                if (effect.videoSink != null) {
                    setSubscriberStreamSink(effect.videoSink, effect.renderContext)
                }
            }
        }
    }

    override fun setupView() {
        iv_hangup.setOnClickListener { viewModel.emitIntent(VinteoActiveIntent.OnHangupClick) }
        iv_speaker.setOnClickListener { viewModel.emitIntent(VinteoActiveIntent.OnSpeakerClick) }
        iv_mic.setOnClickListener { viewModel.emitIntent(VinteoActiveIntent.OnMicClick) }
        iv_camera.setOnClickListener { viewModel.emitIntent(VinteoActiveIntent.OnCameraClick) }
        iv_back_button.setOnClickListener { activity?.finish() }
    }

    /**
     * Detaching the sink first stops frames from reaching a released renderer; the null-safe
     * access covers a view that is already gone, and the empty tag forces a full init on the next
     * bind.
     */
    override fun onDestroyView() {
        boundSink?.target = null
        boundSink = null
        tvr_main_stream?.let {
            it.release()
            it.tag = ""
        }
        super.onDestroyView()
    }

    fun setSubscriberStreamSink(videoSink: ProxyVideoSink?, renderContext: EglBase.Context?) {
        // Identifies the sink/context pair already bound to the renderer
        val sinkHashCode = "${videoSink.hashCode()}${renderContext.hashCode()}"

        if (videoSink != null && renderContext != null) {
            val videoView = tvr_main_stream

            // Re-initialises only for a new pair: for example, hashes 123 and 456 give the tag
            // "123456", and a later effect with the same pair leaves the running renderer
            // untouched.
            if (videoView.tag != sinkHashCode) {
                videoView.clearImage()
                videoView.release()

                videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                videoView.setZoomable(true)
                videoView.setMirror(false)
                videoView.init(renderContext, null)
                videoSink.target = videoView
                boundSink = videoSink
                videoView.tag = sinkHashCode
            }
        }
    }

    /**
     * Hiding also releases the renderer and clears the tag, so the next non-null sink no longer
     * matches the tag and goes through the full init path again.
     */
    fun setSubscriberStreamVisibility(isVisible: Boolean) {
        val videoView = tvr_main_stream

        if (isVisible) {
            videoView.setVisibilityState(View.VISIBLE)
        } else {
            videoView.setVisibilityState(View.GONE)
            videoView.clearImage()
            videoView.release()
            videoView.tag = ""
        }
    }
}
