/*
 * Screen state is either Empty, or Initialized holding a SmartAppFragment.Extra for one smart app.
 */
package ru.fenmevio.express.ui.screens.smart_app

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment

sealed class SmartAppsState : MviState() {
    object Empty: SmartAppsState()
    data class Initialized(val smartAppExtra: SmartAppFragment.Extra) : SmartAppsState()
}
