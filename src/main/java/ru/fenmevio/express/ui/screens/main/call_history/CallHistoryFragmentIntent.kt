/*
 * Defines the actions the call history screen sends to its view model; only the component state
 * change carries data, a loading flag.
 */
package ru.fenmevio.express.ui.screens.main.call_history

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class CallHistoryFragmentIntent: MviIntent() {
    object OnResume : CallHistoryFragmentIntent()
    object OnStartNowConference : CallHistoryFragmentIntent()
    object ClearNotifications : CallHistoryFragmentIntent()
    data class OnCallHistoryComponentStateChanged(val isLoading: Boolean) : CallHistoryFragmentIntent()
}
