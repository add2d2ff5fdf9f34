/*
 * A stateless transform for the publisher stream state. It switches to self-stream mode with no
 * video sink and no render context, and copies the other fields unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.PublisherStreamState
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.StreamModeState

object SelfStreamStateReducer : (PublisherStreamState) -> PublisherStreamState {

    override fun invoke(currentState: PublisherStreamState): PublisherStreamState {
        return currentState.copy(
            streamModeState = StreamModeState.SelfStreamState(
                videoSink = null,
                renderContext = null
            )
        )
    }
}
