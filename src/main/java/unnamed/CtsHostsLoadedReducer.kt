/*
 * Reducer that puts a loaded host list and the chosen host into the choose-host state.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_choose_host.model.CtsHostVO
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostState
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsHostsLoadState

private class CtsHostsLoadedReducer(
    private val state: CtsHostsLoadState,
    private val hosts: List<CtsHostVO>,
    private val selectedHost: CtsHostVO,
) : (CtsChooseHostState) -> CtsChooseHostState {

    /**
     * The load state is built from the constructor's state, not the incoming one, so that state
     * must be Loaded or the cast throws ClassCastException.
     */
    override fun invoke(state: CtsChooseHostState) = state.copy(
        ctsHostsLoadState = (this.state as CtsHostsLoadState.Loaded).copy(ctsHosts = hosts),
        chosenHost = selectedHost,
    )
}
