/*
 * Reads and switches on the persisted debug-mode flag in preferences, and hands starting the debug
 * service to the injected runner.
 */
package ru.fenmevio.express.domain_debug

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper

class FullDebugInteractor(
    private val prefHelper: PreferencesHelper,
    private val debugServiceRunner: DebugServiceRunner
) {

    fun isFullDebugEnabled(): Boolean = prefHelper.isDebugMode()

    /**
     * Only ever writes true, so nothing here turns debug mode back off.
     */
    fun setFullDebugEnabled() {
        prefHelper.setDebugMode(true)
    }

    fun runDebugService() {
        debugServiceRunner.runDebugService()
    }
}
