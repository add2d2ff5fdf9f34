/*
 * Initial toggle values and behaviour flags for the dialog.
 */
package ru.fenmevio.express.ui.views.media_settings

data class DefaultDialogOptions(
    val isAudioOn: Boolean,
    val isVideoOn: Boolean,
    val isVideoSwitchDisabled: Boolean,
    val shouldDismissOnCallback: Boolean
)
