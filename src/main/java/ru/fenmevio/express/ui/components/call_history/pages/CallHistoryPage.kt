/*
 * Common view of one call history subpage, exposing its root view, list and layout manager, plus
 * operations to toggle the empty placeholder, clear items and reset scroll state.
 */
package ru.fenmevio.express.ui.components.call_history.pages

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.core_navigation.model.CallHistorySubpage

interface CallHistoryPage {
    val title: String
    val pageType: CallHistorySubpage
    val page: View
    val layoutManager: LinearLayoutManager
    val recyclerView: RecyclerView
    fun showEmptyList()
    fun hideEmptyList()
    fun clearList()
    fun resetScrollState()
}
