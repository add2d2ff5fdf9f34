/*
 * Shows an active call screen with a main video renderer, a horizontal list of member streams, and
 * mic, camera, speaker and hang-up controls. The fragment injects its presenter through
 * MindActiveComponent and turns clicks and permission results into messages for
 * presenter.dispatch. The presenter renders back through the MindActiveView methods. The
 * renderer's tag records which sink and render context it is bound to, so rebinding happens only
 * when either one changes, and hiding the stream clears the tag. Fullscreen mode hides the
 * controls and switches the window to immersive system UI flags.
 */
package ru.fenmevio.express.ui.screens.mind.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_mind_active.*
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.base.StateFragment
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink
import ru.fenmevio.express.ui.screens.mind.active.members.MindStreamVO
import ru.fenmevio.express.ui.screens.mind.active.members.MindStreamsAdapter
import ru.fenmevio.express.ui.views.ItemSpacesDecoration
import timber.log.Timber
import unnamed.MindInsetsListener
import unnamed.ScrollToScreenShareRunnable

class MindActiveFragment : StateFragment<MindActiveScreenState>(), MindActiveView {
    companion object {
        fun newInstance(): MindActiveFragment = MindActiveFragment()
    }

    @Inject
    override lateinit var presenter: MindActivePresenter

    /**
     * The adapter is created on first use, so presenter must already be injected by then; item
     * events go straight to presenter.dispatch.
     */
    val membersAdapter by lazy { MindStreamsAdapter(presenter::dispatch) }

    override fun close() {
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mind_active, container, false)
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copies the incoming Array<out String> into a plain Array<String> for the
        // message.
        presenter.dispatch(
            RequestPermissionsResultMsg(requestCode, arrayOf(*permissions), grantResults)
        )
    }

    override fun releaseAllFrameRenderers() {
        tvr_main_stream.release()
    }

    override fun setCamActivated(isActivated: Boolean) {
        // Writes only when the value differs, so rendering the same state again leaves the icon
        // untouched.
        if (iv_camera.isActivated != isActivated) {
            iv_camera.isActivated = isActivated
        }
    }

    override fun setMembersCount(publishersSize: Int, totalChatMembersSize: Int) {
        // The total member count picks the plural form, while both counts fill the format string;
        // for example, 2 publishers out of 5 members uses the form for 5.
        tv_mind_members_count.text = resources.getQuantityString(
            R.plurals.room_call_members_count, totalChatMembersSize,
            publishersSize, totalChatMembersSize
        )
    }

    override fun setMicActivated(isActivated: Boolean) {
        if (iv_mic.isActivated != isActivated) iv_mic.isActivated = isActivated
    }

    override fun setSpeakerActivated(isActivated: Boolean) {
        if (iv_speaker.isActivated != isActivated) iv_speaker.isActivated = isActivated
    }

    override fun setStreams(streams: List<MindStreamVO>) {
        Timber.e("Set streams: $streams")
        // The runnable gets the first item shown before this update, and the adapter runs it after
        // the new list is committed.
        membersAdapter.submitList(
            streams, ScrollToScreenShareRunnable(
                streams, membersAdapter.currentList.firstOrNull(), this
            )
        )
    }

    override fun setSubscriberStreamSink(
        videoSink: ProxyVideoSink?, renderContext: EglBase.Context?) {
        // The tag marks which sink and render context the renderer is currently bound to
        val identifier = videoSink.hashCode().toString() +
                renderContext.hashCode().toString()
        // Rebinds only when both the sink and the context are present and the pair differs from
        // the last bound one; a null sink or context leaves the current binding as it is.
        if (videoSink != null && renderContext != null
            && tvr_main_stream.tag != identifier) {
            // The renderer is cleared and released before init so that it can be initialised again
            // with the new EGL context.
            tvr_main_stream.apply {
                clearImage()
                release()
                setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                setZoomable(true)
                setMirror(false)
                init(renderContext, null)
            }
            // Frames are routed to the renderer only after init, and the tag is stored last to
            // mark the binding as complete.
            videoSink.setTarget(tvr_main_stream)
            tvr_main_stream.tag = identifier
        }
    }

    override fun setSubscriberStreamVisibility(isVisible: Boolean) {
        if (isVisible) {
            tvr_main_stream.setVisibilityState(View.VISIBLE)
            iv_mind_placeholder.setVisibilityState(View.GONE)
        } else {
            // Hiding releases the renderer and clears its tag, so the next setSubscriberStreamSink
            // call initialises it again even for the same sink and context.
            iv_mind_placeholder.setVisibilityState(View.VISIBLE)
            tvr_main_stream.apply {
                setVisibilityState(View.GONE)
                clearImage()
                release()
                tag = ""
            }
        }
    }

    /**
     * Must run before presenter or membersAdapter is used; it throws IllegalStateException when
     * the activity is not a ParentComponentProvider or when its component does not implement
     * SubFeatureMindActiveDeps.
     */
    override fun setUpFragmentComponent() {
        MindActiveComponent.Initializer.init(
            this, requireActivity().let {
                if (it is ParentComponentProvider<*>) {
                    it.getComponent() as? SubFeatureMindActiveDeps
                        ?: throw IllegalStateException("Parent component for $this not found")
                } else throw IllegalStateException("Parent component for $this not found")
            }).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        tv_mind_conference_name.text = getString(R.string.mind_call_name)

        // Back closes the activity directly, without sending a message to the presenter.
        iv_back_button.setOnClickListener { requireActivity().finish() }
        // Hanging up leaves the conference through the presenter; the screen closes once the call is idle.
        iv_hangup.setOnClickListener { presenter.dispatch(UXLeaveCallMsg) }
        iv_speaker.setOnClickListener { presenter.dispatch(UXSpeakerMsg) }
        iv_camera.setOnClickListener { presenter.dispatch(UXCamMsg) }
        iv_mic.setOnClickListener { presenter.dispatch(UXMicMsg) }
        // A tap on either the video or its placeholder sends the same message.
        tvr_main_stream.setOnClickListener {
            presenter.dispatch(UXSurfaceMsg)
        }
        iv_mind_placeholder.setOnClickListener {
            presenter.dispatch(UXSurfaceMsg)
        }
        // Members scroll horizontally in a single row, and ItemSpacesDecoration spaces the items.
        rv_mind_members.run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            adapter = membersAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            addItemDecoration(ItemSpacesDecoration(16, false))
        }
        cl_main.setOnApplyWindowInsetsListener(MindInsetsListener(this))
    }

    override fun showHideControls(isFullscreen: Boolean) {
        // Fullscreen hides the toolbar, the member count, the member list and the camera, hang-up,
        // speaker and mic buttons; leaving fullscreen shows them again.
        val visibility = if (isFullscreen) View.GONE else View.VISIBLE
        iv_camera.setVisibilityState(visibility)
        iv_hangup.setVisibilityState(visibility)
        tv_mind_members_count.setVisibilityState(visibility)
        iv_speaker.setVisibilityState(visibility)
        iv_mic.setVisibilityState(visibility)
        tv_mind_members_count.setVisibilityState(visibility)
        ll_mind_members.setVisibilityState(visibility)
        toolbar.setVisibilityState(visibility)
        if (isFullscreen) {
            // The immersive flags hide the status and navigation bars and let the layout extend
            // beneath them.
            activity?.window?.decorView?.systemUiVisibility =
                  (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hides navbar
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        } else {
            // Keeping only LAYOUT_STABLE drops the hide flags, which brings both bars back.
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}
