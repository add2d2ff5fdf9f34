/*
 * Runs the chat threads screen. It injects its view model through a Dagger component built from
 * dependencies found on an enclosing host, and it turns back and search clicks into actions. On
 * render it embeds a ChatsComponentFragment in threads mode and links the search toolbar's query
 * text to it. The isSearching flag in the state shows or hides the search toolbar. The arguments
 * carry ChatThreadsData under EXTRA_DATA, and the module reads it to build the first state.
 */
package ru.fenmevio.express.ui.screens.chat_threads

import android.content.ContextWrapper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.model.ChatThreadsData
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.components.chats.ChatsComponentFragment
import ru.fenmevio.express.ui.components.chats.model.ChatsComponentMode
import ru.fenmevio.express.ui.screens.common.search_toolbar.SearchToolbarFragment
import unnamed.ComponentDepsCaster

internal class ChatThreadsFragment :
    BaseMviFragment<ChatThreadsState, ChatThreadsEffect, ChatThreadsIntent>(R.layout.fragment_chat_threads) {

    @Inject
    override lateinit var viewModel: ChatThreadsViewModel

    /**
     * Both this field and searchToolbar are set inside renderState's chatId branch. That branch
     * always runs on the first render, because oldState is null then.
     */
    private lateinit var chatsComponent: ChatsComponentFragment
    internal lateinit var searchToolbar: SearchToolbarFragment

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: a parent fragment, then the activity, then the application
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // If no parent fragment is a host, the fallback is the activity and then its application.
        // If neither implements ComponentDepsHost, injection fails with IllegalStateException.
        val host = parent as ComponentDepsHost? ?: run {
            val wrapper: ContextWrapper? = when {
                activity is ComponentDepsHost -> activity
                activity?.application is ComponentDepsHost -> activity?.application
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            }
            // Each non-throwing branch of the when has already checked ComponentDepsHost, so this
            // cast cannot fail.
            wrapper as ComponentDepsHost
        }

        // Builds the component from this fragment and the dependencies returned by
        // ComponentDepsCaster.findDeps, then fills the @Inject viewModel field.
        ChatThreadsFragmentComponent.Initializer
            .init(
                fragment = this,
                deps = ComponentDepsCaster.findDeps(
                    host,
                    FeatureChatThreadsDeps::class.java,
                    "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.chat_threads.FeatureChatThreadsDeps"
                ),
            )
            .inject(this)
    }

    /**
     * The toolbar goes through updateSupportActionBar on every resume, not only once after the
     * view is created.
     */
    override fun onResume() {
        super.onResume()

        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        updateSupportActionBar(toolbar)
    }

    override fun setupView() {
        requireView().findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            emitIntent(ChatThreadsIntent.OnSearchClick)
        }
    }

    /**
     * The first block runs on the first render and again whenever chatId differs from the previous
     * state. The second block reacts only to changes in isSearching.
     */
    override fun renderState(newState: ChatThreadsState, oldState: ChatThreadsState?) {
        if (newState.chatId != oldState?.chatId) {
            val subFragmentTag = "chat_component_tag"
            // A child already registered under this tag, such as one restored after recreation, is
            // reused instead of adding a second one. A reused fragment keeps the mode and chatId
            // it was created with. Only a newly created instance is committed into fl_container.
            chatsComponent = childFragmentManager.findFragmentByTag(subFragmentTag) as? ChatsComponentFragment
                ?: ChatsComponentFragment.newInstance(ChatsComponentMode.ViewThreads(newState.chatId))
                    .also { fragment ->
                        childFragmentManager.beginTransaction()
                            .replace(
                                requireView().findViewById<FrameLayout>(R.id.fl_container).id,
                                fragment,
                                subFragmentTag
                            )
                            .commit()
                    }

            // The search toolbar is a child found by id, and the unchecked cast throws if that id
            // does not resolve to a SearchToolbarFragment.
            searchToolbar =
                childFragmentManager.findFragmentById(R.id.fragment_search_toolbar) as SearchToolbarFragment
            searchToolbar.toolbarSearchView.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to SearchView's default behaviour.
                override fun onQueryTextSubmit(query: String): Boolean = false
                // Every text change, including clearing the text, is forwarded to the chats
                // component as the new search query. Empty text hides the selection state, and any
                // other text shows it.
                override fun onQueryTextChange(newText: String): Boolean {
                    chatsComponent.onSearchChat(newText)

                    if (newText.isEmpty()) {
                        searchToolbar.hideSelectionState()
                    } else {
                        searchToolbar.showSelectionState()
                    }
                    return true
                }
            })
            // Collapsing the toolbar sends OnSearchCloseClick, which makes the view model set
            // isSearching to false.
            searchToolbar.setOnCollapseToolbarListener {
                emitIntent(ChatThreadsIntent.OnSearchCloseClick)
            }
        }

        // On the first render oldState is null, so null differs from false and execution
        // continues. With the default isSearching = false, hideSearchToolbar is called once
        // explicitly.
        if (newState.isSearching == oldState?.isSearching) return

        if (newState.isSearching) {
            searchToolbar.showSearchToolbar()
        } else {
            searchToolbar.hideSearchToolbar()
        }
    }

    override fun renderEffect(effect: MviEffect) {
    }

    companion object {
        const val EXTRA_DATA = "extra_data"

        /**
         * The ChatThreadsData is stored as a Parcelable under EXTRA_DATA.
         * ChatThreadsFragmentModule reads it back to build the view model.
         */
        fun newInstance(chatThreadsData: ChatThreadsData) =
            ChatThreadsFragment().apply {
                arguments = bundleOf(
                    EXTRA_DATA to chatThreadsData
                )
            }
    }
}
