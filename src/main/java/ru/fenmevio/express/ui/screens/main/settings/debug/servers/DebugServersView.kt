/*
 * View contract that takes the text describing the socket clients.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.servers

import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentView

interface DebugServersView : DebugFragmentView {

    fun showSocketClientInfo(rtsInfoString: CharSequence)

}
