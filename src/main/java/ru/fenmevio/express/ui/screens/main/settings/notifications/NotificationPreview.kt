/*
 * Preview setting: enabled, or disabled with a flag for clickability.
 */
package ru.fenmevio.express.ui.screens.main.settings.notifications

sealed class NotificationPreview {
    data class Disabled(val isClickable: Boolean): NotificationPreview()
    object Enabled: NotificationPreview()
}
