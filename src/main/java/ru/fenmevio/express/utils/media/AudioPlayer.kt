/*
 * Wraps a single Android MediaPlayer that plays one audio file at a time, keyed by a playback id,
 * and publishes state changes through an Rx subject exposed as a buffered Flowable. Calling play
 * again with the current id toggles pause and resume. Any other call tears down the old player and
 * prepares a new one asynchronously, and the prepared listener receives this player, the
 * attributes, the id and the file. Audio focus is requested on start and abandoned on pause,
 * completion and release, and focus callbacks pause or resume the player. A proximity sensor
 * listener rebuilds the player when the sensor reading changes, marking the state CHANGING_OUTPUT
 * so that play skips its usual teardown.
 */
package ru.fenmevio.express.utils.media

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.PowerManager

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import timber.log.Timber

import unnamed.AudioPlaybackStarter
import unnamed.AudioPlayerCompletionListener

class AudioPlayer(private val context: Context) : AudioPlayerProvider,
    AudioManager.OnAudioFocusChangeListener {

    /**
     * Both services are cast with as?, so either can be null, and every use of audioManager goes
     * through a safe call.
     */
    internal val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    internal var playbackId: String? = null
    internal var audioFile: File? = null
    internal var playerState: AudioPlayerState? = null
    private var proximitySensor: ProximitySensorHelper = ProximitySensorHelper(context)
    /**
     * Acquired while the sensor reads near and released when it reads far or on teardown; while it
     * is null the near branch does nothing.
     */
    internal var proximityWakeLock: PowerManager.WakeLock? = null
    private var proximityState: ProximitySensorHelper.State? = null

    internal var mediaPlayer: MediaPlayer? = null

    /**
     * A PublishSubject does not replay, so late subscribers only see later states; currentState
     * gives the last stored one.
     */
    internal var playbackSubject: Subject<AudioPlayerState> = PublishSubject.create()
    private var progressSubscription: Disposable? = null

    private var audioFocusRequest: AudioFocusRequest? = null
    internal var audioAttributes: AudioAttributes? = null

    companion object {
        const val PROXIMITY_WAKE_LOCK_TAG = "express:audio_player_proximity_wake_lock_tag"
    }

    /**
     * BUFFER keeps every emission for a slow subscriber, including the progress ticks sent every
     * 100 ms.
     */
    override fun onAudioPlayerChangeState(): Flowable<AudioPlayerState> =
        playbackSubject.toFlowable(BackpressureStrategy.BUFFER)

    /**
     * Holds the last assigned state; the per-tick progress emissions from startProgressTimer are
     * not stored here.
     */
    override val currentState get() = playerState

    /**
     * complete runs only when a player exists, so COMPLETED comes before RELEASED only in that
     * case; the RELEASED state carries a null id.
     */
    fun releasePlayer() {
        mediaPlayer?.let { complete() }
        stopProximityListeners()
        releaseProximityWakeLock()
        abandonAudioFocus()
        playerState = AudioPlayerState(
            playbackId = null,
            playbackProgress = PlaybackProgress(0, 0),
            seconds = 0,
            playbackState = PlaybackState.RELEASED
        )
        playbackSubject.onNext(playerState!!)
    }

    /**
     * Ticks are disposed before the player is stopped and released, so no tick reads a released
     * player. COMPLETED is emitted with the old id before the id and file are cleared, so
     * observers learn which item ended.
     */
    fun complete() {
        progressSubscription?.dispose()
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        playerState = AudioPlayerState(
            playbackId = playbackId,
            playbackProgress = PlaybackProgress(0, 0),
            seconds = 0,
            playbackState = PlaybackState.COMPLETED
        )
        playbackSubject.onNext(playerState!!)
        playbackId = null
        audioFile = null
    }

    /**
     * Also true in COMPLETED, so it is false only for a null state, CHANGING_OUTPUT and RELEASED.
     */
    fun isPlayback() = with(playerState?.playbackState) {
        this == PlaybackState.PLAYING
                || this == PlaybackState.PAUSED
                || this == PlaybackState.COMPLETED
    }

    /**
     * Disposing first keeps a single timer. Ticks run on a new thread and are delivered on the
     * main thread, where the player is read; each one emits PLAYING with fresh progress but leaves
     * playerState unchanged.
     */
    internal fun startProgressTimer() {
        progressSubscription?.dispose()
        progressSubscription = Observable.interval(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    playbackSubject.onNext(
                        AudioPlayerState(
                            playbackId = playbackId,
                            playbackProgress = getPlaybackProgress(),
                            playbackState = PlaybackState.PLAYING,
                            seconds = getCurrentSeconds()
                        )
                    )
                }, {
                    Timber.e(it)
                }
            )
    }

    fun play(playbackId: String, audioFile: File) {
        // The same id with a live player means toggle. A new id, or a player that was already
        // released, falls through to a fresh build.
        if (mediaPlayer != null && this.playbackId == playbackId) {
            // Read before pausing or starting, so the emitted state shows the position at the
            // moment of the toggle.
            val playbackProgress = getPlaybackProgress()
            val seconds = getCurrentSeconds()

            // toggle play/pause
            if (mediaPlayer!!.isPlaying) {
                progressSubscription?.dispose()
                mediaPlayer!!.pause()

                // With focus abandoned, no later focus gain arrives to resume a pause that the
                // caller requested.
                abandonAudioFocus()
                playerState = AudioPlayerState(
                    playbackId = playbackId,
                    playbackProgress = playbackProgress,
                    seconds = seconds,
                    playbackState = PlaybackState.PAUSED
                )

            } else {
                startProgressTimer()

                // If audioAttributes is still null, the legacy stream request is used even on O
                // and later.
                requestAudioFocus(audioAttributes)
                mediaPlayer!!.start()
                playerState = AudioPlayerState(
                    playbackId = playbackId,
                    playbackProgress = playbackProgress,
                    seconds = seconds,
                    playbackState = PlaybackState.PLAYING
                )
            }

            playbackSubject.onNext(playerState!!)
            return
        }

        // Teardown is skipped only when the state is CHANGING_OUTPUT and the player is already
        // null, which is how the proximity listener calls in. This keeps its id, file, sensor
        // listener and wake lock across the rebuild and avoids emitting COMPLETED.
        if (playerState?.playbackState != PlaybackState.CHANGING_OUTPUT || mediaPlayer != null) {
            complete()

            stopProximityListeners()
            releaseProximityWakeLock()
            abandonAudioFocus()
        }

        try {
            mediaPlayer = MediaPlayer()

            // The reading taken here picks the usage, NEAR giving voice communication and anything
            // else giving media. It is stored so the listener only rebuilds when a later reading
            // differs from it.
            proximityState = proximitySensor.state

            val attributes = AudioAttributes.Builder()
                .setUsage(
                    if (proximityState == ProximitySensorHelper.State.NEAR)
                        AudioAttributes.USAGE_VOICE_COMMUNICATION
                    else
                        AudioAttributes.USAGE_MEDIA
                )
                .build()

            mediaPlayer!!.setAudioAttributes(attributes)

            // Keeps the CPU running during playback while the screen is off.
            mediaPlayer!!.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK)
            mediaPlayer!!.setDataSource(
                context, Uri.fromFile(audioFile)
            )

            mediaPlayer!!.setOnCompletionListener(
                AudioPlayerCompletionListener(
                    this
                )
            )

            mediaPlayer!!.setOnPreparedListener(
                AudioPlaybackStarter(
                    this,
                    attributes,
                    playbackId,
                    audioFile
                )
            )

            // Returns at once; playback is started from the prepared listener, not here.
            mediaPlayer!!.prepareAsync()
        } catch (e: IllegalStateException) {
            Timber.e(e)
            complete()
        } catch (e: IOException) {
            Timber.e(e)
            complete()
        }
    }

    /**
     * progress is a percentage, for example duration 60000 and progress 25 give 60000 / 100 * 25 =
     * 15000 ms. Calls for another id are ignored, and without a player nothing is sought.
     */
    fun seekTo(playbackId: String, progress: Int) {
        if (this.playbackId == playbackId) {
            val position = ((mediaPlayer?.duration ?: 0).toFloat() / 100 * progress).toInt()
            mediaPlayer?.seekTo(position)
        }
    }

    /**
     * Example: position 15000 of duration 60000 gives percentages 25. The default of 1 for
     * duration is only reached when there is no player, and that case returns an empty progress
     * anyway.
     */
    internal fun getPlaybackProgress(): PlaybackProgress {
        val currentPosition = mediaPlayer?.currentPosition ?: 0
        val duration = mediaPlayer?.duration ?: 1
        return if (mediaPlayer != null)
            PlaybackProgress(
                position = currentPosition,
                percentages = (currentPosition.toFloat() / duration * 100).toInt()
            )
        else
            PlaybackProgress()
    }

    /**
     * Truncates to whole seconds, so 15999 ms gives 15.
     */
    internal fun getCurrentSeconds() = mediaPlayer?.let { it.currentPosition / 1000 } ?: 0

    /**
     * Only full gain and full loss are handled; transient loss and ducking changes are ignored.
     * Gain resumes only from PAUSED, and that includes a pause caused by an earlier loss.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                val playbackProgress = getPlaybackProgress()
                val seconds = getCurrentSeconds()
                if (playerState?.playbackState == PlaybackState.PAUSED) {
                    startProgressTimer()
                    mediaPlayer?.start()
                    playerState = AudioPlayerState(
                        playbackId = playbackId,
                        playbackProgress = playbackProgress,
                        seconds = seconds,
                        playbackState = PlaybackState.PLAYING
                    )
                    playbackSubject.onNext(playerState!!)
                }
            }
            // Pauses without abandoning focus, so a later gain can resume playback.
            AudioManager.AUDIOFOCUS_LOSS -> {
                val playbackProgress = getPlaybackProgress()
                val seconds = getCurrentSeconds()
                if (mediaPlayer?.isPlaying == true) {
                    progressSubscription?.dispose()
                    mediaPlayer?.pause()
                    playerState = AudioPlayerState(
                        playbackId = playbackId,
                        playbackProgress = playbackProgress,
                        seconds = seconds,
                        playbackState = PlaybackState.PAUSED
                    )
                    playbackSubject.onNext(playerState!!)
                }
            }
        }
    }

    private fun releaseProximityWakeLock() {
        if (proximityWakeLock?.isHeld == true) {
            proximityWakeLock!!.release()
        }
    }

    /**
     * On O and later the stored request is abandoned, and the legacy abandon always runs too,
     * which covers requests made through the legacy path. The stored request is not cleared, so it
     * may be abandoned more than once.
     */
    private fun abandonAudioFocus() {
        val focusRequest = audioFocusRequest

        // Below O no request object is stored, so only the legacy request is abandoned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && focusRequest != null) {
            audioManager?.abandonAudioFocusRequest(focusRequest)
        }
        @Suppress("DEPRECATION")
        audioManager?.abandonAudioFocus(this)
    }

    /**
     * Abandoning first leaves at most one outstanding request. The result of the request is not
     * checked, and callers start playback whether or not focus is granted.
     */
    internal fun requestAudioFocus(attributes: AudioAttributes?) {
        abandonAudioFocus()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && attributes != null) {
            val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(attributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(this)
                .build()

            audioManager?.requestAudioFocus(focusRequest)

            audioFocusRequest = focusRequest
        } else {
            @Suppress("DEPRECATION")
            audioManager?.requestAudioFocus(
                this,
                @Suppress("DEPRECATION")
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
            )
        }
    }

    /**
     * Skipped when the last state is COMPLETED. On a reading that differs from the one stored at
     * build time, the listener sets the wake lock and releases the player without calling
     * complete. It then replays the same file only if the state was PLAYING or CHANGING_OUTPUT. A
     * paused player is released but not rebuilt, so the next play call goes through full teardown.
     */
    fun startProximityListeners() {
        if (playerState?.playbackState == PlaybackState.COMPLETED) return
        proximitySensor.setListener { state ->
            if (state != proximityState) {
                if (state == ProximitySensorHelper.State.FAR) {
                    releaseProximityWakeLock()
                } else {
                    proximityWakeLock?.let {
                        if (!it.isHeld) it.acquire()
                    }
                }

                progressSubscription?.dispose()

                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.stop()
                }
                mediaPlayer?.release()
                mediaPlayer = null

                if (playbackId != null && audioFile != null) {
                    if (playerState?.playbackState == PlaybackState.PLAYING || playerState?.playbackState == PlaybackState.CHANGING_OUTPUT) {
                        playerState = playerState?.copy(playbackState = PlaybackState.CHANGING_OUTPUT)
                        play(
                            playbackId!!,
                            audioFile!!
                        )
                    }
                }
            }
        }

        proximitySensor.start()
    }

    /**
     * The stop is posted to the main thread and may run after this method returns.
     */
    fun stopProximityListeners() {
        MainScope().launch {
            proximitySensor.stop()
        }
    }

    /**
     * CHANGING_OUTPUT marks a rebuild triggered by the proximity sensor rather than a user action.
     */
    enum class PlaybackState {
        PLAYING, PAUSED, COMPLETED, CHANGING_OUTPUT, RELEASED
    }

    data class AudioPlayerState(
        val playbackId: String?,
        val playbackProgress: PlaybackProgress,
        val seconds: Int,
        val playbackState: PlaybackState
    )

    /**
     * percentages runs from 0 to 100 and position is in milliseconds, taken from currentPosition.
     */
    data class PlaybackProgress(val percentages: Int = 0, val position: Int = 0)

}
