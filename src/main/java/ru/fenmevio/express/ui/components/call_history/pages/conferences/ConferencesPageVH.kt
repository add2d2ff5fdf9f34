/*
 * Builds the conferences page of the call history screen. It inflates the page layout and connects
 * its RecyclerView to a LinearLayoutManager, a ConferencesRvAdapter and an endless scroll
 * listener. The listener reports scroll-state changes and load-more requests to navigation, tagged
 * with this page's pageType. Callers push data through setConferencesList and clearList, switch
 * the empty-state views with showEmptyList and hideEmptyList, and control the create buttons with
 * setCanCreateConference. Those buttons forward to itemsCallback.
 */
package ru.fenmevio.express.ui.components.call_history.pages.conferences

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlinx.android.synthetic.main.view_conferences_history_page.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.core_presentation.utils.recycler_view.EndlessScrollListener
import ru.fenmevio.express.data.model.conference.ConferenceItemVO
import ru.fenmevio.express.ui.components.call_history.pages.CallHistoryItemNavigation
import ru.fenmevio.express.ui.components.call_history.pages.CallHistoryPage
import ru.fenmevio.express.ui.components.call_history.pages.ConferencePageItemsCallback
import ru.fenmevio.express.ui.views.HideKeyboardOnScrollListener

class ConferencesPageVH(
        override val title: String,
        override val pageType: CallHistorySubpage,
        context: Context,
        locale: Locale,
        private val navigation: CallHistoryItemNavigation,
        internal val itemsCallback: ConferencePageItemsCallback
) : CallHistoryPage {

    /**
     * Inflated with no parent, so layout_ attributes on the layout's root are not applied at this
     * point.
     */
    override val page = LayoutInflater.from(context).inflate(R.layout.view_conferences_history_page, null, false)

    override val layoutManager = LinearLayoutManager(context)

    /**
     * The adapter receives the same layout manager that the RecyclerView uses.
     */
    private val adapter = ConferencesRvAdapter(locale, navigation, layoutManager)

    private var scrollListener: EndlessScrollListener? = null

    init {
        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The super call runs first so EndlessScrollListener still handles the state
                // change before navigation is notified.
                super.onScrollStateChanged(recyclerView, newState)
                navigation.onScrollStateChanged(pageType)
            }

            // The page number and item count are ignored; navigation only learns which page needs
            // more items.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                navigation.onLoadMore(pageType)
            }
        }
        page.rv_conferences.layoutManager = layoutManager
        page.rv_conferences.adapter = adapter
        // Declares that adapter changes do not change the RecyclerView's own size, which lets it
        // skip relayout of itself.
        page.rv_conferences.setHasFixedSize(true)
        // Pull-to-refresh is turned off for this page.
        page.srl_call_list.isEnabled = false
        page.rv_conferences.addOnScrollListener(scrollListener!!)
        // With no item animator, rebinding rows, for example selection or ripple changes, happens
        // without change animations.
        page.rv_conferences.itemAnimator = null
        page.rv_conferences.addOnScrollListener(HideKeyboardOnScrollListener(page.context))

        // The create buttons start visible until a caller sets setCanCreateConference(false).
        updateCreateButtons(true)
    }

    private fun updateCreateButtons(isVisible: Boolean) {
        page.btn_schedule_conf.visibility = if (isVisible) View.VISIBLE else View.GONE
        page.btn_start_conf.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Click listeners are attached only when the buttons are shown; hiding them leaves the
        // existing listeners in place.
        if (isVisible) {
            page.btn_schedule_conf.setOnClickListener { itemsCallback.onCreateConf() }
            page.btn_start_conf.setOnClickListener { itemsCallback.onStartConf() }
        }
    }

    override val recyclerView: RecyclerView
        get() = page.rv_conferences

    override fun showEmptyList() {
        page.iv_empty_conference_list.visibility = View.VISIBLE
        page.tv_empty_conference_list.visibility = View.VISIBLE
    }

    override fun hideEmptyList() {
        page.iv_empty_conference_list.visibility = View.GONE
        page.tv_empty_conference_list.visibility = View.GONE
    }

    override fun clearList() {
        adapter.clearConferencesList()
    }

    /**
     * Resets the endless listener's paging state so load-more can fire again. The elvis yields
     * Unit when the listener is null, so the expression body still returns Unit.
     */
    override fun resetScrollState() =
            scrollListener?.resetState() ?: Unit

    fun setCanCreateConference(canCreate: Boolean) {
        updateCreateButtons(canCreate)
    }

    /**
     * The adapter receives the whole list, headers and data items together, as ConferenceItemVO.
     */
    fun setConferencesList(conferencesList: List<ConferenceItemVO>) {
        adapter.setConferencesList(conferencesList)
    }
}
