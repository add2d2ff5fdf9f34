/*
 * Screen state: the active stream mode, plus a foreground flag that defaults to true.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream

import ru.fenmevio.express.core_presentation.mvi.MviState

data class PublisherStreamState(
    val streamModeState: StreamModeState,
    val isInForeground: Boolean = true
) : MviState()
