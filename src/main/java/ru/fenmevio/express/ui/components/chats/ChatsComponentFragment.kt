/*
 * Hosts a chat-list screen on an MVI base: it finds its dependencies in the nearest
 * ComponentDepsHost, turns user actions into ChatsComponentIntent values for the view model, and
 * redraws the view from state changes in renderState. On first render it builds one page holder
 * per PageType in pageVhMap, then adds pages to the ViewPager or removes them as their visibility
 * changes. The selection state drives both a support ActionMode, whose menu is filled by
 * updateMenuItems, and a horizontal strip of selected chats with a confirm button. One-off effects
 * navigate through the global router, open dialogs whose subscriptions go into disposables, or are
 * passed to externalEffectObserver.
 */
package ru.fenmevio.express.ui.components.chats

import android.os.Bundle
import android.view.Menu
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.fromHtml
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.extensions.setDelayOnClickListener
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.views.CallPlateItemView
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.feature_auth.presentation.AuthActivity
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.components.chats.model.ChatsComponentMode
import ru.fenmevio.express.ui.components.chats.page.ChatsComponentPageVH
import ru.fenmevio.express.ui.components.chats.selected_chats.SelectedChatsRvAdapter
import ru.fenmevio.express.ui.components.navigators.CallUXNavigatorView
import ru.fenmevio.express.ui.screens.common.ViewPagerAdapter
import ru.fenmevio.express.ui.views.HideFabOnScrollListener
import ru.fenmevio.express.ui.views.HideKeyboardOnScrollListener
import timber.log.Timber
import unnamed.ComponentDepsCaster

/**
 * Объеинение компонента ChatsComponent и визульной части списков чатов
 */
class ChatsComponentFragment :
    BaseMviFragment<ChatsComponentState, ChatsComponentEffect, ChatsComponentIntent>(R.layout.fragment_chats_component),
    CallUXNavigatorView {

    /**
     * Bound to the call plate view in setupView and released in onDestroyView.
     */
    @Inject
    lateinit var callPlateComponent: CallPlateComponent

    @Inject
    lateinit var notificationsPanelEventBus: NotificationsPanelEventBus

    /**
     * Its global router opens the chat screen and the create-chat screen from renderEffect.
     */
    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    /**
     * Set by injectDependencies; the public entry points below check isInitialized before
     * emitting, so calls that arrive before injection are dropped.
     */
    @Inject
    override lateinit var viewModel: ChatsComponentViewModel

    /** Колбэк для инициализации [ChatsComponentFragment] */
    var onViewModelInit: ((ChatsComponentViewModel) -> Unit)? = null

    /** Колбэк для обработки сайд эффектов */
    var externalEffectObserver: ((ChatsComponentEffect) -> Unit)? = null

    /**
     * Non-null while the selection action mode is shown: renderState starts it once and afterwards
     * only refreshes its menu and title; onDestroyView resets it to null.
     */
    var actionMode: ActionMode? = null

    /** Текущая page (вкладка со списком) чатов */
    private var currentPage: ChatsComponentPageVH? = null

    /**
     * Holds only the pages that are currently visible, as a subset of pageVhMap, in tab order.
     */
    private val viewPagerAdapter by lazy { ViewPagerAdapter() }
    /**
     * Insertion order follows newState.pages on first render, and renderState uses that order as
     * the tab index when a hidden page is shown again.
     */
    private val pageVhMap = LinkedHashMap<PageType, ChatsComponentPageVH>()

    /**
     * Collects the dialog subscriptions opened from renderEffect so that onDestroyView can drop
     * them.
     */
    private val disposables = CompositeDisposable()

    override val fullscreen = false

    /**
     * Tapping a chat in the selected strip asks the view model to remove it from the selection by
     * its viewId.
     */
    private val selectedChatsAdapter = SelectedChatsRvAdapter { entry: ChatListVO ->
        emitIntent(ChatsComponentIntent.OnChatRemoveFromSelection(entry.viewId))
    }

    /**
     * Walks up the parent fragments to the first ComponentDepsHost, then falls back to the
     * activity and then to its application, throwing if none of them is a host. The built
     * component injects this fragment, and onViewModelInit then runs on the fresh view model, so
     * that callback must be set before injection to take effect.
     */
    override fun injectDependencies() {
        // Ищем хост зависимостей: родительский фрагмент, затем активити, затем приложение
        var fragment: Fragment? = parentFragment
        while (fragment != null && fragment !is ComponentDepsHost) {
            fragment = fragment.parentFragment
        }
        // The trailing cast covers the when branches, because activity and application are not
        // typed as ComponentDepsHost.
        val host = fragment as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost

        // The deps are looked up on the host by the FeatureChatsComponentDeps class; the string is
        // the message used if that lookup gives no value.
        ChatsComponent.Initializer.init(
            this,
            ComponentDepsCaster.getDeps(
                host,
                FeatureChatsComponentDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.components.chats.FeatureChatsComponentDeps"
            )
        ).inject(this)
        // Инициализируем переданные данные во ViewModel
        onViewModelInit?.invoke(viewModel)
    }

    /**
     * Wires the static parts of the layout once; tabs, pages and visibility are handled later in
     * renderState.
     */
    override fun setupView() {
        callPlateComponent.onCreate(requireView().findViewById<CallPlateItemView>(R.id.cpv_callplate), true)

        requireView().findViewById<ViewPager>(R.id.vp_chats).adapter = viewPagerAdapter
        // The tab layout mirrors the pager's adapter, so tabs appear and vanish as renderState
        // adds or removes pages.
        requireView().findViewById<TabLayout>(R.id.tl_chats_tabs)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.vp_chats))
        requireView().findViewById<ViewPager>(R.id.vp_chats).addOnPageChangeListener(ViewPagerPageChangeListener(this))
        requireView().findViewById<FloatingActionButton>(R.id.fab_create_new_chat).setDelayOnClickListener {
            emitIntent(ChatsComponentIntent.OnChatCreateClick)
        }
        requireView().findViewById<FloatingActionButton>(R.id.fab_confirm_check).setDelayOnClickListener {
            emitIntent(ChatsComponentIntent.OnSelectionConfirm)
        }
        // Tab colours come from theme attributes, so they follow the current theme.
        val accentColor = requireContext().getColorFromAttr(R.attr.tabMenuAccentColorSelect)
        requireView().findViewById<TabLayout>(R.id.tl_chats_tabs)
            .setBackgroundColor(requireContext().getColorFromAttr(R.attr.tabMenuBackgroundColor))
        requireView().findViewById<TabLayout>(R.id.tl_chats_tabs).setSelectedTabIndicatorColor(accentColor)

        // The selected chats strip scrolls horizontally and is fed by submitList in renderState.
        requireView().findViewById<RecyclerView>(R.id.rv_selected_chats).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = selectedChatsAdapter
        }
    }

    /**
     * Maps each effect to a navigation, a dialog or a callback; OnSelectionConfirmed reaches the
     * host only if externalEffectObserver is set, and is dropped otherwise.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is ChatsComponentEffect.OpenChatScreen -> globalCiceroneHolder.globalRouter.navigateTo(effect.chatScreen, true)
            is ChatsComponentEffect.OpenAuthActivity -> {
                AuthActivity.start(requireActivity())
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            is ChatsComponentEffect.OpenCreateChatScreen -> globalCiceroneHolder.globalRouter.navigateTo(appScreens.createChat(), true)
            is ChatsComponentEffect.ShowDebugInfo ->
                DialogUtil.openInfoDialog(context, effect.viewId, effect.chatInfo, true)
                    .subscribe({}, Timber::e).addTo(disposables)
            is ChatsComponentEffect.OnSelectionConfirmed -> externalEffectObserver?.invoke(effect)
            is ChatsComponentEffect.ShowConfirmDialog -> {
                // Title and message are resource ids resolved only when present; the stored
                // onSuccess intent is emitted only when the user confirms, and errors are only
                // logged.
                DialogUtil
                    .openConfirmDialog(
                        context = requireContext(),
                        title = effect.title?.let { getString(it) },
                        message = effect.message?.let { getString(it) })
                    .subscribe({ confirmed -> if (confirmed) emitIntent(effect.onSuccess) }, { Timber.e(it) })
                    .addTo(disposables)
            }
        }
    }

    /**
     * Fills the action mode menu from the selection state: every known item is hidden, then only
     * the types listed in menuState are shown, with an optional title and icon override from
     * menuItemsInfo. For example, with menuItems = [PIN_CHAT, DEBUG], only the pin and debug items
     * stay visible.
     */
    internal fun updateMenuItems(menu: Menu, action: SelectionState.Action) {
        val menuItems = mapOf(
            ActionType.PIN_CHAT to menu.findItem(R.id.action_pin_chat),
            ActionType.MUTE_CHAT to menu.findItem(R.id.action_mute_chat),
            ActionType.MARK_AS_READ to menu.findItem(R.id.action_mark_as_read),
            ActionType.DELETE_CHAT to menu.findItem(R.id.action_delete_chat),
            ActionType.LEAVE_CHAT to menu.findItem(R.id.action_leave_chat),
            ActionType.DELETE_MESSAGES to menu.findItem(R.id.action_delete_messages),
            ActionType.DEBUG to menu.findItem(R.id.action_debug_info),
            ActionType.SUBSCRIBE_THREAD to menu.findItem(R.id.action_subscribe_thread)
        )

        // The same menu is reused across states, so items shown for an earlier selection must be
        // hidden first.
        menuItems.values.forEach { it.isVisible = false }

        // Types without an entry in menuItems are skipped by the safe call.
        action.menuState.menuItems.forEach { menuItemType ->
            menuItems[menuItemType]?.apply {
                isVisible = true
                action.menuItemsInfo[menuItemType]?.title?.let {
                    setTitle(it)
                }

                action.menuItemsInfo[menuItemType]?.icon?.let {
                    setIcon(it)
                }
            }
        }
    }

    /**
     * Each block compares one part of the new state with the old one and touches the view only
     * when it changed; on the first render oldState is null, so every block runs.
     */
    override fun renderState(newState: ChatsComponentState, oldState: ChatsComponentState?) {
        // The create button holder is set once, from the first view mode, and is not updated
        // afterwards.
        if (oldState == null) {
            requireView().findViewById<LinearLayout>(R.id.ll_create_fab_holder).isVisible =
                newState.viewMode is ViewMode.View
        }

        if (newState.selectionState != oldState?.selectionState) {
            // Drag mode is enabled only for pages that allow it, and only while a selection action
            // is active and no search runs; any other selection or search state disables it on
            // every page.
            if (newState.selectionState is SelectionState.Action && newState.searchState is SearchState.Idle) {
                pageVhMap.forEach { entry ->
                    val page = newState.getPage(entry.key)
                    if (page?.dragModeAvailable == true) {
                        entry.value.enableDragMode()
                    }
                }
            }
            else {
                pageVhMap.values.forEach { page ->
                    page.disableDragMode()
                }
            }
        }

        // The strip, counter and confirm button appear only in Select mode with at least one chat
        // chosen; with three chats the counter shows the plural string formatted with 3.
        if (newState.selectedChats != oldState?.selectedChats) {
            selectedChatsAdapter.submitList(newState.selectedChats)
            if (newState.viewMode is ViewMode.Select && newState.selectedChats.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_selected_chats_count).text =
                    resources.getQuantityString(
                        R.plurals.share_chatlist_choosed,
                        newState.selectedChats.size,
                        newState.selectedChats.size
                    )
                        .fromHtml()

                requireView().findViewById<LinearLayout>(R.id.ll_confirm_fab_holder).isVisible = true
                requireView().findViewById<Group>(R.id.selected_chats_group).isVisible = true
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_confirm_fab_holder).isVisible = false
                requireView().findViewById<Group>(R.id.selected_chats_group).isVisible = false
            }
        }

        // Runs when either the selection or the chosen chats change, since both feed the action
        // mode menu and title.
        if (newState.selectedChats != oldState?.selectedChats || newState.selectionState != oldState?.selectionState) {
            val selectionState = newState.selectionState
            val selectedChats = newState.selectedChats
            if (selectionState is SelectionState.Action) {
                if (activity != null) {
                    // An action mode that already exists only has its menu refreshed from the new
                    // selection.
                    actionMode?.let { updateMenuItems(it.menu, selectionState) }

                    // Started once per selection; the close button icon is replaced after start,
                    // and the lookup may find no view, hence the safe call.
                    if (actionMode == null) {
                        actionMode = (activity as AppCompatActivity).startSupportActionMode(
                            ActionModeCallback(this, selectionState)
                        )

                        requireActivity().findViewById<AppCompatImageView>(R.id.action_mode_close_button)
                            ?.apply {
                                setImageDrawable(
                                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel_dark_sky_blue)
                                )
                            }
                    }

                    // The title is the plain count, so two selected chats give "2".
                    actionMode?.title = selectedChats.size.toString()
                }
            }
            else {
                // Any non-action selection state closes the mode.
                actionMode?.finish()
            }
        }

        // Rebuilds or refreshes pages when the page list or the CTS connection flag changes.
        if (newState.pages != oldState?.pages
            || newState.isCtsConnected != oldState?.isCtsConnected) {

            val pages = oldState?.pages
            val newPages = newState.pages
            val viewMode = newState.viewMode
            val isCtsConnected = newState.isCtsConnected
            val searchState = newState.searchState
            val pageSize = newState.pageSize

            // No old pages means a first render, so the adapter and map are emptied and one holder
            // is built per page type.
            if (pages == null) {
                // Если создаем с нуля, то лучше зачистить все, если, данные вдруг разошлись
                viewPagerAdapter.clear()
                pageVhMap.clear()

                newPages.forEach { page ->
                    val title = when (page.pageType) {
                        PageType.ALL -> getString(R.string.chat_list_all_chats)
                        PageType.CATALOG -> getString(R.string.chat_list_catalog)
                        PageType.THREADS -> getString(R.string.chat_list_threads)
                    }
                    val vh = ChatsComponentPageVH(
                        requireContext(),
                        title,
                        page.pageType,
                        pageSize,
                        viewMode,
                        viewModel::emitIntent,
                        viewModel,
                        viewModel::emitIntent
                    )
                    pageVhMap[page.pageType] = vh

                    // Each page list gets a context menu and scroll listeners that hide the
                    // keyboard and both floating buttons.
                    vh.pageView.findViewById<RecyclerView>(R.id.rv_chats).apply {
                        registerForContextMenu(this)

                        addOnScrollListener(HideKeyboardOnScrollListener(this@ChatsComponentFragment.context))
                        addOnScrollListener(
                            HideFabOnScrollListener(
                                true,
                                requireView().findViewById<FloatingActionButton>(R.id.fab_create_new_chat)
                            )
                        )
                        addOnScrollListener(
                            HideFabOnScrollListener(
                                true,
                                requireView().findViewById<FloatingActionButton>(R.id.fab_confirm_check)
                            )
                        )
                    }
                }
            }

            // Runs on first render or when the page list differs; a change of isCtsConnected alone
            // skips this block.
            if (pages != newPages) {
                newPages.forEach { page ->
                    // достаем инфо о вкладке из мапы, если вдруг его не окажется, то продолжаем (страницы нет)
                    val pageVh = pageVhMap[page.pageType] ?: return@forEach

                    // All three placeholders are hidden first, so at most one is shown afterwards.
                    pageVh.hideCtsUnauthorizedView()
                    pageVh.hideNoChatsView()
                    pageVh.hideEmptySearchChatsView()

                    // A placeholder is chosen only for a loaded, empty page: an active search
                    // shows the empty-search view, the catalog page without a CTS connection shows
                    // the unauthorized view, and any other case shows the no-chats view.
                    if (page.isLoading.not() && page.chats.isEmpty()) {

                        when {
                            searchState is SearchState.InProgress -> pageVh.showEmptySearchChatsView()
                            isCtsConnected.not() && page.pageType == PageType.CATALOG -> pageVh.showCtsUnauthorizedView()
                            else -> pageVh.showNoChatsView()
                        }
                    }

                    pageVh.adapter.setChats(page.chats)

                    if (page.isLoading) {
                        pageVh.showLoading()
                    } else {
                        pageVh.hideLoading()
                    }
                }
            }

            // Page types missing from the new state count as hidden.
            val pagesVisibilityMap = newState.pages
                .associate { it.pageType to it.isVisible }
            val selectedPageType = newState.selectedPageType

            // The index is the holder's position in pageVhMap. With ALL, CATALOG and THREADS built
            // and the adapter holding ALL and THREADS, showing CATALOG gives index 1, which is
            // below the size 2, so it is inserted between them; an index at or past the size
            // appends the page.
            pageVhMap.entries.forEachIndexed { index, entry ->
                val pageType = entry.key
                val pageVh = entry.value
                val isVisible = pagesVisibilityMap[pageType] ?: false
                val isPageExists = viewPagerAdapter.contains(pageVh.pageView)

                when {

                    isVisible && isPageExists.not() -> {
                        if (index < viewPagerAdapter.pages.size) {
                            viewPagerAdapter.addPageByIndex(pageVh.title, pageVh.pageView, index)
                        } else {
                            viewPagerAdapter.addPage(pageVh.title, pageVh.pageView)
                        }
                    }

                    isVisible.not() && isPageExists -> {
                        viewPagerAdapter.remove(pageVh.title, pageVh.pageView)

                        // Removing the selected page moves the pager to the first page without
                        // animation.
                        if (selectedPageType == pageType) {
                            requireView().findViewById<ViewPager>(R.id.vp_chats).setCurrentItem(0, false)
                        }
                    }
                }
            }

            // Tabs are shown only when two or more pages are visible.
            requireView().findViewById<TabLayout>(R.id.tl_chats_tabs).isVisible = viewPagerAdapter.pages.size > 1
        }

        // currentPage feeds onBottomMenuClick, which scrolls it to the top.
        if (newState.selectedPage != oldState?.selectedPage) {
            currentPage = pageVhMap[newState.selectedPageType]
        }

        // In View mode an active search hides the create button; any other case shows it. The
        // state checks avoid restarting an animation already in progress, and the posted action
        // looks the view up again because it may be gone by then.
        if (newState.searchState != oldState?.searchState) {
            if (newState.viewMode is ViewMode.View && newState.searchState is SearchState.InProgress) {
                if (requireView().findViewById<FloatingActionButton>(R.id.fab_create_new_chat)?.isOrWillBeHidden != true) {
                    requireView().findViewById<FloatingActionButton>(R.id.fab_create_new_chat)?.post {
                        view?.findViewById<FloatingActionButton>(R.id.fab_create_new_chat)?.hide()
                    }
                }
            } else {
                if (requireView().findViewById<FloatingActionButton>(R.id.fab_create_new_chat)?.isOrWillBeShown != true) {
                    requireView().findViewById<FloatingActionButton>(R.id.fab_create_new_chat)?.post {
                        view?.findViewById<FloatingActionButton>(R.id.fab_create_new_chat)?.show()
                    }
                }
            }
        }

        // A change of socket connection, or the first render, rebinds every row of every page.
        if (oldState == null || newState.isSocketConnected != oldState.isSocketConnected) {
            pageVhMap.values.forEach { pageVH -> pageVH.adapter.notifyDataSetChanged() }
        }
    }

    /** Кнопка "Чаты" нажата на нижнем навбаре */
    fun onBottomMenuClick() {
        // Besides the intent, it jumps the current page to its first item and stops any fling
        // still moving it.
        if (this::viewModel.isInitialized) {
            emitIntent(ChatsComponentIntent.OnBottomMenuClick)

            currentPage?.layoutManager?.scrollToPositionWithOffset(0, 0)
            currentPage?.pageView?.findViewById<RecyclerView>(R.id.rv_chats)?.stopScroll()
        }
    }

    /**
     * The page holders and action mode belong to this view, so they are released with it. The
     * clear call drops any dialog subscriptions still pending.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        callPlateComponent.onDestroy()
        viewPagerAdapter.clear()
        pageVhMap.clear()
        actionMode = null
        disposables.clear()
    }

    /**
     * Forwards each change of search text; text typed before injection is dropped.
     */
    fun onSearchChat(newText: String) {
        if (this::viewModel.isInitialized) {
            emitIntent(ChatsComponentIntent.OnSearchTextChanged(newText))
        }
    }

    /**
     * Tells the view model the action mode stopped; nothing is sent before injection.
     */
    fun deactivateActionMode() {
        if (this::viewModel.isInitialized) {
            emitIntent(ChatsComponentIntent.OnActionModeStop)
        }
    }

    companion object {

        /**
         * Key of the ChatsComponentMode stored in the fragment arguments.
         */
        const val EXTRA_SCREEN_MODE = "extra_screen_mode"

        /**
         * The mode is passed through arguments, so it survives recreation of the fragment by the
         * system.
         */
        fun newInstance(mode: ChatsComponentMode): ChatsComponentFragment {
            return ChatsComponentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_SCREEN_MODE, mode)
                }
            }
        }
    }
}
