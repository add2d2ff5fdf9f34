/*
 * Reducer that switches a publisher stream state into sorted mode, pairing the profiles map held
 * in profilesRef with the given list of publishers.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.ui.screens.voex_group_call.active.PublisherVO
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.PublisherStreamState
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.StreamModeState

class SortedPublishersReducer(
    private val profilesRef: Ref.ObjectRef<Map<String, ProfileLiteVo>>,
    private val publishersWithInitials: List<PublisherVO>
) : (PublisherStreamState) -> PublisherStreamState {

    /**
     * profilesRef.element is read when the reducer runs, not when it is built, so if a new map is
     * assigned to the ref in between, that newer map is used.
     */
    override fun invoke(prev: PublisherStreamState): PublisherStreamState = prev.copy(
        streamModeState = StreamModeState.SortedPublisherStreamState(
            publishersProfiles = profilesRef.element,
            publishersVOList = publishersWithInitials
        )
    )
}
