/*
 * Reducer that sets connectionState to IDLE and copies every other field unchanged.
 */
package ru.fenmevio.express.ui.screens.main.call_history

import ru.fenmevio.express.ui.screens.main.ConnectionState

internal val IdleStateReducer: CallHistoryFragmentState.() -> CallHistoryFragmentState = {
    copy(connectionState = ConnectionState.IDLE)
}
