package ru.fenmevio.express.data.database.models

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin defaults here, so a missing "huid" or "user_kind" arrives as null despite
 * non-null types.
 */
data class ChatMemberDTO(
    @SerializedName("huid") val huid: String,
    @SerializedName("user_kind") val userKind: String,
    @SerializedName("conn_type") val connectionType: String? = null,
    @SerializedName("cts_id") val ctsId: String? = null,
    @SerializedName("rts_id") val rtsId: String? = null,
    @SerializedName("pub_key_version") val pubKeyVersion: String? = null,
    @SerializedName("admin") val isAdmin: Boolean = false,
)
