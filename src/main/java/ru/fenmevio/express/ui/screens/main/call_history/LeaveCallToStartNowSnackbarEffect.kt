/*
 * Builds a snackbar effect carrying the create_conference_leave_call_to_start_now string resource,
 * used for an active plain call.
 */
package ru.fenmevio.express.ui.screens.main.call_history

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect

internal val LeaveCallToStartNowSnackbarEffect: () -> ShowSupportExtEffect.InSnackbar = {
    ShowSupportExtEffect.InSnackbar(R.string.create_conference_leave_call_to_start_now)
}
