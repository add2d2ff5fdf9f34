/*
 * Per-chat stealth settings keyed by chatId; by default stealth is off, both timing values are
 * unset and web is not disabled.
 */
package ru.fenmevio.express.data.model.sm_settings

data class SMSettingsVO(
    val chatId: String,
    val stealthEnabled: Boolean = false,
    val stealthBurnIn: Int? = null,
    val stealthExpireIn: Int? = null,
    val stealthDisableWeb: Boolean = false
)
