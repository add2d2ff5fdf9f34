/*
 * Gson model of a corporate directory reply: a nullable status string and a nullable result that
 * holds a generation time string and a list of entries.
 */
package ru.fenmevio.express.data.model.corporate_directory

import com.google.gson.annotations.SerializedName

data class CorporateDirectoryResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: Result?
) {

    data class Result(
        // TODO: change date type
        @SerializedName("generated_at") val generatedAt: String?,
        @SerializedName("entries") val entries: List<Entry>
    ) {

        /**
         * One directory entry: its id, update and deleted flags and position are declared
         * non-null, while its type may be absent.
         */
        data class Entry(
            //todo дописать остальные поля
            @SerializedName("entry_id") val entryId: String,
            @SerializedName("entry_type") val entryType: String?,
            @SerializedName("is_info_updated") val isInfoUpdated: Boolean,
            @SerializedName("deleted") val deleted: Boolean,
            @SerializedName("position") val position: Int,
        )
    }
}
