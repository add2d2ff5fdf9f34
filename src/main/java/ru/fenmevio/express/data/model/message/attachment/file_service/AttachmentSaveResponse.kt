/*
 * Models a save reply that Gson maps by the field names given in @SerializedName: a status string
 * plus a nested result whose URL may be null.
 */
package ru.fenmevio.express.data.model.message.attachment.file_service

import com.google.gson.annotations.SerializedName

data class AttachmentSaveResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("result")
    val result: Result
) {
    data class Result(
        @SerializedName("url")
        var url: String?
    )
}
