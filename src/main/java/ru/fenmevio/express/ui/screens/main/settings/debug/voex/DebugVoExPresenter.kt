/*
 * Loads the VoEx logs for the debug screen. It snapshots the logger's map of logs keyed by chat
 * id, looks up those chats and sends the combined rows to the view. onCreate and refresh both run
 * the same load. getLogText renders the current snapshot with toString().
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.voex

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_base.extensions.surround
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExLogVO
import ru.fenmevio.express.domain.interactors.voex.VoExLogger
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.voex.model.DebugVoExAdapterDelegate
import timber.log.Timber
import unnamed.MultiStepMapper

class DebugVoExPresenter(
    view: DebugVoExView,
    private val logger: VoExLogger,
    private val getChatVoInteractor: GetChatVoInteractor,
    shareLogInteractor: ShareLogInteractor
) : DebugFragmentPresenter(view, shareLogInteractor) {

    /**
     * This field keeps the narrower DebugVoExView type so showData can be called, and the base
     * class receives the same instance.
     */
    private val view: DebugVoExView = view

    /**
     * Holds the running load so the next load can dispose of it.
     */
    private var subscription: Disposable? = null

    /**
     * The map starts empty, so getLogText returns "{}" before the first load.
     */
    internal var logMap: Map<String, List<VoExLogVO>> =
        mutableMapOf()

    override fun getLogText(): String = logMap.toString()

    fun onCreate() {
        loadLogs()
    }

    override fun refresh() {
        loadLogs()
    }

    private fun loadLogs() {
        // The snapshot is replaced on each load, so getLogText reflects this map even if the chat
        // lookup below fails.
        logMap = logger.logMap

        // Disposing the previous chain first stops an older load from calling showData after a
        // newer one starts. The found chats are gathered into a LinkedHashMap keyed by chatId,
        // which keeps arrival order. If an id repeats, the last chat wins.
        subscription?.dispose()
        // Results follow logMap's order and keep every entry: a title for each found chat, then
        // its logs, newest first. On error the shown list stays unchanged.
        subscription = getChatVoInteractor.getByIdList(ArrayList(logMap.keys))
            .applySchedulers()
            .surround({ view.showLoading() }, { view.hideLoading() })
            .flatMap { Observable.fromIterable(it) }
            .collect({ LinkedHashMap<String, ChatListVO.Chat>() }, { map, chatVo ->
                map[chatVo.chatId] = chatVo
            })
            .map(MultiStepMapper(this, 7))
            .subscribe(
                { view.showData(it as List<Any>) },
                { Timber.e(it) }
            )
    }
}
