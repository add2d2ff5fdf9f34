/*
 * Builds one call history subpage and wires it to the host. It inflates the layout and attaches a
 * RecyclerView backed by CallHistoryRvAdapter. Load-more requests and scroll-state changes go to
 * the navigation callbacks, tagged with this page's subpage. The host pushes lists through
 * setCallHistoryList, which the adapter diffs, and uses the CallHistoryPage members to toggle the
 * empty text, clear items and reset the paging listener.
 */
package ru.fenmevio.express.ui.components.call_history.pages.calls

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Locale
import ru.fenmevio.express.R
import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.core_presentation.utils.recycler_view.EndlessScrollListener
import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.ui.components.call_history.pages.CallHistoryItemNavigation
import ru.fenmevio.express.ui.components.call_history.pages.CallHistoryPage
import ru.fenmevio.express.ui.views.HideKeyboardOnScrollListener

class CallHistoryPageVH(
    override val title: String,
    override val pageType: CallHistorySubpage,
    context: Context,
    private val locale: Locale,
    private val navigation: CallHistoryItemNavigation
) : CallHistoryPage {

    override val layoutManager = LinearLayoutManager(context)

    /**
     * Inflated with a null root, so the XML root's layout params are not applied until page is
     * added to a container.
     */
    private val pageView = LayoutInflater.from(context).inflate(R.layout.view_calls_history_page, null, false)

    private val adapter = CallHistoryRvAdapter(
        locale,
        navigation,
        layoutManager)

    /**
     * Asks navigation for more items whenever the base listener triggers a load. It forwards each
     * scroll state change only after the base class has handled it.
     */
    private val scrollListener = object : EndlessScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
            navigation.onLoadMore(pageType)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            navigation.onScrollStateChanged(pageType)
        }
    }

    /**
     * Both scroll listeners, the layout manager and the adapter are attached to the same list.
     * Fixed size tells RecyclerView that adapter changes don't resize the list itself.
     * Pull-to-refresh is disabled.
     */
    init {
        pageView.findViewById<RecyclerView>(R.id.rv_conferences).addOnScrollListener(scrollListener)
        pageView.findViewById<RecyclerView>(R.id.rv_conferences).layoutManager = layoutManager
        pageView.findViewById<RecyclerView>(R.id.rv_conferences).adapter = adapter
        pageView.findViewById<RecyclerView>(R.id.rv_conferences).setHasFixedSize(true)
        pageView.findViewById<SwipeRefreshLayout>(R.id.srl_call_list).isEnabled = false
        pageView.findViewById<RecyclerView>(R.id.rv_conferences)
            .addOnScrollListener(HideKeyboardOnScrollListener(pageView.context))
    }


    override val page: View
        get() = pageView
    /**
     * Looked up from the view on each access rather than cached; it is the same list the init
     * block configured.
     */
    override val recyclerView: RecyclerView
        get() = pageView.findViewById(R.id.rv_conferences)

    override fun showEmptyList() {
        pageView.findViewById<TextView>(R.id.tv_empty_call_list).isVisible = true
    }

    override fun hideEmptyList() {
        pageView.findViewById<TextView>(R.id.tv_empty_call_list).isVisible = false
    }

    override fun clearList() {
        adapter.clearCallHistoryList()
    }

    /**
     * Delegates to the listener's resetState, so paging state from a previous list isn't carried
     * into the next one.
     */
    override fun resetScrollState() {
        scrollListener.resetState()
    }


    /**
     * Если прислали новый список, то смотрим, изменился ли он вообще или нет. Если да, то сообщаем
     * адаптеру, что нужны изменения
     */
    fun setCallHistoryList(
        callHistoryVOList: List<CallHistoryVO>,
    ) {
        // The adapter diffs this list against its current items and dispatches only the resulting
        // changes.
        adapter.setCallHistoryList(callHistoryVOList)
    }
}
