/*
 * Immutable screen state: the full-screen flag, which stream group is shown, and whether any
 * remote stream is available.
 */
package ru.fenmevio.express.ui.screens.mind.active

import ru.fenmevio.express.core_presentation.rxelm.program.State

data class MindActiveScreenState(
    val isFullScreen: Boolean = false,
    val activeStreamsType: StreamsType = StreamsType.USERS,
    val showStream: Boolean = false,
) : State()
