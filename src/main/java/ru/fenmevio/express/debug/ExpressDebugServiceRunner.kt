/*
 * Implements DebugServiceRunner by starting DebugService from the stored context.
 */
package ru.fenmevio.express.debug

import android.content.Context
import ru.fenmevio.express.domain_debug.DebugServiceRunner

class ExpressDebugServiceRunner(
        private val appContext: Context
): DebugServiceRunner {

    override fun runDebugService() {
        DebugService.start(appContext)
    }
}
