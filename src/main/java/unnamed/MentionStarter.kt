/*
 * Suspending helper that asks the mention component's chat starter for the starter screen of one
 * chat.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.mention.MentionComponent

class MentionStarter(
    private val component: MentionComponent,
    private val chatId: String
) {

    suspend fun start() = component.chatStarter.getStarterScreen(chatId)
}
