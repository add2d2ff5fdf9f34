/*
 * Copies the audio and video flags of a Media into a signalling CallMedia.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.data.model.websocket.voex.CallMedia

fun Media.toSignalingCallMedia() = CallMedia(
    isAudio = this.isAudioOn,
    isVideo = this.isVideoOn
)
