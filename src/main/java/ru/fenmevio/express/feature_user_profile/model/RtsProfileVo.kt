/*
 * Minimal profile: a required name and an optional avatar.
 */
package ru.fenmevio.express.feature_user_profile.model

data class RtsProfileVo(
    val name: String,
    val avatar: String?,
)
