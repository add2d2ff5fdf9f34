/*
 * Screen showing search results. It injects itself from an ancestor's dependencies, sends user
 * actions as intents, and opens chats on OpenChat effects through the global router. Rendering
 * toggles the progress and continue controls by search state, then updates the list, the count and
 * the search depth only when the results changed.
 */
package ru.fenmevio.express.ui.screens.search.result

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_search_result.*

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.domain.interactors.search.SearchState

class SearchResultFragment :
    BaseMviFragment<SearchResultState, SearchResultEffect, SearchResultIntent>(R.layout.fragment_search_result) {

    @Inject
    override lateinit var viewModel: SearchResultViewModel

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    /**
     * Created on first access; the click handler receives this fragment.
     */
    private val adapter by lazy { SearchResultsAdapter(SearchResultClickHandler(this)) }

    override fun injectDependencies() {
        // Walks up the parent fragment chain to the nearest ParentComponentProvider; if none
        // exists, or its component is not SubFeatureSearchResultDeps, error throws
        // IllegalStateException.
        val parentComponentProvider = generateSequence(parentFragment) { it.parentFragment }
            .firstOrNull { it is ParentComponentProvider<*> } as? ParentComponentProvider<*>
        SearchResultComponent.Initializer.init(
            fragment = this,
            deps = parentComponentProvider?.getComponent() as? SubFeatureSearchResultDeps
                ?: error("Parent component for $this not found")
        ).inject(this)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is SearchResultEffect.OpenChat -> {
                globalCiceroneHolder.globalRouter.navigateTo(effect.screen, true)
            }
        }
    }

    override fun setupView() {
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        rv_results.layoutManager = LinearLayoutManager(requireContext())
        rv_results.adapter = adapter
        tv_continue_search.setOnClickListener { emitIntent(SearchResultIntent.OnContinueSearchClick) }
        // Sent last, after the RecyclerView and the listeners are set up.
        emitIntent(SearchResultIntent.OnCreate)
    }

    override fun renderState(newState: SearchResultState, oldState: SearchResultState?) {
        // The progress bar shows only while InProgress and the continue button only while Pause;
        // any other search state hides both.
        if (newState.searchState != oldState?.searchState) {
            pb_loading.isVisible = newState.searchState is SearchState.InProgress
            tv_continue_search.isVisible = newState.searchState is SearchState.Pause
        }
        // Skips the update only if the results are equal and the count text is already filled, so
        // the first render with a null oldState always fills the views.
        if (newState.results == oldState?.results && tv_results_count.text.isNotEmpty()) return
        adapter.submitList(newState.results)
        tv_results_count.text =
            resources.getQuantityString(R.plurals.search_messages_found, newState.results.size, newState.results.size)
        SimpleDateFormat("dd.MM.yy", Locale.getDefault()).run {
            // Oldest result date shows how deep the search went
            val searchDepth = newState.results.map { it.insertedAt }.minOfOrNull { it.time }
                ?: return
            tv_results_depth.text = resources.getString(R.string.search_search_depth, format(Date(searchDepth)))
        }
    }

    companion object {

        fun newInstance(): SearchResultFragment = SearchResultFragment()

    }

}
