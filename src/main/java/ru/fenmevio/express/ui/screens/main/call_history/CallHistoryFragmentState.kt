/*
 * Immutable snapshot of the call history screen: enabled call features, connection and loading
 * states, and toolbar options, which is the only field with a default.
 */
package ru.fenmevio.express.ui.screens.main.call_history

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.ui.screens.main.ConnectionState

data class CallHistoryFragmentState (
    val isConferencesFeatureEnabled: Boolean,
    val isSipCallEnabled: Boolean,
    val isVinteoCallEnabled: Boolean,
    val connectionState: ConnectionState,
    val quickConfCreationLoadingState: LoadingState,
    val toolbarOptions: ToolbarOptions = ToolbarOptions(),
    val showLoading: Boolean
): MviState()
