package unnamed

import io.reactivex.functions.Action

/**
 * Completion callback for work whose success needs no handling; only its errors are looked at.
 */
class EmptyAction : Action {
    override fun run() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyAction()
    }
}
