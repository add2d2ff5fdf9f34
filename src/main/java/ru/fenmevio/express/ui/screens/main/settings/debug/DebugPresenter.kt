/*
 * Passes each call unchanged to its DebugView: a bundle goes to showChatEvents, and page indices
 * go to the log and refresh methods.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug

import android.os.Bundle

class DebugPresenter(private val view: DebugView) {

  fun handleBundle(bundle: Bundle) {
    view.showChatEvents(bundle)
  }

  fun printDataInLog(currentPage: Int) {
    view.printCurrentPageDataInLog(currentPage)
  }

  fun refresh(currentPage: Int) {
    view.refreshCurrentPage(currentPage)
  }

}
