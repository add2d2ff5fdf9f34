/*
 * Continuation that stores the resumed result, marks label as resumed and calls
 * ChatViewModel.saveDraft again with itself. This lets that suspend function continue from the
 * state held in these fields.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class SaveDraftContinuation(val viewModel: ChatViewModel, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var draftEvent: Any? = null
    var draft: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(completion: Result<Any?>): Any {
        this.result = completion
        // sign bit marks a resumed call for the saveDraft state machine
        this.label = label or Int.MIN_VALUE
        return viewModel.saveDraft(null, this)
    }
}
