package unnamed

import io.reactivex.functions.Action

import ru.fenmevio.express.data.repository.attachment_loader.DefaultLoadingHolder

/**
 * Completing the holder's subject sends the completion signal to its subscribers.
 */
class LoadingCompleteAction(val ref: DefaultLoadingHolder) : Action {
    override fun run() {
        val refKey3 = ref.subject
        refKey3.onComplete()
    }
}
