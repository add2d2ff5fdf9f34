/*
 * Subscribes a chats fragment to a view model's state. Each call cancels the fragment's previous
 * job, then collects the state through ChatsStateEmitter via launchWhenResumed in the fragment's
 * view lifecycle scope.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.onEach
import ru.fenmevio.express.core_presentation.extensions.launchWhenResumed
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel
import ru.fenmevio.express.ui.screens.main.chats.ChatsFragment

class ChatsStateObserver (private val fragment: ChatsFragment) : (ChatsComponentViewModel) -> Unit {
    override fun invoke(viewModel: ChatsComponentViewModel) {
        // Cancelling first stops an earlier view model's collection from also driving the
        // fragment.
        fragment.job?.cancel()
        val flow = viewModel.state.onEach(ChatsStateEmitter(fragment))
        fragment.job = flow.launchWhenResumed(fragment.viewLifecycleOwner.lifecycleScope)
    }
}
