/*
 * Carries a single preview string read from the JSON key "preview".
 */
package ru.fenmevio.express.data.model.files

import com.google.gson.annotations.SerializedName

data class ContentShapes (
    @SerializedName("preview") val preview: String
)
