package unnamed

import io.reactivex.functions.Action

/**
 * Completion callback for a fire-and-forget database update: success needs no handling, errors
 * go to the error consumer given beside it.
 */
class EmptyConsumer : Action {
    override fun run() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyConsumer()
    }
}
