/*
 * Builds a snackbar effect carrying the create_conference_leave_conference_to_start_now string
 * resource, used when a room-type call is active.
 */
package ru.fenmevio.express.ui.screens.main.call_history

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect

internal val LeaveConferenceToStartNowSnackbarEffect: () -> ShowSupportExtEffect.InSnackbar = {
    ShowSupportExtEffect.InSnackbar(R.string.create_conference_leave_conference_to_start_now)
}
