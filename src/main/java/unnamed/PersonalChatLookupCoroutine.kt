/*
 * Suspends to return whatever createChatInteractor.returnPersonalChatByUserKind gives for the
 * stored user id and kind, without using the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.ui.screens.chat.mention.MentionComponent

class PersonalChatLookupCoroutine(
    val component: MentionComponent,
    val userId: String,
    val userKind: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return component.createChatInteractor.returnPersonalChatByUserKind(userId, userKind)
    }
}
