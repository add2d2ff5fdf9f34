/*
 * Hosts a chat list in select mode inside its own child navigation stack, wires a search toolbar
 * to filter that list, and draws the share/forward screen from ShareViewModel state. Data flows
 * one way: the view sends ShareIntent values through emitIntent, and renderState / renderEffect
 * react to what the view model publishes. Effects drive navigation through the local router, the
 * attachment preview launcher, a toast or a dialog. renderState uses searchToolbar, which is
 * lateinit and assigned only in setupView, so setupView must run before the first render.
 */
package ru.fenmevio.express.ui.screens.share

import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import javax.inject.Inject
import kotlinx.coroutines.Job
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_navigation.model.MainScreen
import ru.fenmevio.express.core_navigation.model.MainScreenData
import ru.fenmevio.express.core_navigation.model.ShareMode
import ru.fenmevio.express.core_navigation.model.VCardScreenData
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.views.ProgressDialog
import ru.fenmevio.express.ui.components.chats.ChatsComponentFragment
import ru.fenmevio.express.ui.components.chats.model.ChatsComponentMode
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.search_toolbar.SearchToolbarFragment
import unnamed.ChatSelectionObserver
import unnamed.ShareStateObserver
import unnamed.ComponentDepsCaster
import unnamed.ExitDialogClickListener
import unnamed.PreviewResultCallback
import unnamed.ShareSearchCloseAction
import unnamed.VCardResultListener

class ShareFragment : BaseMviFragment<ShareState, ShareEffect, ShareIntent>(
    R.layout.fragment_share
) {

    /**
     * The child Cicerone is created lazily because the navigator needs requireActivity(), which is
     * only valid once the fragment is attached. Its first use is in setupView, and it puts screens
     * into fl_container through childFragmentManager.
     */
    private val ciceroneLazy = lazy {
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

    var menu: Menu? = null
    /**
     * The list fragment is kept here so that setupView reuses the same instance when the view is
     * rebuilt, instead of creating a new list each time.
     */
    var chatsFragment: ChatsComponentFragment? = null
    lateinit var searchToolbar: SearchToolbarFragment

    /**
     * Back presses leave through the local router rather than the default activity back handling.
     * The callback is registered in setupView.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            getLocalRouter().exit()
        }
    }
    /**
     * The dialog is built on the first ShowShareLimitOverhead effect and then reused. Its only
     * button is handled by ExitDialogClickListener, which is given this fragment.
     */
    private val shareLimitDialog = lazy {
        AlertDialog.Builder(requireContext(), R.style.AlertDialog_Theme).apply {
            setTitle(R.string.share_too_many_files_title)
            setMessage(R.string.share_too_many_files_msg)
            setPositiveButton(R.string.ok, ExitDialogClickListener(this@ShareFragment))
        }.create()
    }
    /**
     * The launcher is registered while the fragment is being constructed, because
     * registerForActivityResult must be called before the fragment is created. Results go to
     * PreviewResultCallback.
     */
    var attachmentPreviewLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PreviewResultCallback(this)
    )
    /**
     * The mode is read from the arguments on every access. It falls back to ShareMode.Share when
     * there are no arguments or no "extra_mode" entry, for example when the fragment was not built
     * through newFragment.
     */
    val mode: ShareMode
        get() = arguments?.getParcelable<ShareMode>("extra_mode") ?: ShareMode.Share
    var progressDialog: ProgressDialog? = null
    var job: Job? = null

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    @Inject
    override lateinit var viewModel: ShareViewModel

    override fun injectDependencies() {
        // Nearest host: parent fragments first, then the activity, then the application
        var parent = parentFragment
        // The walk stops at the first ancestor fragment that is a ComponentDepsHost. Otherwise it
        // ends with parent set to null.
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // A null parent casts to a null ComponentDepsHost?, which hands the lookup over to the
        // when. If no host is found at any level, an exception is thrown.
        val host = parent as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity as ComponentDepsHost
            activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        }
        // The host is narrowed to FeatureShareDeps and a fresh component is built from it. That
        // component fills viewModel and globalCiceroneHolder.
        ShareFragmentComponent.Initializer.init(this,
            ComponentDepsCaster.cast(host, FeatureShareDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.share.FeatureShareDeps"))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // A non-null bundle means the fragment is being restored. The options menu is invalidated
        // so onCreateOptionsMenu inflates it again.
        if (savedInstanceState != null) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        this.menu = menu
        menuInflater.inflate(R.menu.share, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog reference is cleared with the view, so the next showProgress builds a dialog
        // from a current context.
        progressDialog?.dismiss()
        progressDialog = null
        job?.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items fall through to return true. Unknown ids return the superclass result
        // directly.
        when (item.itemId) {
            R.id.action_search -> emitIntent(ShareIntent.OnMenuSearchClick)
            android.R.id.home -> getLocalRouter().exit()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is re-attached as the support action bar on every resume, because another
        // screen may have replaced it in the meantime.
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        updateSupportActionBar(toolbar, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emitIntent(ShareIntent.OnStart)
    }

    override fun setupView() {
        // This cast throws if the layout has no SearchToolbarFragment under that id.
        searchToolbar = childFragmentManager.findFragmentById(R.id.fragment_search_toolbar)
                as SearchToolbarFragment

        searchToolbar.toolbarSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                chatsFragment?.onSearchChat(newText)
                // An empty query hides the selection state and any other text shows it. Each
                // change is also forwarded to the chat list.
                if (newText.isEmpty()) {
                    searchToolbar.hideSelectionState()
                } else {
                    searchToolbar.showSelectionState()
                }
                return true
            }
            // Returning false leaves submit handling to the SearchView default.
            override fun onQueryTextSubmit(query: String) = false
        })
        searchToolbar.setOnCollapseToolbarListener(ShareSearchCloseAction(this))

        // The callbacks are reassigned even when the list is reused, so they always refer to this
        // fragment.
        val chats = chatsFragment ?: ChatsComponentFragment.newInstance(
            mode = ChatsComponentMode.Select
        )
        chats.onViewModelInit = ShareStateObserver(this)
        chats.externalEffectObserver = ChatSelectionObserver(this)
        chatsFragment = chats
        // The list is pushed into the child stack under the key "chat_components_fragment". The
        // creator lambda returns the same kept instance.
        ciceroneLazy.value.router.navigateTo(FragmentScreen("chat_components_fragment", true) {
            chats
        }, true)

        // The callback is tied to this fragment's lifecycle, so the dispatcher drops it when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Each block compares against oldState. A null oldState means this is the first render, so
     * every block runs: for example, mode != null is true, which sets the title.
     */
    override fun renderState(newState: ShareState, oldState: ShareState?) {
        if (newState.mode != oldState?.mode) {
            val title = if (newState.mode is ShareMode.Forward) {
                getString(R.string.share_toolbar_forward_title)
            } else {
                getString(R.string.share_toolbar_share_title)
            }
            requireView().findViewById<TextView>(R.id.tv_toolbar_title).text = title
        }
        if (oldState == null || newState.isSearching != oldState.isSearching) {
            if (newState.isSearching) {
                searchToolbar.showSearchToolbar()
            } else {
                searchToolbar.hideSearchToolbar()
            }
        }
        // PREVIEW_PREPARE and SENDING show the same message. IDLE only dismisses the dialog, and
        // any other value leaves it as it is.
        if (newState.progressState != oldState?.progressState) {
            when (newState.progressState) {
                ProgressState.IDLE -> {
                    progressDialog?.dismiss()
                }
                ProgressState.PREVIEW_PREPARE -> {
                    showProgress(R.string.share_progress_msg)
                }
                ProgressState.SENDING -> {
                    showProgress(R.string.share_progress_msg)
                }
                else -> {}
            }
        }
        if (oldState == null || newState.searchInProgress != oldState.searchInProgress) {
            searchToolbar.setProgressBar(newState.searchInProgress)
        }
        if (oldState == null || newState.loadMoreInProgress != oldState.loadMoreInProgress) {
            requireView().findViewById<ProgressBar>(R.id.pb_loading).apply {
                visibility = if (newState.loadMoreInProgress) View.VISIBLE else View.GONE
            }
        }
    }

    override fun renderEffect(effect: MviEffect) {
        // Any effect that is not a ShareEffect makes this cast throw ClassCastException.
        effect as ShareEffect
        when (effect) {
            is ShareEffect.OpenChat -> {
                // Opening a chat replaces the whole local stack with the main screen pointed at
                // that chat id.
                getLocalRouter().newRootScreen(appScreens.mainActivity(
                    MainScreenData(MainScreen.Chat(effect.chatId))
                ))
            }
            is ShareEffect.ShowEditVCard -> {
                // The listener is registered before navigating, so the "vcard_save_result_ok"
                // result is caught when the vCard screen returns.
                getLocalRouter().setResultListener("vcard_save_result_ok", VCardResultListener(this))
                getLocalRouter().navigateTo(appScreens.vcardInfo(VCardScreenData.ForSave(effect.uri)))
            }
            is ShareEffect.ShowPreviewBeforeShare -> {
                attachmentPreviewLauncher.launch(
                    AttachmentPreviewActivity.buildIntent(
                        requireActivity(),
                        effect.uriList,
                        effect.chatId
                    )
                )
            }
            ShareEffect.Close -> {
                // The exit is posted to the view's queue, so it runs after the current main-thread
                // work instead of in the middle of effect dispatch.
                requireView().findViewById<CoordinatorLayout>(R.id.cl_main).post {
                    getLocalRouter().exit()
                }
            }
            is ShareEffect.ShowFileSizeLimitOverhead -> {
                // The limit is a byte count, which Formatter turns into a short, human-readable
                // size for the message.
                Toast.makeText(
                    requireContext(),
                    getString(
                        R.string.chat_error_some_attachment_too_large,
                        Formatter.formatShortFileSize(requireContext(), effect.fileSizeLimit)
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
            ShareEffect.ShowShareLimitOverhead -> {
                shareLimitDialog.value.show()
            }
            else -> { }
        }
    }

    fun showProgress(@StringRes message: Int) {
        // A new dialog is built only when there is none or the current one is hidden. Moving from
        // PREVIEW_PREPARE to SENDING therefore keeps the dialog that is already showing.
        if (progressDialog == null || progressDialog?.isShowing == false) {
            progressDialog = ProgressDialog(requireContext()).apply {
                // The dialog cannot be cancelled, so it goes away only when state returns to IDLE
                // or the view is destroyed.
                setCancelable(false)
                setMessage(getString(message))
                show()
            }
        }
    }

    fun getLocalRouter(): Router {
        // This is the router of the enclosing provider, looked up on each call. It is not the
        // child ciceroneLazy router, which only hosts the chat list.
        return findLocalRouterProvider().provideLocalRouter()
    }

    companion object {
        /**
         * The mode is stored under "extra_mode", the same key the mode getter reads.
         */
        fun newFragment(mode: ShareMode): ShareFragment {
            return ShareFragment().apply {
                arguments = bundleOf(
                    "extra_mode" to mode
                )
            }
        }
    }
}
