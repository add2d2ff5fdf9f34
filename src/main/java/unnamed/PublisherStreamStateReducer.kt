/*
 * A reducer that switches the publisher stream to self stream mode, built from the captured local
 * sink, context and self-video flag, while keeping every other field of the previous state.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.voex.room.StreamState
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.PublisherStreamState
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.StreamModeState

class PublisherStreamStateReducer(private val state: StreamState) : (PublisherStreamState) -> PublisherStreamState {

    override fun invoke(prevState: PublisherStreamState): PublisherStreamState {
        return prevState.copy(streamModeState = StreamModeState.SelfStreamState(state.localSink, state.context, state.isSelfVideo))
    }

}
