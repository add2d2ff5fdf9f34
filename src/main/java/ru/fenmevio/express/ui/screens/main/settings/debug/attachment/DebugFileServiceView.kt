/*
 * View side of the file service page; showData receives entries already reversed by the presenter.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.attachment

import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentView

interface DebugFileServiceView : DebugFragmentView {

  fun showData(data: List<Any>)

}
