/*
 * State reducer that puts the publisher stream screen into selected-publisher mode for one stream,
 * building its publisher VO through the view model's mapper.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.domain.interactors.voex.room.StreamState
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.PublisherStreamState
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.PublisherStreamViewModel
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.StreamModeState

class PublisherStreamSelectLambda(val streamId: String, val profileRef: Ref.ObjectRef<ProfileLiteVo>, val viewModel: PublisherStreamViewModel, val streamState: StreamState) : (PublisherStreamState) -> PublisherStreamState {
  override fun invoke(state: PublisherStreamState): PublisherStreamState {
    // profileRef.element is read when the reducer runs, not when it is built, so any profile
    // assigned to the ref in between is the one used.
    return state.copy(
      streamModeState = StreamModeState.SelectedPublisherStreamState(
        streamId,
        profileRef.element,
        viewModel.publisherVOMapper.mapToPublisherVO(
          false,
          streamState,
          profileRef.element,
          viewModel.userHuid
        )
      )
    )
  }
}
