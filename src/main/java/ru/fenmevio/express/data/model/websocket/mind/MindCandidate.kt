/*
 * Holds one signaling candidate using the standard SDP fields (candidate line, media id and m-line
 * index), mapped to JSON by Gson.
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

data class MindCandidate(
    @SerializedName("candidate")
    val candidate: String,
    @SerializedName("sdpMid")
    val sdpMid: String,
    @SerializedName("sdpMLineIndex")
    val sdpMLineIndex: Int

) {

    /**
     * The candidate string is left out, so the output stays short. For example, sdpMid "audio"
     * with index 0 prints "MindCandidate: audio, 0".
     */
    override fun toString(): String {
        return buildString {
            append("MindCandidate: ")
            append(sdpMid)
            append(", ")
            append(sdpMLineIndex)
        }
    }
}
