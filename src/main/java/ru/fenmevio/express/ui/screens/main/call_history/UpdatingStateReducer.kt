/*
 * Reducer that sets connectionState to UPDATING and copies every other field unchanged.
 */
package ru.fenmevio.express.ui.screens.main.call_history

import ru.fenmevio.express.ui.screens.main.ConnectionState

internal val UpdatingStateReducer: CallHistoryFragmentState.() -> CallHistoryFragmentState = {
    copy(connectionState = ConnectionState.UPDATING)
}
