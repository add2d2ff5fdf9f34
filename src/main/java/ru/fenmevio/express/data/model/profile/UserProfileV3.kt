package ru.fenmevio.express.data.model.profile

import com.google.gson.annotations.SerializedName

/**
 * One user's profile from the profiles query: the RTS profile and, when the user is known on a
 * CTS, that server's profile with its id and name. Keys missing from the JSON stay null.
 */
data class UserProfileV3(
    @SerializedName(value = "user_huid")
    val userHuid: String? = null,

    @SerializedName(value = "user_kind")
    val userKind: String? = null,

    @SerializedName(value = "rts_profile")
    val rtsProfile: UserRtsProfileV3? = null,

    @SerializedName(value = "cts_id")
    val ctsId: String? = null,

    @SerializedName(value = "cts_name")
    val ctsName: String? = null,

    @SerializedName(value = "cts_profile")
    val ctsProfile: UserCtsProfileV3? = null
)
