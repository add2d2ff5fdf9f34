/*
 * Loads the push log state from PushLogInteractor, gives it to the view, and caches it so
 * getLogText can describe the data on screen. onCreate and refresh follow the same steps.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.push

import ru.fenmevio.express.domain.interactors.debug.PushLogInteractor
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.push.model.PushLogViewState

class DebugPushFragmentPresenter(
    private val view: DebugPushFragmentView,
    private val pushLogInteractor: PushLogInteractor,
    shareLogInteractor: ShareLogInteractor
) : DebugFragmentPresenter(view, shareLogInteractor) {

    /**
     * Null until onCreate or refresh runs, so getLogText gives "Chats data: null" before then.
     */
    private var pushLogViewState: PushLogViewState? = null

    override fun getLogText(): String {
        return "Chats data: $pushLogViewState"
    }

    fun onCreate() {
        val data = pushLogInteractor.getPushLogViewModel()
        // The view is updated before the cache. If setData throws, the previous state stays
        // cached.
        view.setData(data)
        pushLogViewState = data
    }

    override fun refresh() {
        val data = pushLogInteractor.getPushLogViewModel()
        view.setData(data)
        pushLogViewState = data
    }

}
