/*
 * Suspends to fetch members through the message info interactor, passing null as its argument.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.message.MessageInfoInteractor

class MembersContinuation(
    private val interactor: MessageInfoInteractor
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        interactor.getMembers(null)
}
