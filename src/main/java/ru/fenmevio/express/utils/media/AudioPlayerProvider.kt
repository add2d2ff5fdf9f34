/*
 * Exposes the latest audio player state, which may be null, and a Flowable of later state changes.
 */
package ru.fenmevio.express.utils.media

import io.reactivex.Flowable

interface AudioPlayerProvider {

    val currentState: AudioPlayer.AudioPlayerState?

    fun onAudioPlayerChangeState(): Flowable<AudioPlayer.AudioPlayerState>
}
