/*
 * Callbacks a call history page sends to its host: clicks on call and conference items, a long
 * press on a conference, and scroll changes and load-more requests tagged with the page's subpage.
 */
package ru.fenmevio.express.ui.components.call_history.pages

import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.data.model.conference.ConferenceVO

interface CallHistoryItemNavigation {
    fun onCallHistoryItemClick(callHistory: CallHistoryVO)
    fun onConferenceItemClick(conference: ConferenceVO)
    fun onConferenceItemLongClick(conference: ConferenceVO)
    fun onScrollStateChanged(pageType: CallHistorySubpage)
    fun onLoadMore(pageType: CallHistorySubpage)
}
