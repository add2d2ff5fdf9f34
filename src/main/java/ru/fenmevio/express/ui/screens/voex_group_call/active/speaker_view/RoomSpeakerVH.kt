/*
 * Binds one publisher to a speaker item, showing either a live video renderer or an avatar
 * placeholder, along with the name, a bad-connection icon and optional call stats. When video is
 * on and both a sink and a context exist, the renderer is initialised and set as the sink's
 * target. A tag built from the context, the publisher id and the mirror flag lets later binds of
 * the same stream skip that work. Otherwise any held sink is released and the avatar is loaded,
 * with its own tag preventing reloads of the same image. release undoes the video setup and clears
 * the tag, so the next video bind starts from scratch.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active.speaker_view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.webrtc.RendererCommon
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink
import ru.fenmevio.express.ui.screens.voex_group_call.active.ActiveCallNavigation
import ru.fenmevio.express.ui.screens.voex_group_call.active.PublisherVO
import ru.fenmevio.express.ui.views.TextureViewRenderer

class RoomSpeakerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Holds the sink last set to target this holder's renderer, and is null when no video is
     * attached.
     */
    private var sink: ProxyVideoSink? = null

    init {
        // Aspect-fit scaling shows the whole frame instead of cropping it, and zoom lets the user
        // enlarge it.
        itemView.findViewById<TextureViewRenderer>(R.id.tvr_stream).setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        itemView.findViewById<TextureViewRenderer>(R.id.tvr_stream).setZoomable(true)
        itemView.findViewById<TextureViewRenderer>(R.id.tvr_stream).enableReleaseOnDetached()
    }

    fun release() {
        itemView.findViewById<TextureViewRenderer>(R.id.tvr_stream).release()
        // resetIfSameTarget is given this renderer, so the sink is reset only with respect to this
        // holder's view.
        sink?.resetIfSameTarget(itemView.findViewById(R.id.tvr_stream))
        sink = null
        itemView.findViewById<TextureViewRenderer>(R.id.tvr_stream).setVisibilityState(View.GONE)
        // Clearing the tag makes the next video bind treat the renderer as new and run the full
        // setup.
        itemView.findViewById<TextureViewRenderer>(R.id.tvr_stream).tag = null
    }

    fun setContent(
            publisher: PublisherVO?,
            isNameVisible: Boolean,
            isPipMode: Boolean,
            activeCallNavigation: ActiveCallNavigation?
    ) {
        // A null publisher leaves the item showing whatever it last displayed.
        if (publisher == null) return

        itemView.findViewById<ConstraintLayout>(R.id.cl_main).setOnClickListener {
            activeCallNavigation?.onCallItemClick()
        }

        itemView.findViewById<TextureViewRenderer>(R.id.tvr_stream).setOnClickListener {
            activeCallNavigation?.onCallItemClick()
        }

        if (publisher.sink != null && publisher.isVideoOn) {
            val sink = publisher.sink
            val context = publisher.context
            val publisherId = publisher.publisherId
            // Mirroring applies only to the current user's own camera video.
            val mirror = publisher.isCurrentUser && publisher.isSelfVideo

            itemView.apply {
                // For example, a context hash of 1234, publisher id "p7" and no mirror give
                // "1234p7false"; a missing context contributes 0.
                val tag = "${context?.hashCode() ?: 0}${publisherId}${mirror}"

                if (sink != null && context != null) {
                    // A matching tag means this renderer already shows this stream, so setup is
                    // skipped; without this check, each rebind while video is on would tear down
                    // and restart the renderer.
                    if (findViewById<TextureViewRenderer>(R.id.tvr_stream).tag != tag) {
                        // The previously held sink is reset before the renderer is released and
                        // initialised again.
                        this@RoomSpeakerVH.sink?.resetIfSameTarget(findViewById(R.id.tvr_stream))
                        findViewById<TextureViewRenderer>(R.id.tvr_stream).release()
                        try {
                            findViewById<TextureViewRenderer>(R.id.tvr_stream).init(context, null)
                            findViewById<TextureViewRenderer>(R.id.tvr_stream).setMirror(mirror)
                            sink.setTarget(findViewById<TextureViewRenderer>(R.id.tvr_stream))
                            this@RoomSpeakerVH.sink = sink

                            findViewById<ImageView>(R.id.iv_avatar).setVisibilityState(View.GONE)
                            findViewById<TextureViewRenderer>(R.id.tvr_stream).setVisibilityState(View.VISIBLE)
                            findViewById<View>(R.id.v_toolbar_background).setVisibilityState(View.VISIBLE)
                            // The tag is set last, only after setup succeeds, so a failed attempt
                            // is retried on the next bind.
                            findViewById<TextureViewRenderer>(R.id.tvr_stream).tag = tag
                        } catch (exception: Exception) {
                            // On failure only the renderer is hidden, and the avatar keeps the
                            // visibility it had before.
                            findViewById<TextureViewRenderer>(R.id.tvr_stream).setVisibilityState(
                                    View.GONE
                            )
                        }
                    }
                }
            }
        } else {
            val avatarUrl = publisher.avatarUrl
            val huid = publisher.huid
            val name = publisher.name
            itemView.apply {
                // Switching from video to the avatar frees the renderer and sink held from an
                // earlier bind.
                if (this@RoomSpeakerVH.sink != null) {
                    release()
                }
                // With neither an avatar URL nor a huid there is nothing to load, so the avatar is
                // hidden.
                if (avatarUrl == null && huid == null) {
                    findViewById<ImageView>(R.id.iv_avatar).setVisibilityState(View.GONE)
                } else {
                    // The PiP flag is part of the key because PiP and normal mode use different
                    // sizes and loaders, so changing mode reloads the image.
                    val opts = "$avatarUrl$name$huid$isPipMode"
                    if (findViewById<ImageView>(R.id.iv_avatar).tag as? String != opts) {
                        if (isPipMode) {
                            // In PiP the placeholder fills the item; otherwise it uses the large
                            // avatar size.
                            findViewById<ImageView>(R.id.iv_avatar).layoutParams.width =
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            findViewById<ImageView>(R.id.iv_avatar).layoutParams.height =
                                    ViewGroup.LayoutParams.MATCH_PARENT

                            ImageLoader.loadRoomVideoPlaceholderForPublisherStream(
                                    findViewById(R.id.iv_avatar),
                                    avatarUrl,
                                    name,
                                    huid
                            )
                        } else {
                            val size =
                                    resources.getDimensionPixelSize(R.dimen.iv_avatar_size_large)
                            findViewById<ImageView>(R.id.iv_avatar).layoutParams.width = size
                            findViewById<ImageView>(R.id.iv_avatar).layoutParams.height = size

                            ImageLoader.loadRoomVideoPlaceholder(
                                    findViewById(R.id.iv_avatar),
                                    avatarUrl,
                                    name,
                                    huid
                            )
                        }

                        findViewById<ImageView>(R.id.iv_avatar).tag = opts
                    }
                    findViewById<ImageView>(R.id.iv_avatar).setVisibilityState(View.VISIBLE)
                    findViewById<TextureViewRenderer>(R.id.tvr_stream).setVisibilityState(
                            View.GONE
                    )
                    findViewById<View>(R.id.v_toolbar_background).setVisibilityState(View.GONE)
                }

                // No video is attached in this branch, so the renderer's tag is cleared and a
                // later video bind runs the full setup.
                findViewById<TextureViewRenderer>(R.id.tvr_stream).tag = null
            }
        }

        // The bad-connection icon follows the publisher's current stats on every bind.
        itemView.findViewById<View>(R.id.iv_bad_connection).visibility =
                if (publisher.connectionStats.isConnectionBad) View.VISIBLE else View.GONE

        // Stats show only when navigation exists and reports them as enabled; otherwise the text
        // is cleared as well as hidden.
        if (activeCallNavigation?.isCallStatsEnabled() == true) {
            itemView.findViewById<TextView>(R.id.tv_call_stats).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_call_stats).text =
                    itemView.context.getString(
                            R.string.room_call_stats,
                            (publisher.connectionStats.videoStats?.bitrateKbits?.toString()
                                    ?: "0"),
                            (publisher.connectionStats.videoStats?.jitterBufferMs?.toString() ?: "0"),
                            (publisher.connectionStats.videoStats?.packetLoss?.toString() ?: "0"),
                            (publisher.connectionStats.audioStats?.bitrateKbits?.toString() ?: "0"),
                            (publisher.connectionStats.audioStats?.jitterBufferMs?.toString() ?: "0"),
                            (publisher.connectionStats.audioStats?.packetLoss?.toString() ?: "0")
                    )
        } else {
            itemView.findViewById<TextView>(R.id.tv_call_stats).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_call_stats).text = null
        }

        // The name text is set even when it is hidden, so turning names on later needs only a
        // visibility change on rebind.
        itemView.findViewById<TextView>(R.id.tv_full_name).visibility =
                if (isNameVisible) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.tv_full_name).text = publisher.name
    }
}
