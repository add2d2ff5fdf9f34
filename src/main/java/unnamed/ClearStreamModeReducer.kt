/*
 * Reducer that sets the stream mode to a new self-stream state and leaves every other field of the
 * publisher state unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.PublisherStreamState
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.StreamModeState

class ClearStreamModeReducer : (PublisherStreamState) -> PublisherStreamState {
    override fun invoke(state: PublisherStreamState): PublisherStreamState {
        return state.copy(streamModeState = StreamModeState.SelfStreamState())
    }
}
