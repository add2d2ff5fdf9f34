/*
 * Handles each new gap list for one chat. A non-empty list replaces the resolver's gaps and starts
 * resolving them. An empty list removes this resolver from the chat's entry and starts the chat's
 * next resolver.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain.interactors.chat.history_resolver.GapsResolver
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor

class ResolveGapsConsumer(
    private val resolver: GapsResolver,
    private val interactor: ResolveGapsInteractor,
    private val chatId: String,
) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(newGapsList: Any?) {
        val list = newGapsList as List<*>
        if (list.isNotEmpty()) {
            // the element type is taken from the resolver's gaps
            resolver.gaps = (list as List<Nothing>).toMutableList()
            resolver.resolveAllGaps()
        } else {
            // If the chat has no entry, the safe call skips the removal, but the next resolver is
            // still started.
            interactor.resolversByChatId[chatId]?.remove(resolver)
            interactor.startNextResolver(chatId)
        }
    }
}
