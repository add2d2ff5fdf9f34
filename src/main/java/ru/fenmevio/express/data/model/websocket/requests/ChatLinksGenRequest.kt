/*
 * Gson payload for generating chat links; every field is optional, and LinkOpts nests server and
 * user id lists under link_opts.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ChatLinksGenRequest(
    @SerializedName("link_type") val linkType: String? = null,
    @SerializedName("link_ttl") val linkTtl: Long? = null,
    @SerializedName("link_opts") val linkOpts: LinkOpts? = null,
    @SerializedName("access_code") val accessCode: String? = null
) {
    /**
     * Both lists default to null rather than to empty lists.
     */
    data class LinkOpts(
        @SerializedName("server_ids") val serverIds: List<String>? = null,
        @SerializedName("user_huids") val userHuids: List<String>? = null
    )
}
