/*
 * Intents sent to the main screen's view model: a phonebook sync request and newly delivered
 * main-screen data.
 */
package ru.fenmevio.express.ui.screens.main

import ru.fenmevio.express.core_navigation.model.MainScreenData
import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class MainActivityIntent : MviIntent() {
    object SyncPhonebook : MainActivityIntent()
    /**
     * All three fields are nullable, so handlers must cope with missing data or no known top
     * screen or chat.
     */
    class OnNewMainScreenData(
        val data: MainScreenData?,
        val currentTopScreenTag: String?,
        val currentTopChatId: String?
    ) : MainActivityIntent()
}
