/*
 * Coroutine body that joins through the raw link URL carried by the click intent by delegating to
 * the view model. The scope argument is never used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class JoinDeepLinkCoroutine(
    private val viewModel: ChatViewModel,
    private val click: ChatIntent.Messages.OnJoinByRawLinkClick
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = click.url
        with(viewModel) { performJoinDeepLink(url) }
    }
}
