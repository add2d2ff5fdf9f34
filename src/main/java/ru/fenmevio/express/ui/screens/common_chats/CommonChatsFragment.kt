/*
 * Shows a list of chats in a RecyclerView and keeps it in step with CommonChatsViewModel. On
 * creation, injectDependencies builds the Dagger component that supplies the adapter, the global
 * router holder and the view model. setupView then wires the list, the toolbar button and system
 * back. renderState switches between a progress bar and the submitted list according to
 * chatsState. A chat click arrives through CommonChatItemNavigation and opens the given screen on
 * the global router.
 */
package ru.fenmevio.express.ui.screens.common_chats

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_common_chats.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.StatusBarState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.common_chats.common_chat_item.CommonChatItemNavigation
import unnamed.ComponentDepsCaster

class CommonChatsFragment :
    BaseMviFragment<CommonChatsState, CommonChatsEffect, CommonChatsIntent>(R.layout.fragment_common_chats),
    CommonChatItemNavigation {

    override val screenParams: ScreenParams by lazy {
        ScreenParams(
            statusBarState = StatusBarState.Colored(R.attr.AlterDialogToolbarBackgroundColor)
        )
    }

    /**
     * Enabled from creation, so this callback handles back as soon as it is registered.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            findLocalRouterProvider().provideLocalRouter().exit()
        }

    }

    @Inject
    lateinit var adapter: CommonChatsRvAdapter

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    @Inject
    override lateinit var viewModel: CommonChatsViewModel

    override fun injectDependencies() {
        // Walk up the parent fragments until one implements ComponentDepsHost; parent ends as null
        // when none does.
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // No host among the parent fragments: fall back to the activity, then to the application
        val host = (parent as ComponentDepsHost?) ?: (when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost)
        // The module needs this fragment for its context and arguments, and the deps come from
        // whichever host was found.
        CommonChatsFragmentComponent.Initializer
            .init(
                this,
                ComponentDepsCaster.castDepsFor(
                    host,
                    FeatureCommonChatsDeps::class.java,
                    "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.common_chats.FeatureCommonChatsDeps"
                )
            )
            .inject(this)
    }

    /**
     * Uses the global router rather than the local one, so the chat screen opens outside this
     * screen's local navigation stack.
     */
    override fun onChatClick(screen: Screen) {
        globalCiceroneHolder.globalRouter.navigateTo(screen)
    }

    override fun setupView() {
        rv_items.layoutManager = LinearLayoutManager(requireContext())
        rv_items.adapter = adapter
        // The toolbar button and system back both exit through the local router.
        iv_back_button.setOnClickListener { findLocalRouterProvider().provideLocalRouter().exit() }
        // Registered with the fragment as lifecycle owner, so the callback only acts while this
        // fragment's lifecycle is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun renderState(newState: CommonChatsState, oldState: CommonChatsState?) {
        // oldState is null on the first render, so the first state is always drawn; afterwards an
        // unchanged chatsState skips resubmitting the same list.
        if (newState.chatsState != oldState?.chatsState) {
            when (val chatsState = newState.chatsState) {
                is ChatsState.Loaded -> {
                    progress_bar.visibility = View.GONE
                    adapter.submitList(chatsState.chats)
                }
                ChatsState.InProgress -> {
                    // Clearing the list while loading keeps stale chats from showing under the
                    // progress bar.
                    adapter.submitList(emptyList())
                    progress_bar.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun renderEffect(effect: MviEffect) {}

    companion object {
        const val HUID_EXTRA = "huid_extra"

        /**
         * huid may be null; it is stored under HUID_EXTRA and read back by
         * CommonChatsFragmentModule when the view model is created.
         */
        fun newInstance(huid: String?): CommonChatsFragment =
            CommonChatsFragment()
                .apply {
                   arguments = Bundle().apply {
                       putString(HUID_EXTRA, huid)
                   }
                }
    }
}
