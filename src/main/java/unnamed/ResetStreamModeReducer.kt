/*
 * Resets the stream mode of a publisher stream state to InitialState, keeping every other field.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.PublisherStreamState
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.StreamModeState

class ResetStreamModeReducer : (PublisherStreamState) -> PublisherStreamState {

  companion object {
    /**
     * This reducer has no state of its own, so this one shared instance can be reused.
     */
    val RESET_REDUCER = ResetStreamModeReducer()
  }

  override fun invoke(currentState: PublisherStreamState): PublisherStreamState {
    return currentState.copy(
        streamModeState = StreamModeState.InitialState
    )
  }
}
