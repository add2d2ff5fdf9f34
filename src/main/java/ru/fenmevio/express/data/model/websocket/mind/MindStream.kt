/*
 * Describes one participant stream by type, state and subscribe URL, all as raw strings.
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

data class MindStream(
        @SerializedName("stream_type") val streamType: String,
        @SerializedName("stream_state") val streamState: String,
        @SerializedName("stream_subscribe_url") val streamSubscribeUrl: String
) {
    /**
     * Raw streamType values to compare against; STREAM here differs from SPEAKER in
     * MindStreamType.
     */
    companion object {
        const val STREAM_TYPE_SCREENSHARE = "SCREENSHARE"
        const val STREAM_TYPE_STREAM = "STREAM"
    }
}
