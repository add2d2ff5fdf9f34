/*
 * Base presenter for debug screens that logs the subclass's text and offers to share it. printData
 * writes getLogText to the log and shows a snackbar. Only when its action is tapped does it build
 * a temporary log file and hand the result to NotificationConsumer.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug

import android.content.Context
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import timber.log.Timber

abstract class DebugFragmentPresenter(
  private val view: DebugFragmentView,
  private val shareLogInteractor: ShareLogInteractor
) {

	private val disposables = CompositeDisposable()

  abstract fun refresh()

  abstract fun getLogText(): String

	open fun printData(context: Context) {
		Timber.d(getLogText())
		view.showSnackbarWithAction(R.string.debug_share_data_title_text, Snackbar.LENGTH_SHORT, R.string.debug_share_data_action_text) {
			// getLogText is called again when the action is tapped, so the file holds the text as
			// it is then. Errors go to Timber, and the subscription is added to disposables.
			shareLogInteractor
				.createTmpLogFile(getLogText())
				.applySchedulers()
				.subscribe(NotificationConsumer(context), Timber::e)
				.addTo(disposables)
		}
	}
}
