/*
 * View contract that DebugPresenter forwards to; the Int arguments are page indices.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug

import android.os.Bundle
import ru.fenmevio.express.core_presentation.base.MvpView

interface DebugView : MvpView {

  fun printCurrentPageDataInLog(currentPage: Int)

  fun refreshCurrentPage(currentPage: Int)

  fun showChatEvents(bundle: Bundle)

}
