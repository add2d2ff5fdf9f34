/*
 * A reducer that returns a copy of the conference creation state with only linkIsVisibleTo
 * replaced by the captured link type.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceState
import ru.fenmevio.express.ui.screens.create_conf.LinkType

class LinkTypeStateReducer(private val linkType: LinkType) : (CreateConferenceState) -> CreateConferenceState {

    override fun invoke(state: CreateConferenceState): CreateConferenceState = state.copy(linkIsVisibleTo = linkType)

}
