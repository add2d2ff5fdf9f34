/*
 * Three-case loading status for call history, where only Loading carries data.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.core_navigation.model.CallHistorySubpage

sealed class LoadingCallHistoryState {

    object Idle : LoadingCallHistoryState()

    /**
     * A set, so one value covers several subpages without duplicates.
     */
    data class Loading(val pageList: Set<CallHistorySubpage>) : LoadingCallHistoryState()

    object Loaded : LoadingCallHistoryState()

}
