/*
 * Shows one video attachment in a full-screen list. bind picks one of four displays: a
 * hidden-attachment placeholder, load-progress controls, a preview frame, or a live player, and
 * adds error text for a failed load. startPlayer creates a SimpleExoPlayer, and releasePlayer
 * copies its position and autoplay flag into playerState before releasing it. pause then stores
 * that state in the item's savedBundle so a later bind can restore it. The holder observes the
 * host lifecycle once a player exists, so host pause and resume release and restart playback.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.StyledPlayerControlView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.list_item_full_screen_video.view.*

import kotlin.math.max

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.exceptions.FailureReason
import ru.fenmevio.express.exceptions.FileDownloadException
import ru.fenmevio.express.exceptions.NoContentException
import ru.fenmevio.express.exceptions.WrongFileHashException
import ru.fenmevio.express.extensions.lifecycle

import timber.log.Timber

/**
 * Acts as the player's event listener and as a lifecycle observer; containerView must be non-null
 * because every view access uses it with !!.
 */
class FullScreenVideoItemVH(
    context: Context,
    itemView: View,
    callback: FullScreenImageCallback,
    containerView: View?
) : FullScreenMediaItemVH(context, itemView, callback, containerView), Player.EventListener,
    LifecycleObserver {

    /**
     * Holds the preview-frame load; clear disposes it so a late frame is not set on a view that
     * now shows another item.
     */
    private var loadSubscription: Disposable? = null
    internal var currentItem: FullScreenMediaItem? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Holds the autoplay flag, window, position, controls visibility and canPlay; canPlay false
     * after a playback error blocks isReadyToPlay.
     */
    internal var playerState: PlayerState = PlayerState(startAutoPlay = false)
    internal var mediaItem: MediaItem? = null
    /**
     * Only showLoadStatus writes this, and it stays null until the first call; it is not reset in
     * clear.
     */
    private var loadStatus: FullScreenMediaItem.LoadStatus? = null
    override fun bind(item: FullScreenMediaItem) {
        // Another item starts from a fresh playback state, so a failure of the last one does not
        // carry over to it.
        if (item.id != currentItem?.id) playerState = PlayerState(startAutoPlay = false)
        // clear runs before the new item is stored, so it releases the old player and disposes the
        // old preview load first.
        clear()
        currentItem = item
        // The opening item autoplays with controls hidden; any other item waits with controls
        // VISIBLE, e.g. isOpeningItem false gives startAutoPlay false.
        playerState = playerState.copy(
            startAutoPlay = item.isOpeningItem,
            controlsVisibility = if (item.isOpeningItem) View.GONE else View.VISIBLE
        )
        // A stealth item outside a stealth chat shows only the placeholder; no player or progress
        // state is set up for it.
        if (item.inStealthMode && !callback.isChatInStealth()) {
            containerView!!.player_view.visibility = View.GONE
            containerView!!.iv_image.visibility = View.GONE
            containerView!!.iv_hidden_attach.visibility = View.VISIBLE
        } else {
            containerView!!.iv_hidden_attach.visibility = View.GONE
            item.payloadUri?.let { uri ->
                containerView!!.player_view.visibility = View.VISIBLE
                // State saved by pause replaces what was set just above, including startAutoPlay
                // and controlsVisibility; the class loader lets PlayerState be unparcelled.
                item.savedBundle?.run {
                    classLoader = FullScreenVideoItemVH::class.java.classLoader
                    getParcelable<PlayerState>(PLAYBACK_STATE_EXTRA)?.let {
                        playerState = it
                    }
                }
                // A payload with no playback failure yet counts as loaded: the callback is told
                // and loadStatus becomes LOADED. After a failure, canPlay is false and this is
                // skipped.
                if (playerState.canPlay == null) {
                    callback.onLoadSuccess(bindingAdapterPosition, currentItem?.id)
                    showLoadStatus(0, FullScreenMediaItem.LoadStatus.LOADED)
                }
                // Ready means LOADED and canPlay not false; otherwise only a still frame is shown,
                // and tapping it calls rebind.
                if (isReadyToPlay()) {
                    mediaItem = MediaItem.fromUri(uri)
                    startPlayer()
                } else {
                    // Loads a preview frame of the video off the main thread
                    loadSubscription = Observable.fromCallable {
                        val retriever = MediaMetadataRetriever()
                        try {
                            // release in finally runs even if setDataSource throws; the error then
                            // reaches Timber.e and no image is set.
                            retriever.setDataSource(uri.path)
                            retriever.frameAtTime
                        } finally {
                            retriever.release()
                        }
                    }
                        .applySchedulers()
                        .subscribe({ containerView!!.iv_image.setImageBitmap(it) }, { Timber.e(it) })
                }
            } ?: showLoadStatus(item.progress, item.loadStatus)
            // This local holds the item's status, not the field that showLoadStatus writes.
            val loadStatus = item.loadStatus
            val error = item.loadError
            if (loadStatus != null && loadStatus == FullScreenMediaItem.LoadStatus.ERROR) {
                containerView!!.tv_error.visibility = View.VISIBLE
                when (error) {
                    is WrongFileHashException -> {
                        containerView!!.tv_error.text =
                            context.getString(R.string.file_check_sum_incorrect)
                    }
                    is FileDownloadException -> {
                        // FailureReason values not listed here leave the error text unchanged from
                        // before.
                        when (error.reason) {
                            FailureReason.ANTIVIRUS ->
                                containerView!!.tv_error.text =
                                    context.getString(R.string.attachment_antivirus_in_progress)
                            FailureReason.ANTIVIRUS_THREAT_FOUND ->
                                containerView!!.tv_error.text =
                                    context.getString(R.string.full_screen_img_error_loading_image)
                            FailureReason.ACCESS ->
                                containerView!!.tv_error.text =
                                    context.getString(R.string.attachment_no_file_access)
                            FailureReason.UNKNOWN ->
                                containerView!!.tv_error.text =
                                    context.getString(R.string.default_error)
                            else -> {}
                        }
                    }
                    is NoContentException ->
                        containerView!!.tv_error.text =
                            context.getString(R.string.chat_error_file_not_found)
                    else -> containerView!!.tv_error.text = context.getString(R.string.default_error)
                }
            } else {
                containerView!!.tv_error.visibility = View.GONE
            }
        }
        // Stores each controls-visibility change in playerState so it survives a release and
        // restore, and reports it to the callback.
        containerView!!.player_view.setControllerVisibilityListener(
            StyledPlayerControlView.VisibilityListener { visibility ->
                playerState = playerState.copy(controlsVisibility = visibility)
                callback.onShowControlChange(visibility == View.VISIBLE)
            }
        )
        containerView!!.iv_image.setOnClickListener { rebind() }
        // These two buttons only switch the local indicator and loadStatus; neither calls the
        // callback.
        containerView!!.iv_start_progress.setOnClickListener { showLoadStatus(0, FullScreenMediaItem.LoadStatus.IN_PROCESS) }
        containerView!!.iv_pause_progress.setOnClickListener { showLoadStatus(0, FullScreenMediaItem.LoadStatus.NOT_LOADED) }
        // This does nothing unless bind has set mediaItem, which happens only when the item was
        // ready to play.
        containerView!!.iv_message_video_start.setOnClickListener { startPlayer() }
    }

    override fun clear() {
        // Resource 0 clears the drawable left by the previous item.
        containerView!!.iv_image.setImageResource(0)
        // Removing the observer keeps a recycled holder from reacting to the host's pause and
        // resume.
        context.lifecycle?.removeObserver(this)
        loadSubscription?.dispose()
        mediaItem = null
        currentItem = null
        // After a playback error isReadyToPlay is false, so the player is not released here and
        // playerState, including canPlay false, carries over to a rebind of the same item.
        if (isReadyToPlay()) {
            releasePlayer()
            playerState = PlayerState(startAutoPlay = false)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun lifecyclePause() {
        // Host pause saves the position through pause.
        pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun lifecycleResume() {
        // A holder with no window token is detached, so resume ignores it.
        if (itemView.windowToken == null)
            return
        // Only an item that pause saved state for is restarted.
        if (currentItem?.savedBundle != null) {
            rebind()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {}

    override fun onPlayerError(error: PlaybackException) {
        // Timeout errors are ignored: the player is kept and no toast is shown.
        if (error.errorCode != PlaybackException.ERROR_CODE_TIMEOUT) {
            // With canPlay false, isReadyToPlay turns false, so rebind, pause and clear stop
            // touching this item's player.
            playerState = playerState.copy(canPlay = false)
            // releasePlayer still stores the last position before the player is dropped.
            releasePlayer()
            Toast.makeText(context, R.string.full_screen_img_error_video_playback, Toast.LENGTH_LONG).show()
            callback.onStartVideo(bindingAdapterPosition, currentItem?.id)
        }
    }

    /**
     * Nothing is saved unless the item is ready; the release snapshots the position, which is then
     * bundled onto the item for bind or resume.
     */
    override fun pause() {
        if (isReadyToPlay()) {
            releasePlayer()
            currentItem?.let {
                it.savedBundle = Bundle().apply { putParcelable(PLAYBACK_STATE_EXTRA, playerState) }
            }
        }
    }

    override fun rebind() {
        if (isReadyToPlay()) {
            startPlayer()
        }
    }

    /**
     * For example, LOADED with canPlay null gives true, LOADED with false gives false, and
     * IN_PROCESS gives false.
     */
    internal fun isReadyToPlay() =
        loadStatus == FullScreenMediaItem.LoadStatus.LOADED && playerState.canPlay != false

    private fun showLoadStatus(progress: Long, status: FullScreenMediaItem.LoadStatus) {
        // The status is recorded before the views change so isReadyToPlay matches what is on
        // screen.
        loadStatus = status
        // Each case sets all four views, so no view keeps a state from an earlier status.
        when (status) {
            FullScreenMediaItem.LoadStatus.IN_PROCESS -> {
                containerView!!.pb_pie.progress = progress.toInt()
                containerView!!.pb_pie.visibility = View.VISIBLE
                containerView!!.iv_start_progress.visibility = View.GONE
                containerView!!.iv_pause_progress.visibility = View.VISIBLE
                containerView!!.iv_message_video_start.visibility = View.GONE
            }
            FullScreenMediaItem.LoadStatus.NOT_LOADED, FullScreenMediaItem.LoadStatus.ERROR -> {
                containerView!!.pb_pie.setProgress(0)
                containerView!!.pb_pie.visibility = View.VISIBLE
                containerView!!.iv_start_progress.visibility = View.VISIBLE
                containerView!!.iv_pause_progress.visibility = View.GONE
                containerView!!.iv_message_video_start.visibility = View.GONE
            }
            FullScreenMediaItem.LoadStatus.LOADED -> {
                containerView!!.iv_message_video_start.visibility = View.VISIBLE
                containerView!!.pb_pie.setProgress(0)
                containerView!!.pb_pie.visibility = View.GONE
                containerView!!.iv_start_progress.visibility = View.GONE
                containerView!!.iv_pause_progress.visibility = View.GONE
            }
            else -> {}
        }
    }

    internal fun startPlayer() {
        mediaItem?.let {
            // An existing player is reused, so repeated taps or rebinds do not build a second one.
            if (player == null) {
                player = SimpleExoPlayer.Builder(context)
                    .setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                    .build()
                    .apply {
                        setMediaItem(it)
                        playWhenReady = playerState.startAutoPlay
                        // Seeks only when a previous window or position was recorded; otherwise
                        // playback starts at the beginning.
                        if (playerState.hasPreviousPosition()) {
                            seekTo(playerState.startWindow, playerState.startPosition)
                        }
                        addListener(this@FullScreenVideoItemVH)
                        prepare()
                        containerView!!.player_view.player = this
                    }
                context.lifecycle?.run {
                    // Removing before adding ensures the holder is registered only once, even if
                    // an earlier registration remains.
                    removeObserver(this@FullScreenVideoItemVH)
                    addObserver(this@FullScreenVideoItemVH)
                }
            }
            containerView!!.iv_image.visibility = View.GONE
            containerView!!.iv_message_video_start.visibility = View.GONE
            containerView!!.player_view.run {
                if (playerState.controlsVisibility == View.VISIBLE) {
                    showController()
                } else {
                    hideController()
                }
                callback.onShowControlChange(playerState.controlsVisibility == View.VISIBLE)
                // Pairs with the onPause call in releasePlayer.
                onResume()
                visibility = View.VISIBLE
            }
        }
    }

    private fun releasePlayer() {
        // The view is paused before the player it shows is released.
        containerView!!.player_view.onPause()
        player?.run {
            // Snapshot taken while the player still exists; max clamps a negative position to 0,
            // e.g. -1 becomes 0.
            playerState = playerState.copy(
                startAutoPlay = playWhenReady,
                startWindow = currentWindowIndex,
                startPosition = max(0L, contentPosition)
            )
        }
        player?.release()
        // Clearing the field lets startPlayer build a new player next time.
        player = null
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
    }

    companion object {
        /**
         * Key under which pause stores PlayerState and bind reads it back.
         */
        const val PLAYBACK_STATE_EXTRA = "playback_state_extra"
        @JvmStatic
        fun getInstance(parent: ViewGroup, callback: FullScreenImageCallback): FullScreenVideoItemVH {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_full_screen_video,
                parent,
                false
            )
            // The start-progress icon is drawn rotated by half a turn.
            view.iv_start_progress.rotation = 180f
            // The inflated view serves as both itemView and containerView!!.
            return FullScreenVideoItemVH(parent.context, view, callback, view)
        }
    }
}
