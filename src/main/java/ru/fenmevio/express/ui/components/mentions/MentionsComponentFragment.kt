/*
 * Shows a list of mention suggestions and turns the host's calls into MVI intents for an injected
 * view model. The host sets a click listener, asks for searches through emitSearchIntent, and can
 * restore a picked mention or hide the list. New offers from state reach the RecyclerView through
 * renderState. A search requested before injection is parked as a SearchData parcel in the
 * arguments, then replayed and cleared in setupView, so the replay relies on the view model being
 * injected by the time setupView runs.
 */
package ru.fenmevio.express.ui.components.mentions

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_mentions_component.view.rv_mentions
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.data.model.chat.MentionVo
import unnamed.ComponentDepsCaster

class MentionsComponentFragment : BaseMviFragment<MentionsComponentState, MentionsComponentEffect, MentionsComponentIntent>(R.layout.fragment_mentions_component) {

    /**
     * Selects what a search looks for; only UserMentionsForChat carries data, its chat id, and
     * being Parcelable lets a mode travel inside SearchData.
     */
    sealed class Mode : Parcelable {
        @Parcelize
        data class UserMentionsForChat(val chatId: String) : Mode()

        @Parcelize
        object UserMentions : Mode()

        @Parcelize
        object ChatMentionsForChat : Mode()

        @Parcelize
        object ChatMentions : Mode()
    }

    /**
     * Holds the arguments of one emitSearchIntent call while no view model exists yet.
     */
    @Parcelize
    data class SearchData(
        val mode: Mode,
        val keywords: String,
        val explicit: String,
        val exceptIds: List<String>
    ) : Parcelable

    @Inject
    override lateinit var viewModel: MentionsComponentViewModel

    /**
     * Null by default; setOnMentionClickListener sets it and returns the fragment so calls can be
     * chained.
     */
    var mentionClickListener : ((MentionVo) -> Unit) ?= null

    override val fullscreen: Boolean = false

    override fun injectDependencies() {
        // nearest parent fragment that hosts component deps, else the activity, else the application
        var parent: Fragment? = parentFragment
        // Stops at the first ancestor that is a host; if none is, parent ends as null and the
        // activity is tried next.
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        val host = parent as ComponentDepsHost? ?: (
            if (activity is ComponentDepsHost) {
                activity
            } else {
                // When neither a parent fragment nor the activity hosts deps, the application
                // must, or injection fails with IllegalStateException.
                if (activity?.application !is ComponentDepsHost) {
                    throw IllegalStateException("ComponentDepsHost for $this not found")
                }
                activity?.application
            }) as ComponentDepsHost
        // Builds the component from the FeatureMentionsDeps that the found host supplies and
        // injects viewModel into this fragment.
        MentionsComponent.Initializer
            .init(
                this,
                ComponentDepsCaster.requireDeps(
                    host,
                    FeatureMentionsDeps::class.java,
                    "null cannot be cast to non-null type ru.fenmevio.express.ui.components.mentions.FeatureMentionsDeps"
                )
            )
            .inject(this)
    }

    /**
     * Created on first use, in setupView or renderState; the pick handler receives this fragment.
     */
    private val adapter: MentionsAdapter by lazy {
        MentionsAdapter(onMentionPick = MentionPickHandler(this))
    }

    fun setOnMentionClickListener(onMentionClick: (MentionVo) -> Unit): MentionsComponentFragment {
        mentionClickListener = onMentionClick
        return this
    }

    override fun setupView() {
        view!!.rv_mentions.layoutManager = LinearLayoutManager(requireContext())
        view!!.rv_mentions.adapter = adapter

        // replay a search that was requested before the view model was injected
        arguments?.getParcelable<SearchData>(SEARCH_DATA)?.let { searchData ->
            emitSearchIntent(
                searchData.mode,
                searchData.keywords,
                searchData.explicit,
                searchData.exceptIds
            )
            // Without clearing, a later setupView would replay the same search again.
            arguments?.clear()
        }
    }

    override fun renderState(newState: MentionsComponentState, oldState: MentionsComponentState?) {
        // Submits only when the offer list changed; on first render oldState is null, so any
        // non-null list is submitted.
        if (newState.mentionsOffer != oldState?.mentionsOffer) {
            adapter.submitList(newState.mentionsOffer) {

            }
        }
    }

    override fun renderEffect(effect: MviEffect) {

    }

    fun restoreMentionPicked(mentionId: String) {
        emitIntent(MentionsComponentIntent.OnMentionRestoredById(mentionId))
    }

    fun emitSearchIntent(mode: Mode, keywords: String, explicit: String = "", exceptIds: List<String> = listOf<String>()) {
        // isInitialized tells whether injection has happened, so emitIntent is only reached with a
        // view model in place.
        if (::viewModel.isInitialized) {
            emitIntent(
                MentionsComponentIntent.OnSearch(
                    mode = mode, keywords = keywords, explicit = explicit, exceptIds = exceptIds
                )
            )
        } else {
            // view model not injected yet: keep the request in the arguments until setupView()
            arguments = Bundle().apply {
                // The old Bundle and anything in it is dropped, so of two searches sent before
                // injection only the second is replayed.
                putParcelable(
                    SEARCH_DATA, SearchData(
                        mode = mode, keywords = keywords, explicit = explicit, exceptIds = exceptIds
                    )
                )
            }
        }
    }

    fun hide() {
        // Before injection a hide request is ignored, not deferred like a search.
        if (::viewModel.isInitialized) {
            emitIntent(MentionsComponentIntent.Hide)
        }
    }

    companion object {
        const val SEARCH_DATA = "search_data"
    }
}
