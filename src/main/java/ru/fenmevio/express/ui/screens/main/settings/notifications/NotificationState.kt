/*
 * Immutable screen state: the main notification switch, the preview mode, and separate sound
 * switches for sent and received messages.
 */
package ru.fenmevio.express.ui.screens.main.settings.notifications

import ru.fenmevio.express.core_presentation.mvi.MviState

data class NotificationState(
    val notificationEnabled: Boolean,
    val notificationPreview: NotificationPreview,
    val notificationSendSoundEnabled: Boolean,
    val notificationReceivedSoundEnabled: Boolean,
) : MviState()
