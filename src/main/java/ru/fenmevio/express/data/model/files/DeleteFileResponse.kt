/*
 * Holds the status and result strings returned when a file is deleted.
 */
package ru.fenmevio.express.data.model.files

import com.google.gson.annotations.SerializedName

data class DeleteFileResponse (
    @SerializedName("status") val status: String,
    @SerializedName("result") val result: String
)
