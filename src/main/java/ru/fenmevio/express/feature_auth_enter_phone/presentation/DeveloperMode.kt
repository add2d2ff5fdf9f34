/*
 * Developer-mode state, where Disabled carries an attempt count starting at zero and Enabled has
 * no data; companion constants hold the attempt thresholds.
 */
package ru.fenmevio.express.feature_auth_enter_phone.presentation

sealed class DeveloperMode {
    companion object {
        const val ATTEMPTS_FOR_SHOW_INFO = 3
        const val ATTEMPTS_FOR_ENABLE_DEVELOPER_MODE = 7
    }

    data class Disabled(val enableAttempts: Int = 0) : DeveloperMode()

    object Enabled : DeveloperMode()
}
