/*
 * Shows call history as a tabbed pager with a conferences page (only when that feature is on), a
 * calls page and a missed-calls page, and drives it through an MVI loop. Page callbacks, tab
 * switches and the conference action mode become CallHistoryIntent values sent by emitIntent. The
 * view model replies with states, drawn by renderState, and one-off effects, run by renderEffect.
 * Pages are built once, on the first state render, in a LinkedHashMap whose insertion order is
 * also the tab order, so a map position and a pager index mean the same thing. A main-thread
 * Handler delays the progress dialog and the loading callback, and onDestroy removes any of those
 * still pending.
 */
package ru.fenmevio.express.ui.components.call_history

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.CalendarHelper
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.views.CallPlateItemView
import ru.fenmevio.express.core_presentation.views.ProgressDialog
import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.data.model.conference.ConferenceVO
import ru.fenmevio.express.domain.interactors.voex.CallType
import ru.fenmevio.express.extensions.findItemByResId
import ru.fenmevio.express.ui.components.call_history.pages.CallHistoryItemNavigation
import ru.fenmevio.express.ui.components.call_history.pages.CallHistoryPage
import ru.fenmevio.express.ui.components.call_history.pages.ConferencePageItemsCallback
import ru.fenmevio.express.ui.components.call_history.pages.calls.CallHistoryPageVH
import ru.fenmevio.express.ui.components.call_history.pages.conferences.ConferencesPageVH
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.ui.components.navigators.CallUXNavigatorView
import ru.fenmevio.express.ui.screens.common.ViewPagerAdapter
import unnamed.ComponentDepsCaster
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Implements the navigator view and both page callback interfaces, which is why the page view
 * holders built in renderState receive this fragment as their callback target.
 */
class CallHistoryComponentFragment :
    BaseMviFragment<CallHistoryState, CallHistoryEffect, CallHistoryIntent>(
        R.layout.fragment_component_call_history
    ),
    CallUXNavigatorView,
    CallHistoryItemNavigation,
    ConferencePageItemsCallback {
    companion object {
        private const val EXTRA_WITH_CALL_PLATE = "with_call_plate"
        const val EXTRA_PAGE = "extra_page"

        /**
         * Puts both options into the arguments Bundle. A null page is stored as null. The flag is
         * read back lazily by withCallPlateLazy; EXTRA_PAGE is public and nothing in this class
         * reads it back.
         */
        fun newInstance(
            withCallPlate: Boolean = false,
            page: CallHistorySubpage? = null
        ): CallHistoryComponentFragment {
            val fragment = CallHistoryComponentFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(EXTRA_WITH_CALL_PLATE, withCallPlate)
                putSerializable(EXTRA_PAGE, page)
            }

            return fragment
        }
    }

    @Inject
    override lateinit var viewModel: CallHistoryComponentViewModel

    @Inject
    lateinit var callPlateComponent: CallPlateComponent

    @Inject
    lateinit var callUXNavigator: CallUXNavigator

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    @Inject
    lateinit var localeProvider: LocaleProvider

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Host-supplied hooks. Each is called only if it has been set, so leaving one null just drops
     * that event.
     */
    var onCreateConfEvent: (() -> Unit)? = null
    var onCreateAndStartConfEvent: (() -> Unit)? = null
    var onLoading: ((Boolean) -> Unit)? = null
    /**
     * Created in setupView. It is shown only through showProgressRunnable and hidden when the
     * action state returns to IDLE.
     */
    internal var progressDialog: ProgressDialog? = null
    /**
     * Non-null while the contextual action bar for a selected conference is open. renderState uses
     * it to choose between starting a new mode and updating the open one's menu.
     * onDestroyActionMode sets it back to null.
     */
    private var conferenceActionMode: ActionMode? = null

    /**
     * Read only when the pages are first built. Bundle.getBoolean returns false for a missing key,
     * so the exception fires only when the fragment has no arguments at all.
     */
    private val withCallPlateLazy = lazy {
        arguments?.getBoolean(EXTRA_WITH_CALL_PLATE)
            ?: throw IllegalStateException("Wrong extra withCallPlate")
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Posted 200 ms after a PROGRESS state. If an IDLE state arrives first, the post is removed,
     * so short conference actions never flash the dialog.
     */
    private val showProgressRunnable = Runnable {
        progressDialog?.show()
    }

    /**
     * Posted with a one-second delay. The host hears onLoading(true) only if the current page is
     * still loading when that second has passed.
     */
    private val loadingTimeoutRunnable = Runnable {
        onLoading?.invoke(true)
    }

    /**
     * Lazy because localeProvider is injected and only available after injectDependencies. It is
     * first read when the page view holders are created.
     */
    private val localeLazy = lazy { localeProvider.locale }
    private val locale: Locale by localeLazy

    /**
     * Registered as a field initializer, so registration happens during construction as the
     * Activity Result API requires. The returned result is ignored.
     */
    private val shareAppLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
    }

    /**
     * Insertion order is tab order: CONFERENCES (if enabled), CALLS, MISSED. With conferences on,
     * the indices are 0, 1 and 2; with them off, CALLS is 0 and MISSED is 1.
     */
    private val pageVHMap = LinkedHashMap<CallHistorySubpage, CallHistoryPage>()

    private val router: Router
        get() = globalCiceroneHolder.globalRouter

    override fun onCallHistoryItemClick(callHistoryVO: CallHistoryVO) {
        emitIntent(CallHistoryIntent.OnCallHistoryItemClick(callHistoryVO))
    }

    override fun onConferenceItemClick(conferenceVO: ConferenceVO) {
        emitIntent(CallHistoryIntent.OnConferenceItemClick(conferenceVO))
    }

    override fun onConferenceItemLongClick(conferenceVO: ConferenceVO) {
        emitIntent(CallHistoryIntent.OnConferenceLongItemClick(conferenceVO))
    }

    override fun onCreateConf() {
        onCreateConfEvent?.invoke()
    }

    /**
     * Finishing the mode runs onDestroyActionMode, which emits OnActionModeDestroyed and clears
     * conferenceActionMode.
     */
    fun onCurrentTabHide() {
        conferenceActionMode?.finish()
    }

    fun onCurrentTabShow() {
        emitIntent(CallHistoryIntent.OnResumeCurrentPage)
    }

    /**
     * Removes both delayed runnables so neither shows the dialog nor calls onLoading after the
     * fragment is gone.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacks(showProgressRunnable)
        mainHandler.removeCallbacks(loadingTimeoutRunnable)
        callPlateComponent.onDestroy()
        super.onDestroy()
    }

    override fun onLoadMore(pageType: CallHistorySubpage) {
        emitIntent(CallHistoryIntent.OnLoadMoreHistory(pageType))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onScrollStateChanged(pageType: CallHistorySubpage) {
        emitIntent(CallHistoryIntent.OnScrollPageChanged)
    }

    override fun onStartConf() {
        onCreateAndStartConfEvent?.invoke()
    }

    /**
     * Handles one-off effects. Navigation goes through the global router, calls go through
     * callUXNavigator, and page effects act on the pager and the page view holders.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is CallHistoryEffect.ShowOpenRoomChatError -> {
                showToast(R.string.call_history_error_chat_not_found)
            }
            is CallHistoryEffect.OpenRoomCallChat -> {
                router.navigateTo(effect.screen, true)
            }
            is CallHistoryEffect.StartCall -> callUXNavigator.startVoExCall(effect.callStarterData)
            is CallHistoryEffect.ReturnToCall -> callUXNavigator.returnToCall(CallType.ROOM)
            is CallHistoryEffect.ShowConferenceEdit -> {
                // The listener is set before navigating. A result that is not a Boolean, or is
                // null, is dropped; false is accepted silently; only true shows the success toast.
                router.setResultListener(
                    "RESULT_KEY_CREATED"
                ) { result ->
                    result as? Boolean? ?: return@setResultListener

                    if (result) {
                        showToast(R.string.conference_edit_successful)
                    }
                }
                router.navigateTo(appScreens.createConference(effect.editConferenceData))
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            is CallHistoryEffect.ShowEmailAppForConferenceDeleted -> {
                IntentHelper.sendEmailWithAttachment(
                    shareAppLauncher,
                    effect.members,
                    effect.name,
                    getString(R.string.conference_delete_description, effect.name),
                    effect.attachmentUri
                )
            }
            is CallHistoryEffect.DeleteConferenceCalendarEvent -> {
                CalendarHelper.deleteEventFromCalendar(requireContext(), effect.eventId)
            }
            is CallHistoryEffect.ShowCallHistoryPage -> {
                // Resets the target page's scroll only when the effect says its data changed, then
                // switches without animation. A page missing from pageVHMap, such as CONFERENCES
                // when the feature is off, leaves the pager untouched.
                if (effect.isUpdated) {
                    pageVHMap[effect.page]?.let { resetPageScroll(it) }
                }
                getPageIndex(effect.page)?.let {
                    requireView().findViewById<ViewPager>(R.id.vp_call_list).setCurrentItem(it, false)
                }
            }
            is CallHistoryEffect.ResetCallHistoryPage -> {
                pageVHMap[effect.page]?.let { resetPageScroll(it) }
            }
        }
    }

    /**
     * Builds a non-cancelable progress dialog, themes the tabs from attributes and attaches an
     * empty adapter. renderState fills the adapter later, so this must run before the first state
     * render, or the lateinit viewPagerAdapter is read uninitialized.
     */
    override fun setupView() {
        progressDialog = ProgressDialog(requireContext()).apply {
            setCancelable(false)
        }.also {
            it.setMessage(getString(R.string.loading))
        }

        val accentColor = requireContext().getColorFromAttr(R.attr.tabMenuAccentColorSelect)
        requireView().findViewById<TabLayout>(R.id.tl_call_history_filter).apply {
            setBackgroundColor(requireContext().getColorFromAttr(R.attr.tabMenuBackgroundColor))
            setSelectedTabIndicatorColor(accentColor)
            setTabTextColors(
                requireContext().getColorFromAttr(R.attr.tabMenuInactiveColor),
                accentColor
            )
        }

        viewPagerAdapter = ViewPagerAdapter()

        requireView().findViewById<ViewPager>(R.id.vp_call_list)
            .adapter = viewPagerAdapter
        requireView().findViewById<TabLayout>(R.id.tl_call_history_filter)
            .setupWithViewPager(requireView().findViewById(R.id.vp_call_list))

        requireView().findViewById<ViewPager>(R.id.vp_call_list)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Turns the pager position into a subpage by indexing the map keys. This holds
                    // only because pages were added to the adapter in the same map order.
                    emitIntent(CallHistoryIntent.OnChangePage(pageVHMap.keys.toList()[position]))
                }
            })
    }

    /**
     * Linear search of the key order, with -1 mapped to null. For example, CONFERENCES with the
     * feature off gives null, and MISSED with it on gives 2.
     */
    private fun getPageIndex(subpage: CallHistorySubpage): Int? = pageVHMap.keys.toList()
        .indexOf(subpage)
        .takeIf { it != -1 }

    /**
     * Jumps to the first item, halts any fling still in progress so it cannot carry the list away
     * again, then clears the page's own scroll tracking.
     */
    private fun resetPageScroll(page: CallHistoryPage) {
        page.layoutManager.scrollToPositionWithOffset(0, 0)
        page.recyclerView.stopScroll()
        page.resetScrollState()
    }

    /**
     * Runs on every state. It handles the conference action progress, opens or closes the action
     * mode, builds the pages once, pushes the connection flag, forwards loading to the host and
     * fills each page's list.
     */
    override fun renderState(newState: CallHistoryState, oldState: CallHistoryState?) {
        when (newState.conferenceActionState) {
            ActionState.PROGRESS -> {
                mainHandler.postDelayed(showProgressRunnable, 200L)
            }
            ActionState.IDLE -> {
                progressDialog?.hide()
                mainHandler.removeCallbacks(showProgressRunnable)
            }
            else -> {}
        }

        // Selection went from set to cleared while a mode is open, so the mode is closed.
        if (newState.selectedConferenceVO == null
            && oldState?.selectedConferenceVO != null && conferenceActionMode != null
        ) {
            conferenceActionMode?.finish()
        } else {
            if (newState.selectedConferenceVO != null) {
                val conferenceTitle = newState.selectedConferenceVO.baseMeta.title
                val isFromChatConf = newState.selectedConferenceVO.baseMeta.fromChatConf
                val isAdmin = newState.selectedConferenceVO.baseMeta.isAdmin
                val isPlanned = newState.selectedConferenceVO is ConferenceVO.Planned
                if (activity != null) {
                    // A conference from a chat hides all three actions. Otherwise delete needs a
                    // planned conference and edit needs admin rights, and copy link stays visible.
                    // Example: a planned conference the user does not administer shows delete and
                    // copy link but not edit.
                    val canDelete = isPlanned && !isFromChatConf
                    val canEdit = isAdmin && !isFromChatConf
                    if (conferenceActionMode == null) {
                        conferenceActionMode = (activity as AppCompatActivity).startSupportActionMode(
                            object : ActionMode.Callback {
                                override fun onCreateActionMode(
                                    mode: ActionMode,
                                    menu: Menu
                                ) : Boolean {
                                    // Clears the menu first so it ends up holding exactly the
                                    // inflated items, with visibility then set from the selected
                                    // conference.
                                    menu.clear()
                                    mode.menuInflater.inflate(R.menu.conference_create_list_menu, menu)
                                    updateMenuVisibility(menu, isFromChatConf, canEdit, canDelete)
                                    return true
                                }

                                override fun onPrepareActionMode(
                                    mode: ActionMode,
                                    menu: Menu
                                ): Boolean {
                                    // Visibility is changed directly through updateMenuVisibility,
                                    // so nothing needs preparing here.
                                    return true
                                }

                                override fun onActionItemClicked(
                                    mode: ActionMode,
                                    item: MenuItem
                                ): Boolean {
                                    when (item.itemId) {
                                        R.id.action_conference_copy_link -> {
                                            emitIntent(
                                                CallHistoryIntent.OnConferenceLinkClicked
                                            )
                                        }
                                        R.id.action_conference_edit -> {
                                            emitIntent(CallHistoryIntent.OnConferenceEditClicked)
                                        }
                                        R.id.action_conference_delete -> {
                                            // Deletion needs confirmation. Only the positive
                                            // button emits the intent; cancel just closes the
                                            // dialog.
                                            AlertDialog.Builder(
                                                requireContext(),
                                                R.style.AlertDialog_Theme_RedButton
                                            ).apply {
                                                setTitle(R.string.conference_delete_conference_dialog_title)
                                                setMessage(R.string.conference_delete_conference_dialog_text)
                                                setPositiveButton(R.string.delete) { _, _ ->
                                                    emitIntent(
                                                        CallHistoryIntent.OnConferenceDeleteClicked
                                                    )
                                                }
                                                setNegativeButton(R.string.cancel, null)
                                            }.show()
                                        }
                                        else -> return false
                                    }
                                    // Returns true for the three handled items; unknown items
                                    // return false above so they fall through to other handlers.
                                    return true
                                }

                                // Runs when the mode closes for any reason (close button, back, or
                                // finish() from this class). It tells the view model to drop the
                                // selection and nulls the field so the next selection starts a
                                // fresh mode.
                                override fun onDestroyActionMode(mode: ActionMode) {
                                    emitIntent(CallHistoryIntent.OnActionModeDestroyed)

                                    conferenceActionMode = null
                                }
                            }
                        )

                        // Looked up in the activity because the action mode bar belongs there. If
                        // the id is not found, the icon is simply left unchanged.
                        val closeButton = requireActivity().findViewById<AppCompatImageView>(R.id.action_mode_close_button)
                        closeButton?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel_dark_sky_blue))
                    } else {
                        // A different conference was selected while the mode was open, for example
                        // a long-click on another item, so only the item visibility changes.
                        updateMenuVisibility(
                            conferenceActionMode!!.menu,
                            isFromChatConf,
                            canEdit,
                            canDelete
                        )
                    }

                    // Updated on every render with a selection, whether the mode is new or reused.
                    conferenceActionMode?.title = conferenceTitle
                }
            }
        }

        // Builds the pages on the first render, or whenever the map is still empty. Later renders
        // reuse the same view holders.
        if (oldState == null || pageVHMap.values.isEmpty()) {
            val selectedPage = newState.selectedPage
            if (newState.isConferenceFeatureEnabled) {
                pageVHMap[CallHistorySubpage.CONFERENCES] = ConferencesPageVH(
                    getString(R.string.call_history_conferences_header),
                    CallHistorySubpage.CONFERENCES,
                    requireContext(),
                    locale,
                    this,
                    this
                )
            }
            pageVHMap[CallHistorySubpage.CALLS] = CallHistoryPageVH(
                getString(R.string.bottom_bar_call_history),
                CallHistorySubpage.CALLS,
                requireContext(),
                locale,
                this,
            )
            pageVHMap[CallHistorySubpage.MISSED] = CallHistoryPageVH(
                getString(R.string.call_history_missed_header),
                CallHistorySubpage.MISSED,
                requireContext(),
                locale,
                this
            )
            // Adapter pages follow map order, which keeps onPageSelected and getPageIndex
            // consistent with the tabs.
            pageVHMap.forEach { viewPagerAdapter.addPage(it.value.title, it.value.page) }

            // Falls back to the first tab when the selected page was not built.
            val pageIndex = getPageIndex(selectedPage) ?: 0
            requireView().findViewById<ViewPager>(R.id.vp_call_list)
                .setCurrentItem(pageIndex)
            // The call plate is attached only when requested through newInstance.
            if (withCallPlateLazy.value) {
                callPlateComponent.onCreate(
                    indicatorView = requireView().findViewById<CallPlateItemView>(R.id.cpv_callplate),
                    withHostChatMeta = true
                )
            }

            // Select the tab right away if the pager is laid out, otherwise after its next layout
            val selectedTabIndex = getPageIndex(newState.selectedPage) ?: 0
            val viewPager = requireView().findViewById<ViewPager>(R.id.vp_call_list)
            if (ViewCompat.isLaidOut(viewPager) && !viewPager.isLayoutRequested) {
                requireView().findViewById<ViewPager>(R.id.vp_call_list).setCurrentItem(
                    selectedTabIndex,
                    false
                )
            } else {
                viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removes itself first so the selection happens after exactly one layout
                        // pass.
                        viewPager.removeOnLayoutChangeListener(this)
                        requireView().findViewById<ViewPager>(R.id.vp_call_list).setCurrentItem(
                            selectedTabIndex,
                            false
                        )
                    }
                })
            }
        }

        // Pushed on the first render and on every change. The safe cast yields null when the
        // conferences page was not built, so nothing happens then.
        if (oldState == null || newState.isCtsConnected != oldState.isCtsConnected) {
            (pageVHMap[CallHistorySubpage.CONFERENCES] as? ConferencesPageVH)
                ?.setCanCreateConference(newState.isCtsConnected)
        }

        when (newState.loadingRoomCallChatState) {
            LoadingRoomCallChatState.Idle -> {
                onLoading?.invoke(false)
            }
            LoadingRoomCallChatState.Loading -> {
                onLoading?.invoke(true)
            }
        }

        // Loading is reported for the selected page only. Calls and missed calls arm the
        // one-second timeout until Loaded; conferences arm it only while Loading. Example: the
        // calls page in Idle posts the runnable, and onLoading(true) fires after a second unless a
        // Loaded render removes it first.
        when (newState.selectedPage) {
            CallHistorySubpage.CALLS,
            CallHistorySubpage.MISSED -> {
                when (newState.loadingCallHistoryState) {
                    LoadingCallHistoryState.Loaded -> {
                        mainHandler.removeCallbacks(loadingTimeoutRunnable)
                        onLoading?.invoke(false)
                    }
                    else -> {
                        mainHandler.postDelayed(loadingTimeoutRunnable, 1000L)
                    }
                }
            }
            CallHistorySubpage.CONFERENCES -> {
                when (newState.loadingConferencesState) {
                    LoadingConferencesState.Loading -> {
                        mainHandler.postDelayed(loadingTimeoutRunnable, 1000L)
                    }
                    else -> {
                        mainHandler.removeCallbacks(loadingTimeoutRunnable)
                        onLoading?.invoke(false)
                    }
                }
            }
        }

        // Refreshes every built page, not just the visible one.
        pageVHMap.forEach { pageVH ->
            when (pageVH.value.pageType) {
                CallHistorySubpage.CONFERENCES -> {
                    // When either the new or the previous state is Idle, the list is scrolled to
                    // the top and emptied before items are set again. Example: old Idle, new
                    // Loaded with 20 conferences clears the list, then sets those 20.
                    if (newState.loadingConferencesState == LoadingConferencesState.Idle
                        || oldState?.loadingConferencesState == LoadingConferencesState.Idle
                    ) {
                        val page = pageVH.value
                        resetPageScroll(page)
                        page.clearList()
                    }
                    val conferences = newState.conferencesList
                    // Items hide the empty view. An empty list shows the empty view only once
                    // loading reports Loaded; while still loading, the empty view stays hidden.
                    if (conferences.isNotEmpty()) {
                        pageVH.value.hideEmptyList()
                        (pageVH.value as? ConferencesPageVH)?.setConferencesList(conferences)
                    } else if (newState.loadingConferencesState == LoadingConferencesState.Loaded) {
                        (pageVH.value as? ConferencesPageVH)?.clearList()
                        pageVH.value.showEmptyList()
                    } else {
                        pageVH.value.hideEmptyList()
                    }
                }
                CallHistorySubpage.CALLS,
                CallHistorySubpage.MISSED -> {
                    if (newState.loadingCallHistoryState == LoadingCallHistoryState.Idle
                        || oldState?.loadingCallHistoryState == LoadingCallHistoryState.Idle
                    ) {
                        val page = pageVH.value
                        resetPageScroll(page)
                        page.clearList()
                    }

                    // A page type missing from callHistoryMap is treated as having no entries.
                    val map = newState.callHistoryMap[pageVH.value.pageType] ?: emptyList()
                    if (map.isNotEmpty()) {
                        pageVH.value.hideEmptyList()
                        (pageVH.value as? CallHistoryPageVH)?.setCallHistoryList(map)
                    } else if (newState.loadingCallHistoryState == LoadingCallHistoryState.Loaded) {
                        pageVH.value.showEmptyList()
                    } else {
                        pageVH.value.hideEmptyList()
                    }
                }
            }
        }
    }

    /**
     * A null menu, or an item not found by id, is skipped without error.
     */
    private fun updateMenuVisibility(
        menu: Menu?,
        isFromChatConf: Boolean,
        canEdit: Boolean,
        canDelete: Boolean
    ) {
        menu?.findItemByResId(R.id.action_conference_delete)?.isVisible = canDelete
        menu?.findItemByResId(R.id.action_conference_edit)?.isVisible = canEdit
        menu?.findItemByResId(R.id.action_conference_copy_link)?.isVisible = !isFromChatConf
    }

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: parent fragments first, then the activity, then the application
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // Falls back to the activity, then to its application. If none of them is a
        // ComponentDepsHost, it throws.
        val host = parent as ComponentDepsHost?
            ?: when {
                activity is ComponentDepsHost -> activity
                activity?.application is ComponentDepsHost -> activity?.application
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            } as ComponentDepsHost

        // Builds the feature component from the host's dependencies and injects this fragment.
        // Every @Inject field stays uninitialized until this runs.
        CallHistoryComponent.Initializer.init(
            this,
            ComponentDepsCaster.cast(
                host,
                FeatureCallHistoryComponentDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.components.call_history.FeatureCallHistoryComponentDeps"
            )
        ).inject(this)
    }

    override val fullscreen: Boolean
        get() = false

    /**
     * Sends every built page back to its first item.
     */
    fun forceResetHistoryPosition() {
        pageVHMap.values.forEach { resetPageScroll(it) }
    }

    /**
     * Does nothing when the conferences tab was not built. OnChangePage is emitted explicitly
     * because ViewPager reports no selection when the page is already current.
     */
    fun forceOpenAndReloadConferenceTab() {
        val page = CallHistorySubpage.CONFERENCES
        getPageIndex(page)?.let {
            requireView().findViewById<ViewPager>(R.id.vp_call_list).setCurrentItem(it, false)
            emitIntent(CallHistoryIntent.OnChangePage(page))
        }
    }
}
