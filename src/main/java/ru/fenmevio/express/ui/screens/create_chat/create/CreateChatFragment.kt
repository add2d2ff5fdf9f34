/*
 * Runs one step of a create-chat flow as an MVI screen. Clicks, search text and callbacks from an
 * embedded contacts list become intents sent to the view model. The resulting state drives the
 * toolbar title, the search view, the next button and a delayed progress bar, and effects move to
 * the next screen. The contacts list lives in this fragment's own child container, driven by a
 * private Cicerone. Dependencies come from the nearest ancestor fragment that provides a
 * CreateChatHostComponent, and every search query goes to whichever contacts fragment was bound
 * last.
 */
package ru.fenmevio.express.ui.screens.create_chat.create

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener

import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment
import ru.fenmevio.express.ui.components.contacts.ContactsMode
import ru.fenmevio.express.ui.screens.create_chat.CreateChatHostComponent
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishFragment

class CreateChatFragment :
    BaseMviFragment<CreateChatState, CreateChatEffect, CreateChatIntent>(
        R.layout.fragment_create_chat
    ) {

    /**
     * Filled in by injectDependencies. Because it is lateinit, any read before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: CreateChatViewModel

    /**
     * Created on first use in renderState, when the activity is attached. The navigator uses
     * childFragmentManager, so the screens it opens become child fragments placed in fl_container.
     */
    private val cicerone by lazy {
        Cicerone.create().apply {
            navigatorHolder.setNavigator(
                AppNavigator(
                    requireActivity(),
                    ru.fenmevio.express.feature_auth.R.id.fl_container,
                    childFragmentManager
                )
            )
        }
    }

    /**
     * Starts enabled, but the first render (oldState null) sets isEnabled to the searching flag.
     * So it only catches back presses while search is open, turning them into OnBackPressed
     * intents.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            emitIntent(CreateChatIntent.OnBackPressed)
        }
    }

    /**
     * Posts to the main thread so the progress bar can appear after a delay. Loads that end within
     * 200 ms never show it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val showLoadingRunnable = Runnable {
        requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
    }

    /**
     * Each bind call replaces this listener, so only the most recently bound contacts fragment
     * gets query text. While it is null, text changes are dropped.
     */
    var searchListener: ((String) -> Unit)? = null

    override val onBackPressedCallback: OnBackPressedCallback
        get() = backPressedCallback

    /**
     * Walks up the parent chain and stops at the first ParentComponentProvider. If there is none,
     * or its component is not a CreateChatHostComponent, injection throws.
     */
    override fun injectDependencies() {
        var parent = parentFragment
        while (parent != null && parent !is ParentComponentProvider<*>) {
            parent = parent.parentFragment
        }

        val component = (parent as? ParentComponentProvider<*>)?.getComponent() as? CreateChatHostComponent
            ?: throw IllegalStateException("Parent component for $this not found")

        CreateChatComponent.Initializer.init(this, component).inject(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Renders with a null old state so every branch runs. After a restore, the contacts
        // fragment is rebound or recreated and the search and loading views are set again.
        renderState(viewModel.currentState, null)
    }

    override fun onDestroyView() {
        // Cancels a pending progress-bar show. Without this, the runnable could call requireView
        // after the view is gone and throw.
        handler.removeCallbacks(showLoadingRunnable)
        super.onDestroyView()
    }

    override fun renderEffect(
        effect: MviEffect
    ) {
        when (effect) {
            is CreateChatEffect.GoBack -> {
                // Goes through the activity's back dispatching, so enabled callbacks registered
                // there, including this fragment's, get the press first.
                requireActivity().onBackPressed()

            }

            is CreateChatEffect.OpenCreateChatFragment -> {
                // Uses the router from an enclosing provider, not this fragment's own Cicerone. A
                // new CreateChatFragment for the ChooseMembers stage is therefore added in the
                // parent's container, carrying the chat type in its stage argument.
                findLocalRouterProvider().provideLocalRouter().navigateTo(
                    FragmentScreen("create_chat_choose_members", false) {
                        newInstance(CreateChatStage.ChooseMembers(effect.chatType))
                    },
                    true
                )
            }

            is CreateChatEffect.OpenCreateChatFinishFragment -> {
                findLocalRouterProvider().provideLocalRouter().navigateTo(
                    FragmentScreen("create_chat_finish", false) {
                        // The finish screen gets the chat type and the selected members straight
                        // from the effect.
                        CreateChatFinishFragment.newInstance(effect.chatType, effect.members)
                    },
                    true
                )
            }
        }

    }

    override fun setupView() {
        requireView().findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
            emitIntent(CreateChatIntent.OnBackPressed)
        }

        requireView().findViewById<FloatingActionButton>(R.id.fab_create_chat_next).setOnClickListener {
            emitIntent(CreateChatIntent.OnNextClick)
        }

        requireView().findViewById<ImageView>(R.id.iv_search_open).setOnClickListener {
            emitIntent(CreateChatIntent.SearchStateChanged(true))
        }

        requireView().findViewById<SearchView>(R.id.sv_search_contacts).apply {
            // Returning true consumes the close event. The view is collapsed later by renderState,
            // when the searching flag turns false.
            setOnCloseListener {
                emitIntent(CreateChatIntent.SearchStateChanged(false))

                true
            }

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                // Forwards every text change, including an empty string when the field is cleared.
                // Returning false leaves SearchView's default handling in place.
                override fun onQueryTextChange(newText: String): Boolean {
                    searchListener?.invoke(newText)
                    return false
                }
            })

            // Tints the appcompat close button. The safe call skips the tint if the view is not
            // found.
            findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.dark_sky_blue))

        }

        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback,
        )

        // Passes a returned list of member strings to the members contacts fragment found by tag.
        // If either the list or that fragment is missing, nothing happens.
        setFragmentResultListener(SELECTED_MEMBERS_REQUEST_KEY) { _, bundle ->
            val editedMembers = bundle.getStringArrayList(EXTRA_EDITED_MEMBERS)

            editedMembers?.let { members ->
                (childFragmentManager.findFragmentByTag("create_chat_choose_members_contacts") as? ContactsComponentFragment)?.let { fragment ->
                    fragment.filterSelection(members.toList())
                }
            }
        }
    }

    /**
     * Reports the contacts fragment's loading flag as a FETCHING change. renderState turns it into
     * the delayed progress bar.
     */
    internal fun emitFetchingState(loading: Boolean) {
        emitIntent(
            CreateChatIntent.DataLoadingStateChanged(
                CreateChatIntent.DataLoadingStateChanged.Type.FETCHING,
                loading
            )
        )
    }

    internal fun emitSearchingState(loading: Boolean) {
        emitIntent(
            CreateChatIntent.DataLoadingStateChanged(
                CreateChatIntent.DataLoadingStateChanged.Type.SEARCHING,
                loading
            )
        )
    }

    /**
     * Wires the type-choosing list. Its create callbacks emit CreateByType with "group_chat" or
     * "channel", the same strings renderState matches to pick the ChooseMembers title.
     */
    fun bindChooseTypeContacts(fragment: ContactsComponentFragment) {
        searchListener = {
            fragment.onSearchContact(it)
        }

        fragment.onSearch = {
            emitSearchingState(it)
        }

        fragment.onLoading = {
            emitFetchingState(it)
        }

        fragment.onCreateChat = {
            emitIntent(CreateChatIntent.CreateByType("group_chat"))
        }

        fragment.onCreateChannel = {
            emitIntent(CreateChatIntent.CreateByType("channel"))
        }
    }

    /**
     * Wires the multiselect list. Each selection change becomes MembersSelectChanged, and no
     * create callbacks are set here.
     */
    fun bindChooseMembersContacts(fragment: ContactsComponentFragment) {
        searchListener = {
            fragment.onSearchContact(it)
        }

        fragment.onSearch = {
            emitSearchingState(it)
        }

        fragment.onLoading = {
            emitFetchingState(it)
        }

        fragment.onSelectionChanged = {
            emitIntent(CreateChatIntent.MembersSelectChanged(it))
        }
    }

    override fun renderState(
        newState: CreateChatState,
        oldState: CreateChatState?,
    ) {
        // Runs only when the stage changes. On the first or restored render the old stage is null,
        // so it always runs.
        if (newState.stage != oldState?.stage) {
            when (newState.stage) {
                is CreateChatStage.ChooseTypeOrCreatePresonal -> {
                    requireView().findViewById<TextView>(R.id.tv_toolbar_title).text =
                        getString(R.string.choose_chat_type_toolbar_title)

                    val currentFragment =
                        childFragmentManager.findFragmentByTag("create_chat_choose_type_contacts")

                    // A fragment with this tag can outlive the view, for example after recreation,
                    // but its callback lambdas do not. It is rebound instead of replaced, and
                    // newRootScreen only runs when no such fragment exists.
                    if (currentFragment is ContactsComponentFragment) {
                        bindChooseTypeContacts(currentFragment)
                    } else {
                        cicerone.router.newRootScreen(
                            FragmentScreen("create_chat_choose_type_contacts") {
                                ContactsComponentFragment.newInstance(ContactsMode.Select).also { bindChooseTypeContacts(it) }
                            },
                            true
                        )
                    }
                }

                is CreateChatStage.ChooseMembers -> {
                    // A chat type other than these two strings leaves the previous title in place.
                    when (newState.stage.chatType) {
                        "group_chat" -> {
                            requireView().findViewById<TextView>(R.id.tv_toolbar_title).text =
                                getString(R.string.choose_chat_type_group)
                        }

                        "channel" -> {
                            requireView().findViewById<TextView>(R.id.tv_toolbar_title).text =
                                getString(R.string.choose_chat_type_channel)
                        }
                    }

                    val currentFragment =
                        childFragmentManager.findFragmentByTag("create_chat_choose_members_contacts")

                    if (currentFragment is ContactsComponentFragment) {
                        bindChooseMembersContacts(currentFragment)
                    } else {
                        cicerone.router.newRootScreen(
                            FragmentScreen("create_chat_choose_members_contacts") {
                                ContactsComponentFragment.newInstance(ContactsMode.Multiselect.CreateChat).also { bindChooseMembersContacts(it) }
                            },
                            true
                        )
                    }
                }
            }
        }

        // Set on every render. The next button shows only in the ChooseMembers stage.
        requireView().findViewById<FloatingActionButton>(R.id.fab_create_chat_next).visibility =
            if (newState.stage is CreateChatStage.ChooseMembers) View.VISIBLE else View.GONE

        // Searching changed
        if (oldState == null || newState.searching != oldState.searching) {
            // Ties the back callback to search, so back closes the search first.
            backPressedCallback.isEnabled = newState.searching

            requireView().findViewById<SearchView>(R.id.sv_search_contacts)
                .setVisibilityState(newState.searching)

            requireView().findViewById<TextView>(R.id.tv_toolbar_title)
                .setVisibilityState(newState.searching.not())

            requireView().findViewById<ImageView>(R.id.iv_search_open)
                .setVisibilityState(newState.searching.not())

            // Expanding focuses the SearchView's field. Collapsing clears and hides it, matching
            // the close listener that left the work to this branch.
            if (newState.searching) requireView().findViewById<SearchView>(R.id.sv_search_contacts)
                .onActionViewExpanded() else requireView().findViewById<SearchView>(R.id.sv_search_contacts).onActionViewCollapsed()
        }

        // DataLoadingState changed
        if (newState.dataLoadingState != oldState?.dataLoadingState) {
            // For example, fetching turns true at 0 ms and false at 150 ms: the runnable is
            // removed before it runs and the bar never appears. INVISIBLE rather than GONE keeps
            // the bar's layout space.
            if (newState.dataLoadingState.fetching || newState.dataLoadingState.searching) {
                handler.postDelayed(showLoadingRunnable, 200)
            } else {
                handler.removeCallbacks(showLoadingRunnable)
                requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        const val EXTRA_STAGE = "extra_stage"

        /**
         * Stores the stage under EXTRA_STAGE, so the stage must be Parcelable.
         */
        fun newInstance(stage: CreateChatStage) = CreateChatFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_STAGE, stage)
            }
        }

        /**
         * The key the result is sent under and the bundle key for the edited members list. The
         * sending fragment must use the same strings for the listener above to fire.
         */
        const val SELECTED_MEMBERS_REQUEST_KEY = "selected_members_request_key"
        const val EXTRA_EDITED_MEMBERS = "extra_edited_members"

    }
}
