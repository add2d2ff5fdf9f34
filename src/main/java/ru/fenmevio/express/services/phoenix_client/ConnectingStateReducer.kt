/*
 * Moves a client state into CONNECTING: copies it with the two background flags given at
 * construction and clears any earlier failure reason.
 */
package ru.fenmevio.express.services.phoenix_client

class ConnectingStateReducer(
    private val connectedForBackgroundUsage: Boolean,
    private val remoteBackground: Boolean,
) : (PhoenixClientState) -> PhoenixClientState {

    override fun invoke(state: PhoenixClientState): PhoenixClientState {
        return state.copy(
            connectedForBackgroundUsage = connectedForBackgroundUsage,
            remoteBackground = remoteBackground,
            connectionState = ConnectionState.CONNECTING,
            failureReason = null
        )
    }
}
