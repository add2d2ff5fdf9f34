/*
 * Hands each audio player state to the view model's updateAudioPlayerState, suspending until that
 * call finishes.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.utils.media.AudioPlayer

private class AudioPlayerStateCollector(private val model: ChatViewModel) {

    suspend operator fun invoke(playerState: AudioPlayer.AudioPlayerState) {
        model.updateAudioPlayerState(playerState)
    }

}
