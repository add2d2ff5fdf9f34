/*
 * Builds a snackbar effect with the same string resource as the leave-call effect, used when the
 * active call's type is unknown.
 */
package ru.fenmevio.express.ui.screens.main.call_history

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect

internal val LeaveCallUnknownSnackbarEffect: () -> ShowSupportExtEffect.InSnackbar = {
    ShowSupportExtEffect.InSnackbar(R.string.create_conference_leave_call_to_start_now)
}
