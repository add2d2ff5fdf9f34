/*
 * Adds the debug-mode and log-file indicator callbacks, driven by the presenter, to
 * DebugFragmentView.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.main

import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentView

interface DebugMainView : DebugFragmentView {

    fun showIsDebugStartedState()
    fun showIsDebugStoppedState()
    fun showIsDebugLogExistState()
    fun showIsDebugLogNotExistState()
}
