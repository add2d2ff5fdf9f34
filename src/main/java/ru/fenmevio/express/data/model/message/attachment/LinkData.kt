/*
 * Link attachment model that Gson fills from JSON, holding a URL and its title, text and preview,
 * along with link, server and chat identifiers.
 */
package ru.fenmevio.express.data.model.message.attachment

import com.google.gson.annotations.SerializedName

data class LinkData(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("url_title")
    var urlTitle: String? = null,
    @SerializedName("url_text")
    var urlText: String? = null,
    @SerializedName("url_preview")
    var urlPreview: String? = null,
    @SerializedName("decoded_link")
    var decodedLink: String? = null,
    @SerializedName("join_type")
    var joinType: String? = null,
    @SerializedName("link_id")
    var linkId: String? = null,
    @SerializedName("server_id")
    var serverId: String? = null,
    @SerializedName("chat_id")
    var chatId: String? = null
)
