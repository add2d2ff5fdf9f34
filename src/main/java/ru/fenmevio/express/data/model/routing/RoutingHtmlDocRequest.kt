/*
 * Gson request body for a chat's HTML document, carrying the user, contact entries, width, height
 * and a centering flag.
 */
package ru.fenmevio.express.data.model.routing

import com.google.gson.annotations.SerializedName

/**
 * Every property is private, so callers set values only through the constructor, and Gson reads
 * them by reflection.
 */
data class RoutingHtmlDocRequest constructor(
    @SerializedName("chat_id")
    private var chatId: String,

    @SerializedName("user_huid")
    private val userHuid: String,

    @SerializedName("contacts_info")
    private val contactsInfos: List<ContactsInfo>,

    @SerializedName("width")
    private var width: Int,

    @SerializedName("height")
    private val height: Int,

    @SerializedName("disable_centering")
    private val disableCentering: Boolean
) {

    /**
     * One contact entry; only the avatar preview may be null.
     */
    data class ContactsInfo(
        @SerializedName("name")
        private val name: String,

        @SerializedName("huid")
        private val huid: String,

        @SerializedName("avatar_preview")
        private val avatar: String?,
    )
}
