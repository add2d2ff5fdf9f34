/*
 * Runs the add-members screen by turning clicks, search text and loading flags into intents for
 * the injected view model, then redrawing from each state and effect it gets back.
 * injectDependencies fills the lateinit viewModel from the nearest ComponentDepsHost, so it must
 * run before the model is read. A private Cicerone instance navigates inside fl_container, where
 * the contacts screen is set as root. Search mode drives the toolbar, the search view and the back
 * callback together, and the progress bar appears only after a 200 ms delay.
 */
package ru.fenmevio.express.ui.screens.members_add

import android.content.ContextWrapper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.StatusBarState
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.extensions.setDelayOnClickListener
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.components.contacts.EncryptDialogType
import ru.fenmevio.express.ui.views.EncryptionBottomDialog

import unnamed.ContactsFragmentCreator

class ChatMembersAddFragment: BaseMviFragment<ChatMembersAddState, ChatMembersAddEffect,ChatMembersAddIntent>(
    R.layout.fragment_chat_members_add
) {
    companion object {
        const val EXTRA_CHAT_ID = "chat_id"
        const val EXTRA_CHAT_TYPE = "chat_type"
        const val TAG = "chat_members_add_fragment_tag"

        /**
         * Puts chat id and type into the arguments bundle under the EXTRA_ keys, so they survive
         * fragment re-creation.
         */
        fun newInstance(chatId: String, chatType: String): ChatMembersAddFragment = ChatMembersAddFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_CHAT_ID, chatId)
                putString(EXTRA_CHAT_TYPE, chatType)
            }
        }
    }

    /**
     * Filled by inject() in injectDependencies; reading it before then throws, since it is
     * lateinit.
     */
    @Inject
    override lateinit var viewModel: ChatMembersAddViewModel

    /**
     * Set from outside this class; each search text change is passed to it, and while it is null
     * the text is dropped.
     */
    var queryTextListener: ((String) -> Unit)? = null

    /**
     * Colored status bar, and the window resizes for the keyboard so the list and button stay
     * above it.
     */
    override val screenParams: ScreenParams by lazy {
        ScreenParams(
            statusBarState = StatusBarState.Colored(R.attr.AlterDialogToolbarBackgroundColor),
            softInputMode = SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /**
     * Built on first use; its navigator swaps screens in fl_container through
     * childFragmentManager, so they are nested in this fragment.
     */
    private val cicerone: Cicerone<Router> by lazy {
        val cicerone = Cicerone.create()

        cicerone.navigatorHolder.setNavigator(
            AppNavigator(requireActivity(), R.id.fl_container, childFragmentManager)
        )

        cicerone
    }

    /**
     * Starts enabled, but renderState sets isEnabled from the searching flag on the first render
     * and on each change.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            emitIntent(ChatMembersAddIntent.OnBackPressed)
        }
    }

    /**
     * Wraps the flag in a DataLoadingStateChanged intent tagged FETCHING; emitSearchingState below
     * does the same with SEARCHING.
     */
    fun emitFetchingState(fetching: Boolean) {
        emitIntent(
            ChatMembersAddIntent.DataLoadingStateChanged(
                ChatMembersAddIntent.DataLoadingStateChanged.Type.FETCHING,
                fetching
            )
        )
    }

    fun emitSearchingState(searching: Boolean) {
        emitIntent(
            ChatMembersAddIntent.DataLoadingStateChanged(
                ChatMembersAddIntent.DataLoadingStateChanged.Type.SEARCHING,
                searching
            )
        )
    }

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: a parent fragment, then the activity, then the application
        var parent: Fragment? = parentFragment
        // Stops at the first ancestor fragment that implements ComponentDepsHost, or at the top of
        // the chain.
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // A null parent means no fragment host was found, so the activity and then its application
        // are tried; if neither qualifies, injection fails with IllegalStateException.
        val host = parent as ComponentDepsHost? ?: run {
            val wrapper: ContextWrapper? = when {
                activity is ComponentDepsHost -> activity
                activity?.application is ComponentDepsHost -> activity?.application
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            }
            wrapper as ComponentDepsHost
        }
        // The deps entry keyed by FeatureChatMembersAddDeps's class must be of that type or the
        // cast throws; the built component then fills viewModel.
        ChatMembersAddComponent.Initializer.init(
            this,
            host.getDeps()[FeatureChatMembersAddDeps::class.java] as FeatureChatMembersAddDeps
        ).inject(this)
    }

    override fun setupView() {
        // The toolbar back arrow sends the same intent as the system back press.
        requireView().findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
            emitIntent(ChatMembersAddIntent.OnBackPressed)
        }
        requireView().findViewById<FloatingActionButton>(R.id.fab_add_members_next).setDelayOnClickListener {
            emitIntent(ChatMembersAddIntent.OnNextClick)
        }

        // Only requests search mode; the views switch in renderState once the state's searching
        // flag changes.
        requireView().findViewById<ImageView>(R.id.iv_search_open).setOnClickListener {
            emitIntent(ChatMembersAddIntent.SearchStateChanged(true))
        }

        val searchView = requireView().findViewById<SearchView>(R.id.sv_search_contacts)

        searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                emitIntent(ChatMembersAddIntent.SearchStateChanged(false))
                // Returning false keeps the SearchView's default close handling after the intent
                // is sent.
                return false
            }

        })

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every change, including clearing to empty, is forwarded; returning false leaves
                // the SearchView's default handling in place.
                queryTextListener?.invoke(newText)
                return false
            }

        })

//Меняем цвета для крестика и текста
        searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)?.let {
            it.setColorFilter(requireContext().getColorFromAttr(R.attr.AlterToolbarButtonTextColor))
        }
        searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.let {
            it.setTextColor(requireContext().getColorFromAttr(R.attr.AlterToolbarTitleTextColor))
        }

        // Bound to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Uses requireView, so it must not run once the view is gone, which is why onDestroyView
     * removes it first.
     */
    private val progressRunnable = Runnable {
        requireView().findViewById<ProgressBar>(R.id.pb_loading).setVisibilityState(true)
    }

    override fun onDestroyView() {
        handler.removeCallbacks(progressRunnable)
        super.onDestroyView()
    }

    override fun renderState(newState: ChatMembersAddState, oldState: ChatMembersAddState?) {
        // The contacts screen becomes root of the nested container only when both chat id and chat
        // type differ from the previous state; with no previous state, any non-null pair
        // qualifies.
        if (newState.chatId != oldState?.chatId &&
            newState.chatType != oldState?.chatType) {
            val target = FragmentScreen (
                "chat_members_add_contacts",
                ContactsFragmentCreator (first = newState, second = this)
            )
            cicerone.router.newRootScreen(target)
        }
        // Runs on every render: the next button shows only while at least one member is selected.
        if (newState.selectedMembers.isEmpty()) {
            requireView().findViewById<FloatingActionButton>(R.id.fab_add_members_next).hide()
        } else {
            requireView().findViewById<FloatingActionButton>(R.id.fab_add_members_next).show()
        }

        // Search views are synced on the first render and whenever searching flips, not on every
        // state.
        if (oldState == null || newState.searching != oldState.searching)
        {
            val searching = newState.searching
            // While searching, a back press becomes an OnBackPressed intent; outside search the
            // press goes to the dispatcher's other handling.
            onBackPressedCallback.isEnabled = searching
            requireView().findViewById<SearchView>(R.id.sv_search_contacts).setVisibilityState(searching)
            requireView().findViewById<TextView>(R.id.tv_toolbar_title).setVisibilityState(!searching)
            requireView().findViewById<ImageView>(R.id.iv_search_open).setVisibilityState(!searching)
            if (searching) {
                requireView().findViewById<SearchView>(R.id.sv_search_contacts).onActionViewExpanded()
            } else {
                requireView().findViewById<SearchView>(R.id.sv_search_contacts).onActionViewCollapsed()
            }
        }
        // Example: fetching turns true and a show is posted for 200 ms later; if both flags are
        // false again at 120 ms the post is removed and the bar never appears, while a 300 ms load
        // shows it at 200 ms.
        if (newState.dataLoadingState != oldState?.dataLoadingState) {
            val loaderState = newState.dataLoadingState
            if (loaderState.fetching || loaderState.searching) {
                handler.postDelayed(progressRunnable, 200)
            } else {
                handler.removeCallbacks(progressRunnable)
                // INVISIBLE keeps the bar's space in the layout, so hiding it does not shift other
                // views.
                requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility = View.INVISIBLE
            }
        }
    }

    override fun renderEffect(effect: MviEffect) {
        if (effect is ChatMembersAddEffect.GoBack) {
            // This fragment's own router is the fallback when the chain yields null, as when no
            // local router is provided.
            findLocalRouterProvider().provideLocalRouter()?.exit()?:cicerone.router.exit()
        } else if ((effect is ChatMembersAddEffect.ShowError)) {
            // The error text comes from a string resource and shows as a long Snackbar on the root
            // layout.
            Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.cl_chat_members_add),effect.resId, Snackbar.LENGTH_LONG).show()
        } else if (effect is ChatMembersAddEffect.ShowEncryptionAutoOffConfirm) {
            // A dialog already under this tag blocks a second one, so a repeated effect still
            // shows a single dialog.
            if (childFragmentManager.findFragmentByTag("tag_encrypt_dialog_fragment") != null) return
            EncryptionBottomDialog.newInstance(EncryptDialogType.ENCRYPT_AUTO_OFF).apply {
                // Only the click action is replaced; copy keeps the button's other fields, and
                // confirming sends OnEncryptionAutoOffConfirm.
                positiveButton = positiveButton.copy(
                    actionOnClick = {
                        emitIntent(ChatMembersAddIntent.OnEncryptionAutoOffConfirm)
                    }
                )
            }.show(childFragmentManager, "tag_encrypt_dialog_fragment")
        }
    }
}
