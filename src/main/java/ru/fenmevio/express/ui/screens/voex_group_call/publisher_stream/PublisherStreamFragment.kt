/*
 * Shows one call participant's video, or an avatar placeholder, in a draggable card, driven by the
 * states of an MVI view model. Lifecycle callbacks and the PublisherStreamView calls become
 * intents, and renderState turns each resulting state into work on one TextureViewRenderer,
 * tvr_dragged_stream. The renderer's tag holds a key built from the bound render context and
 * stream, so a state with the same key skips re-initialisation. currentVideoSink remembers which
 * ProxyVideoSink was aimed at the renderer, so it can be detached before the renderer is released.
 * Every bind runs in the same order: detach the old sink, release, configure, init, set the new
 * target, swap the cards, and write the tag last.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import javax.inject.Inject
import org.webrtc.RendererCommon
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.FlowsLaunchPoint
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink
import ru.fenmevio.express.ui.views.TextureViewRenderer
import unnamed.AvatarKeyHelper

/**
 * Draws nothing while the state says the app is in the background, and holds no stream data of its
 * own beyond currentVideoSink and the view tags.
 */
class PublisherStreamFragment :
    BaseMviFragment<PublisherStreamState, PublisherStreamEffect, PublisherStreamIntent>(R.layout.fragment_publisher_stream, FlowsLaunchPoint.STARTED),
    PublisherStreamView {

    /**
     * Sink last pointed at the renderer, or null. It is assigned right after a successful init. It
     * is cleared by the avatar paths and by releaseDraggedStream, but not by the InitialState or
     * background branches.
     */
    private var currentVideoSink: ProxyVideoSink? = null

    override val fullscreen: Boolean
        get() = false

    @Inject
    override lateinit var viewModel: PublisherStreamViewModel

    /**
     * Casts the activity to ParentComponentProvider and its component to
     * SubFeaturePublisherStreamDeps. If either cast fails or the component is null, error() throws
     * IllegalStateException instead of building a component.
     */
    override fun injectDependencies() {
        val parentComponent = requireActivity().let { it as? ParentComponentProvider<*> }
            ?.getComponent()?.let { it as? SubFeaturePublisherStreamDeps }
            ?: error("Parent component for $this not found")

        PublisherStreamComponent.Initializer.init(this, parentComponent)
            .inject(this)
    }

    /**
     * Because viewModel is lateinit, this checks that injection has already run; a call that comes
     * earlier is dropped rather than emitted.
     */
    fun onHideView() {
        if (this::viewModel.isInitialized) {
            emitIntent(PublisherStreamIntent.OnHideView)
        }
    }

    /**
     * The foreground flag gates all rendering: renderState binds streams only while the state
     * reports isInForeground.
     */
    override fun onStart() {
        emitIntent(PublisherStreamIntent.SetIsInForeground(true))
        super.onStart()
    }

    /**
     * Emitted before super.onStop, so the resulting background state releases the renderer and
     * clears its tag, and the next foreground state binds from scratch.
     */
    override fun onStop() {
        emitIntent(PublisherStreamIntent.SetIsInForeground(false))
        super.onStop()
    }

    /**
     * Sets the default renderer configuration once per view. enableReleaseOnDetached lets the
     * renderer release itself when the view leaves the window.
     */
    override fun setupView() {
        view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream).apply {
            setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            setZoomable(false)
            setMirror(false)
            enableReleaseOnDetached()
        }
    }

    /**
     * These three calls only emit intents; the chosen mode comes back as streamModeState in
     * renderState.
     */
    override fun showSelectedStream(publisherId: String) {
        emitIntent(PublisherStreamIntent.ShowSelectedStream(publisherId))
    }

    override fun showSelfStream() {
        emitIntent(PublisherStreamIntent.ShowSelfStream)
    }

    override fun showSortedStream() {
        emitIntent(PublisherStreamIntent.ShowSortedStream)
    }

    /**
     * Only newState is read. Each branch compares a freshly built key with the renderer's tag to
     * decide whether the video surface must be rebuilt.
     */
    override fun renderState(newState: PublisherStreamState, oldState: PublisherStreamState?) {
        if (newState.isInForeground) {
            when (val streamModeState = newState.streamModeState) {

                is StreamModeState.InitialState -> {
                    // Releasing and nulling the tag means any later video state sees a key
                    // mismatch and re-initialises. Both cards are hidden, so nothing is shown in
                    // this mode.
                    view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                        ?.release()
                    view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                        ?.tag = null
                    view!!.findViewById<CardView>(R.id.cv_avatar_container)
                        .setVisibilityState(View.GONE)
                    view!!.findViewById<CardView>(R.id.cv_video_container)
                        .setVisibilityState(View.GONE)
                }

                is StreamModeState.SelectedPublisherStreamState -> {
                    // Video is shown only when the publisher has a sink and a render context and
                    // has its camera or screencast on; anything else falls to the avatar paths
                    // below.
                    val videoSink = streamModeState.publisherVO?.sink
                    val context = streamModeState.publisherVO?.context
                    if (videoSink != null && context != null && (streamModeState.publisherVO!!.isVideoOn || streamModeState.publisherVO.isScreencast)) {
                        // Example key: a context with hash 12345 and publisherId p1 gives
                        // "12345p1". The same publisher on the same context yields the same key,
                        // so nothing is redone.
                        val tag = "${context.hashCode()}${streamModeState.publisherVO.publisherId}"
                        // On a matching key this branch leaves the view untouched but still lets
                        // renderState finish normally, unlike the early return in the sorted
                        // branch.
                        if (view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                                .tag != tag
                        ) {
                            // The old sink is detached only if it still targets this renderer, so
                            // it stops delivering frames before the surface is released.
                            currentVideoSink?.resetIfSameTarget(view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream))
                            view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                                .release()
                            // If init or setTarget throws, only the video card is hidden. The tag
                            // stays unset, so the next state with the same key tries again.
                            try {
                                view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                                    .init(context, null)
                                currentVideoSink = videoSink
                                videoSink.setTarget(
                                    view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                                )
                                view!!.findViewById<CardView>(R.id.cv_avatar_container)
                                    .setVisibilityState(View.GONE)
                                view!!.findViewById<CardView>(R.id.cv_video_container)
                                    .setVisibilityState(View.VISIBLE)
                                // The tag is written last, so it records a bind only after every
                                // earlier step has succeeded.
                                view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                                    .tag = tag
                            } catch (e: Exception) {
                                view!!.findViewById<CardView>(R.id.cv_video_container)
                                    .setVisibilityState(View.GONE)
                            }
                        }
                    } else {
                        // A known publisher without video: the sink is detached and forgotten, and
                        // the renderer is freed before the avatar is shown.
                        if (streamModeState.publisherVO?.name != null) {
                            currentVideoSink?.resetIfSameTarget(view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream))
                            currentVideoSink = null
                            view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                                .release()
                            val avatar = streamModeState.publisherVO.avatarUrl
                            val name = streamModeState.publisherVO.name
                            val connType = streamModeState.publisherVO.connType
                            // The avatar key combines url, name and connection type; the image is
                            // reloaded only when this key differs from the one stored on
                            // iv_avatar, so repeated states do not reload it.
                            val photoTag = AvatarKeyHelper.avatarKey(avatar, name, connType)
                            if ((view!!.findViewById<ImageView>(R.id.iv_avatar).tag as? String) != photoTag) {
                                ImageLoader.loadRoomVideoPlaceholderForPublisherStream(
                                    view!!.findViewById<ImageView>(R.id.iv_avatar),
                                    avatar,
                                    name,
                                    connType,
                                )
                                view!!.findViewById<ImageView>(R.id.iv_avatar).tag = photoTag
                            }
                            view!!.findViewById<CardView>(R.id.cv_avatar_container)
                                .setVisibilityState(View.VISIBLE)
                            view!!.findViewById<CardView>(R.id.cv_video_container)
                                .setVisibilityState(View.GONE)
                            // Clearing the renderer tag guarantees that a switch back to video for
                            // the same publisher re-initialises the surface.
                            view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                                .tag = null
                        } else {
                            // No publisher, or no name: the card shows a plain background colour,
                            // and no image is loaded.
                            releaseDraggedStream()
                            view!!.findViewById<CardView>(R.id.cv_video_container)
                                .setVisibilityState(View.GONE)
                            view!!.findViewById<CardView>(R.id.cv_avatar_container)
                                .setVisibilityState(View.VISIBLE)
                            view!!.findViewById<ImageView>(R.id.iv_avatar).setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.nero_1d
                                )
                            )
                        }
                    }
                }

                is StreamModeState.SortedPublisherStreamState -> {
                    // Picks the first publisher that is not the current user. An empty list, or
                    // one that holds only the current user, gives null, which leads to the
                    // blank-avatar branch.
                    val publisherVO =
                        streamModeState.publishersVOList.firstOrNull { !it.isCurrentUser }
                    val videoSink = publisherVO?.sink
                    val context = publisherVO?.context
                    if (videoSink != null && context != null && (publisherVO!!.isVideoOn || publisherVO.isScreencast)) {
                        val tag = "${context.hashCode()}${publisherVO.publisherId}"
                        if (view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                                .tag == tag
                        ) {
                            // A matching key returns from renderState entirely; nothing follows
                            // the when, so no later work is skipped.
                            return
                        }
                        currentVideoSink?.resetIfSameTarget(view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream))
                        view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                            .release()
                        // Scaling, zoom and mirror are reapplied after release because the
                        // self-stream branch may have turned mirroring on.
                        view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                            .setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                        view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                            .setZoomable(false)
                        view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                            .setMirror(false)
                        try {
                            view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                                .init(context, null)
                            currentVideoSink = videoSink
                            videoSink.setTarget(
                                view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                            )
                            view!!.findViewById<CardView>(R.id.cv_avatar_container)
                                .setVisibilityState(View.GONE)
                            view!!.findViewById<CardView>(R.id.cv_video_container)
                                .setVisibilityState(View.VISIBLE)
                            view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                                .tag = tag
                        } catch (e: Exception) {
                            view!!.findViewById<CardView>(R.id.cv_video_container)
                                .setVisibilityState(View.GONE)
                        }
                    } else {
                        // Same avatar logic as the selected-publisher branch, applied to the
                        // publisher picked from the sorted list.
                        if (publisherVO?.name != null) {
                            currentVideoSink?.resetIfSameTarget(view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream))
                            currentVideoSink = null
                            view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                                .release()
                            val photoTag = AvatarKeyHelper.avatarKey(
                                publisherVO.avatarUrl,
                                publisherVO.name,
                                publisherVO.connType
                            )
                            if ((view!!.findViewById<ImageView>(R.id.iv_avatar).tag as? String) != photoTag) {
                                ImageLoader.loadRoomVideoPlaceholderForPublisherStream(
                                    view!!.findViewById<ImageView>(R.id.iv_avatar),
                                    publisherVO.avatarUrl,
                                    publisherVO.name,
                                    publisherVO.connType,
                                )
                                view!!.findViewById<ImageView>(R.id.iv_avatar).tag = photoTag
                            }
                            view!!.findViewById<CardView>(R.id.cv_avatar_container)
                                .setVisibilityState(View.VISIBLE)
                            view!!.findViewById<CardView>(R.id.cv_video_container)
                                .setVisibilityState(View.GONE)
                            view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                                .tag = null
                        } else {
                            releaseDraggedStream()
                            view!!.findViewById<CardView>(R.id.cv_video_container)
                                .setVisibilityState(View.GONE)
                            view!!.findViewById<CardView>(R.id.cv_avatar_container)
                                .setVisibilityState(View.VISIBLE)
                            view!!.findViewById<ImageView>(R.id.iv_avatar).setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.nero_1d
                                )
                            )
                        }
                    }
                }

                is StreamModeState.SelfStreamState -> {
                    // The key is the context hash, or 0 without a context, followed by
                    // isSelfVideo; for example "12345true". Toggling isSelfVideo changes the key,
                    // which forces a rebind with the new mirror setting.
                    val tag = "${streamModeState.renderContext?.hashCode() ?: 0}${streamModeState.isSelfVideo}"
                    // A missing sink or context frees the renderer; the check below is the exact
                    // complement, so exactly one of the two runs.
                    if (streamModeState.videoSink == null || streamModeState.renderContext == null) {
                        releaseDraggedStream()
                    }
                    if (streamModeState.videoSink != null && streamModeState.renderContext != null) {
                        if (view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                                .tag == tag
                        ) {
                            return
                        }
                        currentVideoSink?.resetIfSameTarget(view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream))
                        view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                            .release()
                        view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream).setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                        view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream).setZoomable(false)
                        // Mirroring follows isSelfVideo and is the only setting that differs from
                        // the other branches.
                        view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream).setMirror(streamModeState.isSelfVideo)
                        try {
                            view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream).init(streamModeState.renderContext,
                                null)
                            currentVideoSink = streamModeState.videoSink
                            streamModeState.videoSink.setTarget(
                                view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)
                            )
                            view!!.findViewById<CardView>(R.id.cv_avatar_container)
                                .setVisibilityState(View.GONE)
                            view!!.findViewById<CardView>(R.id.cv_video_container)
                                .setVisibilityState(View.VISIBLE)
                            view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream).tag = tag
                        } catch (e: Exception) {
                            view!!.findViewById<CardView>(R.id.cv_video_container)
                                .setVisibilityState(View.GONE)
                        }
                    }
                }
            }
        } else {
            // In the background the renderer is released and its key cleared, but currentVideoSink
            // is kept. The next bind calls resetIfSameTarget on it before releasing again.
            view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)?.release()
            view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream)?.tag = null
        }
    }

    /**
     * Detaches the current sink from the dragged renderer, releases the renderer and clears its
     * tag, so that the next bind initialises it again.
     */
    private fun releaseDraggedStream() {
        currentVideoSink?.resetIfSameTarget(view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream))
        currentVideoSink = null
        view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream).release()
        view!!.findViewById<TextureViewRenderer>(R.id.tvr_dragged_stream).tag = null
    }

    /**
     * This fragment reacts to no effects; all of its output comes from renderState.
     */
    override fun renderEffect(effect: MviEffect) = Unit

    companion object {
        const val TAG = "publishers_stream"
        /**
         * Takes no arguments; all data reaches the fragment through the injected view model.
         */
        fun newInstance() = PublisherStreamFragment()
    }
}
