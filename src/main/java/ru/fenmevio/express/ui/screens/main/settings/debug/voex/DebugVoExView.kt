/*
 * Contract the VoEx presenter uses to push rows to the screen, on top of the base debug view.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.voex

import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentView

interface DebugVoExView : DebugFragmentView {

    fun showData(data: List<Any>)

}
