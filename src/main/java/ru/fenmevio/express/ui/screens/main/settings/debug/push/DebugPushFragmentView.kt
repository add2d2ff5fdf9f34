/*
 * Adds to the shared debug view contract the one call the presenter uses to deliver a push log
 * state.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.push

import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentView
import ru.fenmevio.express.ui.screens.main.settings.debug.push.model.PushLogViewState

interface DebugPushFragmentView : DebugFragmentView {

    fun setData(pushLogViewState: PushLogViewState)
}
