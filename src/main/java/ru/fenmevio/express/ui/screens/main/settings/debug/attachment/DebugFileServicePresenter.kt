/*
 * Reads the file service logger's current entries and shows them newest first. onCreate and
 * refresh both reload, taking a snapshot of logger.logs that getLogText returns as a string.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.attachment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_base.extensions.surround
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogVO
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentPresenter

class DebugFileServicePresenter(
  private val view: DebugFileServiceView,
  private val logger: FileServiceLogger,
  shareLogInteractor: ShareLogInteractor,
) : DebugFragmentPresenter(view, shareLogInteractor) {
  private var disposable: Disposable? = null

  /**
   * Null until the first load. If the logger returns null it stays null, and getLogText then
   * yields the text "null".
   */
  private var logs: List<FileServiceLogVO>? = null

  override fun getLogText(): String {
    return logs.toString()
  }

  fun onCreate() {
    loadLogs()
  }

  override fun refresh() {
    loadLogs()
  }

  private fun loadLogs() {
    logs = logger.logs
    val data = logs
    // A null log list skips the load, so the view keeps what it showed and no loading indicator
    // appears.
    if (data != null) {
      // Disposing the previous subscription stops an earlier load from calling showData after a
      // newer one.
      disposable?.dispose()
      // Reversing puts the last logger entry first: entries a, b, c show as c, b, a.
      disposable = Observable.just(data)
        .applySchedulers()
        .surround({ view.showLoading() }, { view.hideLoading() })
        .map { it.reversed() }
        .subscribe({ view.showData(it) }, { it.printStackTrace() })
    }
  }
}
