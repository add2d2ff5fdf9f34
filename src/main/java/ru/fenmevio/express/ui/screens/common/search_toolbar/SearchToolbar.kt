/*
 * Lists what screens may ask of a search toolbar: showing, hiding, progress, expansion state and
 * its SearchView.
 */
package ru.fenmevio.express.ui.screens.common.search_toolbar

import androidx.appcompat.widget.SearchView

interface SearchToolbar {
    fun showSearchToolbar()
    fun hideSearchToolbar()
    fun setProgressBar(visible: Boolean)
    fun isExpand(): Boolean
    val toolbarSearchView: SearchView
    fun setVisibility(isVisibility: Boolean)
}
