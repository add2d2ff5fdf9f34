/*
 * Single entry point for starting a call from a CallStarterData description.
 */
package ru.fenmevio.express.ui.components.navigators

import ru.fenmevio.express.domain.interactors.voex.CallStarterData

interface CallUXNavigatorProvider {
    fun startCall(callStarterData: CallStarterData)
}
