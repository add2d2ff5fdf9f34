package ru.fenmevio.express.data.model.preview

import com.google.gson.annotations.SerializedName

/**
 * A link preview. result is null when the page gave nothing to show, and each of its fields may be
 * missing.
 */
data class PreviewResponse(
    @SerializedName("result")
    val result: Result?
) {

    data class Result(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("image")
        val image: String? = null
    )
}
