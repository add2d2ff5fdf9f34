/*
 * Uncaught-exception handler that first records the user state through BetaReportingTree, then
 * passes the crash to the tree's stored default handler. When no default handler is stored, it
 * only logs an error through Timber.
 */
package unnamed

import ru.fenmevio.express.analytics.BetaReportingTree
import timber.log.Timber

class BetaUncaughtExceptionHandler(
    private val betaReportingTree: BetaReportingTree
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        betaReportingTree.reportUserState()
        val defaultExceptionHandler = betaReportingTree.defaultExceptionHandler
        if (defaultExceptionHandler != null) {
            defaultExceptionHandler.uncaughtException(thread, throwable)
        } else {
            Timber.Forest.e(throwable, "Default ExceptionHandler is null.")
        }
    }
}
