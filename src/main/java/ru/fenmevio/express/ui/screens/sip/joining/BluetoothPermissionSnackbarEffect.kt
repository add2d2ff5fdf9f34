/*
 * Builds the snackbar effect shown when the Bluetooth permission is missing, pairing the message
 * with an action that leads to settings.
 */
package ru.fenmevio.express.ui.screens.sip.joining

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.core_presentation.utils.IntentHelper

/**
 * Snackbar изменить разрешения в настройках
 *
 */
object BluetoothPermissionSnackbarEffect : () -> ShowSnackbarExtEffect {
    /**
     * Each call builds a new Default effect, and tapping its action runs
     * IntentHelper.openAppSettings.
     */
    override fun invoke(): ShowSnackbarExtEffect = ShowSnackbarExtEffect.Default(
        text = R.string.room_call_bluetooth_permission_not_granted,
        action = ShowSnackbarExtEffect.Action(
            title = R.string.snackbar_settings,
            onActionClick = IntentHelper::openAppSettings
        )
    )
}
