/*
 * Gson model of a contacts-changes reply: a status, then a result with the time it was generated
 * and a collection of per-contact change records. Timestamps are kept as raw strings and are not
 * parsed here.
 */
package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

data class GetUserContactsChangesResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: Result,
) {
    data class Result(
        @SerializedName("generated_at")
        val generatedAt: String,
        @SerializedName("user_contacts_changes")
        val userContactsChanges: Collection<UserContactChanges>,
    ) {
        /**
         * Each record pairs a contact hash with its hash type and adds user fields, an active flag
         * and insert and update times. Only userHuid and ctsId are nullable, so a record can
         * arrive without a user or cts value.
         */
        data class UserContactChanges(
            @SerializedName("id")
            val id: String,
            @SerializedName("contact_hash")
            val contactHash: String,
            @SerializedName("contact_hash_type")
            val contactHashType: String,
            @SerializedName("user_huid")
            val userHuid: String?,
            @SerializedName("user_kind")
            val userKind: String,
            @SerializedName("active")
            val active: Boolean,
            @SerializedName("cts_id")
            val ctsId: String?,
            @SerializedName("inserted_at")
            val insertedAt: String,
            @SerializedName("updated_at")
            val updatedAt: String,
        )
    }
}
