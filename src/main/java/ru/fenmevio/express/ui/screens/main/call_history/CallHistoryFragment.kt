/*
 * Hosts a call history component in a fragment-local navigator and turns view-model state and
 * effects into toolbar, popup menu, progress bar and blocking dialog updates. Dependencies come
 * from the nearest ancestor fragment that provides a component. On view creation the component is
 * made the root screen of the local Cicerone, and its loading changes and conference actions are
 * wired back to this fragment as intents. Resume and tab-host callbacks also emit intents. The
 * StartConference effect reloads the conference tab, shows a toast and starts a call through the
 * navigator.
 */
package ru.fenmevio.express.ui.screens.main.call_history

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.views.ProgressDialog
import ru.fenmevio.express.ui.components.call_history.CallHistoryComponentFragment
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.ui.components.navigators.CallUXNavigatorView
import ru.fenmevio.express.ui.screens.main.ConnectionState
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.TabHostEventListener
import unnamed.CallHistoryMenuListener
import unnamed.CallHistoryResultListener

class CallHistoryFragment : BaseMviFragment<CallHistoryFragmentState, CallHistoryFragmentEffect, CallHistoryFragmentIntent>(
    R.layout.fragment_call_history
),
    CallUXNavigatorView,
    TabHostEventListener {

    @Inject
    override lateinit var viewModel: CallHistoryFragmentViewModel

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    @Inject
    lateinit var callUXNavigator: CallUXNavigator

    /**
     * Built in setupView and read in renderState; until then it is null and the menu-item updates
     * do nothing.
     */
    private var popupMenu: PopupMenu? = null
    /**
     * Holds the single blocking dialog for quick conference creation; it is replaced on each
     * change to ACTIVE and closed on IDLE or when the view is destroyed.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Survives view recreation, so onViewCreated reuses the same component instead of creating a
     * new one; only this class assigns it.
     */
    var callHistoryComponent: CallHistoryComponentFragment? = null
        private set

    /**
     * Lazy because requireActivity and childFragmentManager are only usable once the fragment is
     * attached; the navigator places screens into fl_container through the child fragment manager.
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

    override fun injectDependencies() {
        // Walk up the fragment hierarchy to the nearest component provider
        var fragment: Fragment? = parentFragment
        // Stops at the first ancestor implementing ParentComponentProvider, or at null when no
        // ancestor does.
        while (fragment != null && fragment !is ParentComponentProvider<*>) {
            fragment = fragment.parentFragment
        }
        // Throws IllegalStateException when no provider is found or its component is not
        // SubFeatureCallHistoryDeps.
        val dependencies = (fragment as ParentComponentProvider<*>?)?.getComponent() as? SubFeatureCallHistoryDeps
            ?: error("Parent component for $this not found")
        CallHistoryFragmentComponent.Initializer.init(this, dependencies).inject(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The base handling runs first, then the results go to the helper.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        emitIntent(CallHistoryFragmentIntent.OnResume)
    }

    override fun onDestroyView() {
        // The dialog is closed before the view goes away; a later ACTIVE state creates a new one.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onTabHide() {
        emitIntent(CallHistoryFragmentIntent.ClearNotifications)
        callHistoryComponent?.onCurrentTabHide()
    }

    override fun onTabShow(alreadySelected: Boolean) {
        // Reselecting the current tab resets the history position before the component is told it
        // is shown.
        if (alreadySelected) {
            callHistoryComponent?.forceResetHistoryPosition()
        }
        callHistoryComponent?.onCurrentTabShow()
        emitIntent(CallHistoryFragmentIntent.ClearNotifications)
    }

    override val fullscreen: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When EXTRA_PAGE is missing or not a CallHistorySubpage, the page is null.
        val component = callHistoryComponent
            ?: CallHistoryComponentFragment.newInstance(
                withCallPlate = true,
                page = arguments?.getSerializable(EXTRA_PAGE) as? CallHistorySubpage
            )
        callHistoryComponent = component

        // The screen factory returns the same instance each time, so the root screen is always the
        // retained component.
        ciceroneLazy.value.router.newRootScreen(
            FragmentScreen("call_history_component") { component },
            true
        )

        // Reassigned after every view creation so the callbacks reach the current view's
        // emitIntent.
        callHistoryComponent?.onLoading = { isLoading ->
            emitIntent(CallHistoryFragmentIntent.OnCallHistoryComponentStateChanged(isLoading))
        }
        callHistoryComponent?.onCreateConfEvent = createConferenceAction
        callHistoryComponent?.onCreateAndStartConfEvent = createAndStartConferenceAction
    }

    override fun renderEffect(effect: MviEffect) {
        // Only StartConference is handled; any other effect is ignored.
        if (effect is CallHistoryFragmentEffect.StartConference) {
            callHistoryComponent?.forceOpenAndReloadConferenceTab()
            Toast.makeText(requireContext(), R.string.conference_link_copied, Toast.LENGTH_SHORT)
                .show()
            callUXNavigator.startVoExCall(effect.callStarterData)
        }
    }

    @RequiresApi(23)
    override fun setupView() {
        popupMenu = setupPopupMenu(
            anchor = requireView().findViewById(R.id.iv_expandable_menu),
            menuRes = R.menu.call_history_menu,
            menuItemClickListener = CallHistoryMenuListener(this)
        )

        setHasOptionsMenu(true)
    }

    /**
     * The result listener is registered under "RESULT_KEY_CREATED" before navigating, so the
     * create-conference screen's result comes back to this fragment.
     */
    fun openCreateConference() {
        globalCiceroneHolder.globalRouter.apply {
            setResultListener("RESULT_KEY_CREATED", CallHistoryResultListener(this@CallHistoryFragment))

            navigateTo(
                appScreens.createConference(null)
            )
        }

        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private val createConferenceAction = { openCreateConference() }
    internal val createAndStartConferenceAction: () -> Unit = {
        emitIntent(CallHistoryFragmentIntent.OnStartNowConference)
    }

    /**
     * Each block compares against oldState so that an unchanged value is not applied again. On the
     * first render oldState is null, so any non-null value counts as changed; for example, a first
     * IDLE calls dismiss on a null dialog, which does nothing.
     */
    override fun renderState(newState: CallHistoryFragmentState, oldState: CallHistoryFragmentState?) {
        val quickConfCreationLoadingState = newState.quickConfCreationLoadingState
        if (quickConfCreationLoadingState != oldState?.quickConfCreationLoadingState) {
            when (quickConfCreationLoadingState) {
                LoadingState.ACTIVE -> {
                    progressDialog?.dismiss()
                    // Any earlier dialog is dismissed first, so an ACTIVE state reached again
                    // through a non-IDLE value never stacks a second dialog.
                    progressDialog = ProgressDialog(requireContext())
                        .also {
                            it.setCancelable(false)
                            it.setMessage(getString(R.string.loading))
                            it.show()
                        }
                }
                LoadingState.IDLE -> {
                    // The reference is kept until the next ACTIVE state or until onDestroyView
                    // clears it.
                    progressDialog?.dismiss()
                }
                else -> {
                }
            }
        }

        if (newState.connectionState != oldState?.connectionState) {
            // The title is recomputed only when connectionState changes, and
            // isConferencesFeatureEnabled is read at that moment; CONNECTING wins over the feature
            // flag.
            val titleStringRes = when (newState.connectionState) {
                ConnectionState.CONNECTING -> R.string.connection_indicator_connecting
                else -> if (newState.isConferencesFeatureEnabled) {
                    R.string.call_history_toolbar_title
                } else {
                    R.string.bottom_bar_call_history
                }
            }

            requireView().findViewById<TextView>(R.id.tv_toolbar_title).setText(titleStringRes)
        }

        // Example: with showLoading false and UPDATING, the bar is VISIBLE; with showLoading false
        // and CONNECTING, it is GONE.
        if (oldState == null || newState.showLoading != oldState.showLoading ||
            newState.connectionState != oldState.connectionState
        ) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                if (newState.showLoading ||
                    newState.connectionState == ConnectionState.UPDATING
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        // This runs on every render, unlike the blocks above.
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .findViewById<ImageView>(R.id.iv_expandable_menu).visibility =
            if (newState.toolbarOptions.menuState.isEmpty) View.GONE else View.VISIBLE

        // These menu items are toggled on every render from the feature flags; the dialpad and
        // Vinteo items follow their own flags.
        popupMenu?.menu
            ?.findItem(R.id.action_conference_start_now)
            ?.isVisible = newState.isConferencesFeatureEnabled
        popupMenu?.menu
            ?.findItem(R.id.action_conference_schedule)
            ?.isVisible = newState.isConferencesFeatureEnabled
        popupMenu?.menu
            ?.findItem(R.id.action_dialpad)
            ?.isVisible = newState.isSipCallEnabled
        popupMenu?.menu
            ?.findItem(R.id.action_vinteo)
            ?.isVisible = newState.isVinteoCallEnabled
    }

    companion object {
        private const val EXTRA_PAGE = "extra_page"

        /**
         * The page is stored even when it is null, and onViewCreated then reads back null.
         */
        fun newInstance(page: CallHistorySubpage? = null) = CallHistoryFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_PAGE, page)
            }
        }
    }
}
