/*
 * A stateless reducer that returns a copy of the publisher stream state with streamModeState reset
 * to InitialState; all other fields are kept.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.PublisherStreamState
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.StreamModeState

object ResetStreamModeReducer2 : (PublisherStreamState) -> PublisherStreamState {
    override fun invoke(p1: PublisherStreamState): PublisherStreamState {
        return p1.copy(streamModeState = StreamModeState.InitialState)
    }
}
