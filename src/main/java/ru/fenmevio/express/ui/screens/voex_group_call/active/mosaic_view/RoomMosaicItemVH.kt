/*
 * Binds one publisher tile, showing either a live stream drawn into a TextureViewRenderer fed by
 * the publisher's ProxyVideoSink or an avatar placeholder. On top of that it sets overlays for
 * talking, audio, screencast, bad connection and optional call statistics. The holder remembers
 * the sink it last attached. The renderer's tag stores a key built from context, publisher and
 * mirroring, so rebinding an unchanged stream does not tear it down. release, called by the
 * adapter on detach, stops rendering and clears the tag, so the next video bind initialises the
 * renderer again.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active.mosaic_view

import android.view.View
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
import unnamed.AvatarKeyHelper
import unnamed.OnClickDispatcher

class RoomMosaicItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The renderer is configured once per holder here, not on every bind.
     */
    init {
        itemView.findViewById<TextureViewRenderer>(R.id.tvr_stream).apply {
            setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            setZoomable(false)
            enableReleaseOnDetached()
        }
    }

    /**
     * The sink last targeted at this holder's renderer, or null; before the renderer is
     * re-initialised or released, it is unhooked from this sink.
     */
    private var currentSink: ProxyVideoSink? = null

    fun bind(mosaicListItem: PublisherVO, activeCallNavigation: ActiveCallNavigation?) {
        if (mosaicListItem.sink != null && mosaicListItem.isVideoOn) {
            val targetVideoSink = mosaicListItem.sink
            val eglContext = mosaicListItem.context
            val targetSignature = mosaicListItem.publisherId
            // Mirroring applies only when the publisher is the current user showing their own
            // video.
            val currentUserSignature = mosaicListItem.isCurrentUser && mosaicListItem.isSelfVideo
            // Key for the current rendering setup; for example, context hash 1234, publisher "p1"
            // and mirror false give "1234p1false". If the renderer's tag already equals it, the
            // stream is left untouched.
            val renderId = buildString {
                append(eglContext?.hashCode() ?: INITIAL_VALUE)
                append(targetSignature)
                append(currentUserSignature)
            }

            // Without a sink or context nothing changes, so whatever the tile showed before stays
            // visible.
            if (targetVideoSink != null && eglContext != null) {
                with(itemView) {
                    if (findViewById<TextureViewRenderer>(R.id.tvr_stream)
                            .tag != renderId
                    ) {
                        // The previous sink is unhooked only if it still targets this renderer,
                        // and the renderer is released before it is initialised with the new
                        // context.
                        currentSink?.resetIfSameTarget(findViewById<TextureViewRenderer>(R.id.tvr_stream))
                        findViewById<TextureViewRenderer>(R.id.tvr_stream).release()
                        try {
                            findViewById<TextureViewRenderer>(R.id.tvr_stream).setMirror(
                                currentUserSignature
                            )
                            findViewById<TextureViewRenderer>(R.id.tvr_stream).init(eglContext, null)
                            targetVideoSink
                                .setTarget(findViewById<TextureViewRenderer>(R.id.tvr_stream))
                            currentSink = targetVideoSink
                            findViewById<ImageView>(R.id.iv_avatar).setVisibilityState(View.GONE)
                            findViewById<TextureViewRenderer>(R.id.tvr_stream).setVisibilityState(View.VISIBLE)
                            findViewById<TextureViewRenderer>(R.id.tvr_stream).tag = renderId
                        } catch (ex: Exception) {
                            findViewById<TextureViewRenderer>(R.id.tvr_stream).setVisibilityState(View.GONE)
                        }
                    }
                }
            }
        } else {
            val imageUrl = mosaicListItem.avatarUrl
            val huid = mosaicListItem.huid
            val fullName = mosaicListItem.name

            with(itemView) {
                // When leaving video mode, the renderer is released, unhooked and untagged only if
                // it is visible, so a later video bind always re-initialises it.
                if (findViewById<TextureViewRenderer>(R.id.tvr_stream).visibility == View.VISIBLE) {
                    findViewById<TextureViewRenderer>(R.id.tvr_stream).release()
                    currentSink?.resetIfSameTarget(findViewById<TextureViewRenderer>(R.id.tvr_stream))
                    currentSink = null
                    findViewById<TextureViewRenderer>(R.id.tvr_stream).setVisibilityState(View.GONE)
                    findViewById<TextureViewRenderer>(R.id.tvr_stream).tag = null
                }

                // The placeholder is reloaded only when the key built from URL, name and huid
                // differs from the one kept in the avatar's tag; with neither a URL nor a huid,
                // the avatar is hidden.
                if (imageUrl != null || huid != null) {
                    val avatarKey = AvatarKeyHelper.buildKey(imageUrl, fullName, huid)
                    if (findViewById<ImageView>(R.id.iv_avatar).tag as? String != avatarKey) {
                        ImageLoader.loadRoomVideoPlaceholder(
                            findViewById<ImageView>(R.id.iv_avatar),
                            imageUrl, fullName, huid
                        )
                        findViewById<ImageView>(R.id.iv_avatar).tag = avatarKey
                    }
                    findViewById<ImageView>(R.id.iv_avatar).setVisibilityState(View.VISIBLE)
                } else {
                    findViewById<ImageView>(R.id.iv_avatar).setVisibilityState(View.GONE)
                }
            }
        }

        // A new click listener carrying the current navigation, which may be null, replaces the
        // old one on every bind.
        itemView.findViewById<ConstraintLayout>(R.id.cl_main).setOnClickListener(
            OnClickDispatcher(activeCallNavigation, 7)
        )

        itemView.findViewById<ImageView>(R.id.iv_bad_connection).visibility = if (mosaicListItem.connectionStats.isConnectionBad) View.VISIBLE else View.GONE

        // Statistics are shown only when navigation exists and reports them enabled; missing video
        // or audio stats print as 0 or 0.0, and the text is cleared when statistics are hidden.
        if (activeCallNavigation?.isCallStatsEnabled() == true) {
            itemView.findViewById<TextView>(R.id.tv_call_stats).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_call_stats).text = itemView.context.getString(R.string.room_call_stats,
                    (mosaicListItem.connectionStats.videoStats?.bitrateKbits ?: 0).toString(),
                    (mosaicListItem.connectionStats.videoStats?.jitterBufferMs ?: 0.0).toString(),
                    (mosaicListItem.connectionStats.videoStats?.packetLoss ?: 0.0).toString(),
                    (mosaicListItem.connectionStats.audioStats?.bitrateKbits ?: 0).toString(),
                    (mosaicListItem.connectionStats.audioStats?.jitterBufferMs ?: 0.0).toString(),
                    (mosaicListItem.connectionStats.audioStats?.packetLoss ?: 0.0).toString()
                )
        } else {
            itemView.findViewById<TextView>(R.id.tv_call_stats).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_call_stats).text = null
        }

        itemView.findViewById<View>(R.id.v_talking_marker).visibility = if (
            mosaicListItem.isTalking
        ) View.VISIBLE else View.GONE

        // The name label is hidden on the current user's own tile.
        itemView.findViewById<TextView>(R.id.tv_full_name).visibility = if (!mosaicListItem.isCurrentUser) {
            View.VISIBLE
        } else {
            View.GONE
        }
        itemView.findViewById<TextView>(R.id.tv_full_name).text = mosaicListItem.name

        itemView.findViewById<ImageView>(R.id.iv_audio_on).visibility = if (mosaicListItem.isAudioOn) View.VISIBLE else View.GONE
        itemView.findViewById<ImageView>(R.id.iv_screencast_on).visibility = if (mosaicListItem.isScreencast) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Frees the renderer, unhooks it from the remembered sink, hides it and clears its tag; a
     * repeated call finds currentSink already null.
     */
    fun release() {
        with(itemView) {
            findViewById<TextureViewRenderer>(R.id.tvr_stream).release()
            currentSink?.resetIfSameTarget(findViewById<TextureViewRenderer>(R.id.tvr_stream))
            currentSink = null
            findViewById<TextureViewRenderer>(R.id.tvr_stream).setVisibilityState(View.GONE)
            findViewById<TextureViewRenderer>(R.id.tvr_stream).tag = null
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
