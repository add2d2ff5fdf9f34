/*
 * Callable action that opens this app's system settings screen through the navigator's context.
 */
package ru.fenmevio.express.ui.components.navigators

import ru.fenmevio.express.core_presentation.utils.IntentHelper

class OpenAppSettingsAction(
    private val navigator: CallUXNavigator
) : (() -> Unit) {
    override fun invoke() {
        IntentHelper.openAppSettings(navigator.context)
    }
}
