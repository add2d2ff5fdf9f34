/*
 * Asks the share view model to map its selected chats to targets, passing null.
 */
package unnamed

import ru.fenmevio.express.ui.screens.share.ShareViewModel

suspend fun mapSelectedChats(viewModel: ShareViewModel): Any? {
    return viewModel.mapSelectedChatsToTargets(null)
}
