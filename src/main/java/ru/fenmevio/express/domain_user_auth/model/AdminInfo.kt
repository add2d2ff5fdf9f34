/*
 * Contact details in which every field defaults to null, so any field can be left unset.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class AdminInfo(
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("emails") val emails: List<String>? = null,
) {
    /**
     * True only when all four fields are null; an empty emails list still counts as set.
     */
    fun isEmpty(): Boolean = fullName == null && address == null && phone == null && emails == null
}
