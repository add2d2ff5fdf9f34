package unnamed

import ru.fenmevio.express.ui.screens.share.AttachmentsState
import ru.fenmevio.express.ui.screens.share.ShareState

/**
 * A reducer that returns a copy of the share state with attachmentsState replaced by the given
 * external share. All other fields are kept.
 */
class ShareStateReducer(private val externalShare: AttachmentsState.ExternalShare) : (ShareState) -> ShareState {
    override fun invoke(state: ShareState): ShareState = state.copy(attachmentsState = externalShare)
}
