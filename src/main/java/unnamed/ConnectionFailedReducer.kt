/*
 * Reducer that marks the Phoenix client state as FAILED and records the given exception as the
 * failure reason; copy keeps every other field.
 */
package unnamed

import ru.fenmevio.express.services.phoenix_client.ConnectionState
import ru.fenmevio.express.services.phoenix_client.PhoenixClientState

internal class ConnectionFailedReducer(private val error: Exception) : (PhoenixClientState) -> PhoenixClientState{
    override fun invoke(state: PhoenixClientState): PhoenixClientState {
        return state.copy(connectionState = ConnectionState.FAILED, failureReason = error)
    }
}
