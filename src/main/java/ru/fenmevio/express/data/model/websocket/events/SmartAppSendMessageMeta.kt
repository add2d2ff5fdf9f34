/*
 * Holds link metadata read by Gson from snake_case JSON keys. Every field is a nullable String
 * with a null default, including the preview width and height, so keys that are absent stay null.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class SmartAppSendMessageMeta(
  @SerializedName("url") val url: String? = null,
  @SerializedName("url_preview") val urlPreview: String? = null,
  @SerializedName("url_title") val urlTitle: String? = null,
  @SerializedName("url_text") val urlText: String? = null,
  @SerializedName("url_preview_width") val urlPreviewWidth: String? = null,
  @SerializedName("url_preview_height") val urlPreviewHeight: String? = null,
)
