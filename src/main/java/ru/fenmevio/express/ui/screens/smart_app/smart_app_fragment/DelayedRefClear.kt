/*
 * Waits twenty seconds, then drops the stored event for one ref from the view model.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import kotlinx.coroutines.delay

class DelayedRefClear(private val model: SmartAppViewModel, private val ref: String) {
    suspend fun clearAfterDelay() {
        delay(20000)
        model.removeStoredEvent(ref)
    }
}
