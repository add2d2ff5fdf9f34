/*
 * Screen state; null version or avatar URL means cleared text or hidden avatar.
 */
package ru.fenmevio.express.feature_settings_about.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState

data class AboutState(
    var attempts: Int = 0,
    val appVersion: String? = null,
    val corpAvatarUrl: String? = null
) : MviState()
