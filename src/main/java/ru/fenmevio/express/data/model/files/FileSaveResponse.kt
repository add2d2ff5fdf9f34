/*
 * Holds a status string and the single ChatFile read from the result key.
 */
package ru.fenmevio.express.data.model.files

import com.google.gson.annotations.SerializedName

data class FileSaveResponse(

    @SerializedName("status")
    val status: String,

    @SerializedName("result")
    val file: ChatFile
)
