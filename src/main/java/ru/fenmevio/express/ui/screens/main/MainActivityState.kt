/*
 * Main screen state that tracks whether contacts were requested and how far deep-link handling has
 * progressed.
 */
package ru.fenmevio.express.ui.screens.main

import ru.fenmevio.express.core_presentation.mvi.MviState

data class MainActivityState(
    val contactsRequested: Boolean = false,
    val handleDeepLinkState: ProcessState = ProcessState.IDLE
) : MviState()
