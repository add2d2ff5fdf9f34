/*
 * Describes one stream setup, with its reference, URL, SDP and candidate list read from snake_case
 * keys; unlike the sibling event classes it extends nothing.
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

data class MindSetupStream(
        @SerializedName("setup_ref")
        val setupRef: String,
        @SerializedName("stream_url")
        val streamUrl: String,
        @SerializedName("sdp")
        val sdp: String,
        @SerializedName("candidates")
        val candidates: List<MindCandidate>
) {
    /**
     * Leaves sdp and candidates out of the string form.
     */
    override fun toString(): String {
        return "MindSetupStream: $setupRef, $streamUrl"
    }
}
