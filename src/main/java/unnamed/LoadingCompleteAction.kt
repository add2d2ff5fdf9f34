/*
 * Completes the holder's subject when run, ending its stream for current subscribers.
 */
package unnamed

import io.reactivex.functions.Action

import ru.fenmevio.express.data.repository.attachment_loader.DefaultLoadingHolder

class LoadingCompleteAction(val holder: DefaultLoadingHolder) : Action {
    override fun run() {
        holder.subject.onComplete()
    }
}
