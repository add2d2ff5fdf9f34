/*
 * Builds the effect that announces a changed shared-media list. mediaList is read from the view
 * model's state when invoked, not when constructed.
 */
package unnamed

import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageEffect
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel

class FullListUpdatedEffect(
    val viewModel: SharedMediaPageViewModel
) : () -> SharedMediaPageEffect {
    override fun invoke(): SharedMediaPageEffect {
        return SharedMediaPageEffect.OnFullListUpdated(viewModel.currentState.mediaList)
    }
}
