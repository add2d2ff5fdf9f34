/*
 * Sends a ShareLog provider to the view model, and the log file is looked up only when that
 * provider is invoked.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

internal class ShareLogHandler(
    private val model: SmartAppViewModel,
) {
    suspend operator fun invoke() {
        model.sendEffect(ShareLogEffectProvider(model))
    }
}
