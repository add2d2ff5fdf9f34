/*
 * Gson-mapped phonebook search hit for one user, with profile, company and phone fields and the
 * userHuid as its only non-null text field.
 */
package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

/**
 * Every field except active and userHuid is nullable. Gson builds the object by reflection, so a
 * missing user_huid key can still leave a null, and a missing active key yields false.
 */
data class PhoneEntrySearchResult(
    @SerializedName("active") val active: Boolean,
    @SerializedName("ad_login") val adLogin: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("avatar_preview") val avatarPreview: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("company_position") val companyPosition: String?,
    @SerializedName("department") val department: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("kind") val kind: String?,
    @SerializedName("manager") val manager: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("other_phone") val otherPhone: String?,
    @SerializedName("ip_phone") val ipPhone: String?,
    @SerializedName("other_ip_phone") val otherIpPhone: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("user_huid") val userHuid: String
)
