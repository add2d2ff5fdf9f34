package ru.fenmevio.express.ui.screens.sip.joining

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

/**
 * Snackbar изменить разрешения в настройках
 *
 */
object BluetoothPermissionSnackbarEffect : () -> ShowSnackbarExtEffect {
    /**
     * Each call builds a new snackbar; its action sends OpenAppSettingsAction so Bluetooth
     * permission can be granted in settings.
     */
    override fun invoke(): ShowSnackbarExtEffect = ShowSnackbarExtEffect.Default(
        stringRes = R.string.room_call_bluetooth_permission_not_granted,
        action = ShowSnackbarExtEffect.Action(
            stringRes = R.string.snackbar_settings,
            eventSender = OpenAppSettingsAction
        )
    )
}
