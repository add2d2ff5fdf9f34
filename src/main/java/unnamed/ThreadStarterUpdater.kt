/*
 * Suspend lambda that forwards each StarterMessageMeta to the view model as the thread-starter
 * update for one chat item, identified by its viewId. invoke and create build a fresh instance
 * holding the value in meta, and invoke runs the body immediately. The body rethrows a failed
 * result, calls onThreadStarterUpdated once and returns Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel

class ThreadStarterUpdater(
    @JvmField val viewModel: ChatsComponentViewModel,
    @JvmField val chatItem: ChatListVO.ChatItem,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var meta: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val starterMeta = value as ChatListVO.StarterMessageMeta
        // Each value gets its own instance, so concurrent calls do not share meta.
        val updater = ThreadStarterUpdater(viewModel, chatItem, completion as Continuation<Any?>)
        updater.meta = starterMeta
        return updater.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // meta is set by invoke or create before this runs; a value of any other type fails with
        // ClassCastException.
        val starterMeta = meta as ChatListVO.StarterMessageMeta
        viewModel.onThreadStarterUpdated(chatItem.viewId, starterMeta)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val updater = ThreadStarterUpdater(viewModel, chatItem, completion as Continuation<Any?>)
        updater.meta = value
        return updater as Continuation<Unit>
    }
}
