/*
 * Immutable screen state that holds only the alert reason, which defaults to NONE.
 */
package ru.fenmevio.express.ui.screens.alert

import ru.fenmevio.express.core_presentation.mvi.MviState

data class AlertState(
    val reason: AlertReason = AlertReason.NONE
) : MviState()
