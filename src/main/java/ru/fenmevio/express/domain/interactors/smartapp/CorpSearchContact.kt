/*
 * Holds one contact of a corporate search result, and Gson maps each snake_case JSON key onto its
 * field. userKind is the one field declared nullable.
 */
package ru.fenmevio.express.domain.interactors.smartapp

import com.google.gson.annotations.SerializedName

data class CorpSearchContact(
    @SerializedName("active") val active: Boolean,
    @SerializedName("contact") val contact: String,
    @SerializedName("contact_type") val contactType: String,
    @SerializedName("user_huid") val userHuid: String,
    @SerializedName("user_kind") val userKind: String?
)
