/*
 * Reducer that sets connectionState to CONNECTING and copies every other field unchanged.
 */
package ru.fenmevio.express.ui.screens.main.call_history

import ru.fenmevio.express.ui.screens.main.ConnectionState

internal val ConnectingStateReducer: CallHistoryFragmentState.() -> CallHistoryFragmentState = {
    copy(connectionState = ConnectionState.CONNECTING)
}
