/*
 * Returns a copy of the publisher stream state with its stream mode set back to InitialState,
 * keeping every other field.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.PublisherStreamState
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.StreamModeState

object ResetStreamModeReducer3 : (PublisherStreamState) -> PublisherStreamState {
    override fun invoke(state: PublisherStreamState): PublisherStreamState {
        return state.copy(streamModeState = StreamModeState.InitialState)
    }
}
