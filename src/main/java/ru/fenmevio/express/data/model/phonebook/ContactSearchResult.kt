/*
 * Holds one contact-search match, mapped by Gson from snake_case JSON keys. Every field is
 * nullable except active.
 */
package ru.fenmevio.express.data.model.phonebook

import com.google.gson.annotations.SerializedName

/**
 * A missing active key leaves it false.
 */
data class ContactSearchResult(
    @SerializedName("contact_type")
    val contactType: String?,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("user_huid")
    val userHuid: String?,
    @SerializedName("user_kind")
    val userKind: String?,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("cts_id")
    val ctsId: String?
)
