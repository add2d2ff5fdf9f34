/*
 * Starts collecting a chats view model's state for the share screen, passing each emitted state to
 * a new ShareStateCollector.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.onEach
import ru.fenmevio.express.core_presentation.extensions.launchWhenResumed
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel
import ru.fenmevio.express.ui.screens.share.ShareFragment

class ShareStateObserver(private val fragment: ShareFragment) : (ChatsComponentViewModel) -> Unit {
  override fun invoke(viewModel: ChatsComponentViewModel) {
    // Cancelling the previous job first leaves only one collector, so repeated calls do not
    // deliver each state twice.
    fragment.job?.cancel()
    val job = viewModel.state.onEach { ShareStateCollector(fragment).collect(it) }.launchWhenResumed(fragment.viewLifecycleOwner.lifecycleScope)
    fragment.job = job
  }
}
