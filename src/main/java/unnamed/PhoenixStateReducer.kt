package unnamed

import ru.fenmevio.express.services.phoenix_client.PhoenixClientState

/**
 * Returns a copy of the Phoenix client state with remoteBackground set to enabled and every other
 * field unchanged.
 */
class PhoenixStateReducer(val enabled: Boolean) : (PhoenixClientState) -> PhoenixClientState {
    override fun invoke(state: PhoenixClientState): PhoenixClientState {
        return state.copy(remoteBackground = enabled)
    }
}
