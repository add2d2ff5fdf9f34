// Coroutine internals of the standard library are used directly here
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.fenmevio.express.data.repository.TypingChangedEvent
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel

/**
 * Suspend lambda that takes a typing event and passes its chat id and typing user name to the view
 * model's typing handler.
 */
class ChatTypingEventHandler(
    @JvmField val viewModel: ChatsComponentViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var event: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? {
        val typingEvent = value as TypingChangedEvent
        // Runs a fresh copy that holds the event, so this instance's event field stays untouched.
        val handler = ChatTypingEventHandler(viewModel, completion as Continuation<Any?>?)
        handler.event = typingEvent
        return handler.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows when resumed with a failure, before the event is read.
        result.getOrThrow()
        val typingEvent = event as TypingChangedEvent
        ChatsComponentViewModel.`_access$onChatTypingEvent`(viewModel, typingEvent.chatId, typingEvent.anyTypingUserName)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Unlike invoke, stores the value without checking its type. invokeSuspend casts it later
        // and throws if it is not a TypingChangedEvent.
        val handler = ChatTypingEventHandler(viewModel, completion as Continuation<Any?>)
        handler.event = value
        return handler as Continuation<Unit>
    }
}
