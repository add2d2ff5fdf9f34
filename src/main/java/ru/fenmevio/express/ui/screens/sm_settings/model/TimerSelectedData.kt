/*
 * Chosen burn-in and expiry delays in seconds; null means unset.
 */
package ru.fenmevio.express.ui.screens.sm_settings.model

data class TimerSelectedData(
    val stealthBurnIn: Int? = null,
    val stealthExpireIn: Int? = null,
)
