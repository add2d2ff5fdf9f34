/*
 * Per-thread chat flags and their timestamps parsed by Gson, covering do-not-disturb, hidden and
 * pinned states.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every field is nullable and defaults to null, so a key missing from the reply leaves that
 * setting null.
 */
data class ThreadChatSettings(
    @SerializedName("dnd")
    val dnd: Boolean? = null,
    @SerializedName("hidden")
    val hidden: Boolean? = null,
    @SerializedName("hidden_at")
    val hiddenAt: Date? = null,
    @SerializedName("pinned_at")
    val pinnedAt: Date? = null,
    @SerializedName("pinned")
    val pinned: Boolean? = null
)
