/*
 * Holds which call-related toolbar menu features are switched on; isEmpty is true only when all
 * three flags are false.
 */
package ru.fenmevio.express.ui.screens.main.call_history

data class ToolbarOptions(
    val menuState: MenuState = MenuState()
) {
    data class MenuState(
        val isConferencesFeatureEnabled: Boolean = false,
        val isSipCallEnabled: Boolean = false,
        val isVinteoCallEnabled: Boolean = false
    ) {
        val isEmpty
            get() = !isConferencesFeatureEnabled && !isSipCallEnabled && !isVinteoCallEnabled
    }
}
