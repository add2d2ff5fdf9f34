/*
 * Runs the notes chat info screen. View clicks and popup menu picks become intents sent to the
 * view model, which returns states to render and one-off effects to act on. injectDependencies
 * fills the injected fields from the nearest component host. Effects open dialogs, navigate
 * through the global or local router, or send a boolean result under "start_with_search_key",
 * whose listener is removed in onDestroy. Dialog subscriptions share one disposable container,
 * which is cleared in onDestroy.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info

import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.model.RoutingDiagramData
import ru.fenmevio.express.core_navigation.model.SharedMediaData
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaScope
import ru.fenmevio.express.ui.screens.group_chat_info.views.ChatInfoItem

import timber.log.Timber

import unnamed.ComponentDepsCaster

class NotesChatInfoFragment :
    BaseMviFragment<NotesChatInfoState, NotesChatInfoEffect, NotesChatInfoIntent>(R.layout.fragment_notes_chat_info) {

    companion object {
        fun newInstance(): NotesChatInfoFragment {
            return NotesChatInfoFragment()
        }
    }

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    private val disposables = CompositeDisposable()

    /**
     * Enabled from the start. It exits the local router, so back leaves this screen within its
     * nested navigation. The back button in setupView calls it directly as well.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findLocalRouterProvider().provideLocalRouter().exit()
        }
    }

    override val onBackPressedCallback: OnBackPressedCallback
        get() = backPressedCallback

    /**
     * Picks the host in this order: the nearest parent fragment that is a host, then the activity,
     * then the application. If none is found it throws IllegalStateException. The deps are cast to
     * FeatureNotesChatInfoDeps and used to build the component that fills the injected fields.
     */
    override fun injectDependencies() {
        val parentComponentDepsHost: ComponentDepsHost? = findParentComponentDepsHost()
        val hostComponentDepsHost: ComponentDepsHost = parentComponentDepsHost ?: when {
            activity is ComponentDepsHost -> activity as ComponentDepsHost
            activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        }
        val featureDeps: FeatureNotesChatInfoDeps = ComponentDepsCaster.castDeps(
            hostComponentDepsHost,
            FeatureNotesChatInfoDeps::class.java,
            "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.notes_chat_info.FeatureNotesChatInfoDeps"
        )

        // Sets viewModel and globalCiceroneHolder. Both are lateinit, so reading either before
        // this call throws.
        NotesChatInfoComponent.Initializer.init(this, featureDeps).inject(this)
    }

    /**
     * Created in setupView and null before then, so renderState uses safe calls and skips menu
     * updates until it exists.
     */
    private var popupMenu: PopupMenu? = null

    @Inject
    override lateinit var viewModel: NotesChatInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    // Walks up the parent fragments until one provides the component dependencies
    private fun findParentComponentDepsHost(): ComponentDepsHost? {
        var fragment: Fragment? = parentFragment
        while (fragment != null && fragment !is ComponentDepsHost) {
            fragment = fragment.parentFragment
        }
        // Is null when the loop climbs past the topmost fragment without finding a host, which
        // makes injectDependencies fall back to the activity and then the application.
        return fragment as ComponentDepsHost?
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops listening for the search result key, and clears the disposables so open dialog
        // subscriptions are released with the fragment.
        getRouter().removeResultListener("start_with_search_key")
        disposables.clear()
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is NotesChatInfoEffect.ShowDebugInfoDialog -> {
                // The dialog's result is ignored. Only errors are handled, and they are logged
                // through Timber.
                DialogUtil.openInfoDialog(
                    context = context,
                    title = effect.chatId,
                    message = effect.info,
                    selectableText = true
                ).subscribe({}, Timber::e).addTo(disposables)
            }
            is NotesChatInfoEffect.ClearMessagesDialog -> {
                DialogUtil.openConfirmDialog(
                    context = requireContext(),
                    title = getString(R.string.notes_chat_info_msg_delete_messages_title),
                    message = getString(R.string.notes_chat_info_msg_delete_messages)
                ).subscribe({
                    // Only a true answer emits the confirmation intent, using the chatId carried
                    // by the effect. A false answer does nothing.
                    when (it) {
                        true -> {
                            emitIntent(
                                NotesChatInfoIntent.OnClearMessageDialogConfirmed(
                                    chatId = effect.chatId
                                )
                            )
                        }
                        else -> Unit
                    }
                }, Timber::e).addTo(disposables)
            }
            is NotesChatInfoEffect.ShowSharedMedia -> {
                // Shared media opens on the global router with the NOTES scope value, while
                // routing below opens on the local router.
                getRouter().navigateTo(
                    appScreens.chatSharedMedia(
                        SharedMediaData(
                            chatId = effect.chatId,
                            sharedMediaScope = SharedMediaScope.NOTES.value
                        )
                    )
                )
            }
            is NotesChatInfoEffect.ShowRouting -> {
                findLocalRouterProvider().provideLocalRouter().navigateTo(
                    appScreens.chatRoutingScreen(RoutingDiagramData(effect.chatId))
                )
            }
            is NotesChatInfoEffect.ReturnToChatForSearch -> {
                // The result is sent first and the screen is left afterwards. The activity's back
                // handling is then triggered rather than a router call.
                getRouter().sendResult("start_with_search_key", true)
                requireActivity().onBackPressed()
            }
        }
    }

    private fun getRouter() = globalCiceroneHolder.globalRouter

    override fun setupView() {
        // Each click only emits an intent. renderState keeps these four items unclickable until
        // chat info reaches LoadState.DONE.
        requireView().findViewById<ChatInfoItem>(R.id.item_search).setOnClickListener {
            emitIntent(NotesChatInfoIntent.OnOpenSearchForChat(context = requireContext()))
        }

        requireView().findViewById<ChatInfoItem>(R.id.item_routing).setOnClickListener {
            emitIntent(NotesChatInfoIntent.OnRoutingClick)
        }

        requireView().findViewById<ChatInfoItem>(R.id.item_load_messages).setOnClickListener {
            emitIntent(NotesChatInfoIntent.OnLoadAllMessagesClick)
        }

        requireView().findViewById<ChatInfoItem>(R.id.item_shared_media_first).setOnClickListener {
            emitIntent(NotesChatInfoIntent.OnSharedMediaClick)
        }

        requireView().findViewById<TextView>(R.id.tv_group_chat_info_load_messages_cancel)
            .setOnClickListener {
                emitIntent(NotesChatInfoIntent.OnStopLoadingAllMessages)
            }

        requireView().findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
            backPressedCallback.handleOnBackPressed()
        }

        // The listener returns true for every item, so any click counts as handled. Ids not
        // matched below emit nothing.
        popupMenu = setupPopupMenu(
            anchor = requireView().findViewById(R.id.iv_expandable_menu),
            menuRes = R.menu.notes_chat_info,
            menuItemClickListener = { item ->
                when (item.itemId) {
                    R.id.action_debug_info -> {
                        emitIntent(
                            NotesChatInfoIntent.OnDebugInfoClick
                        )
                    }
                    R.id.action_delete_messages -> {
                        emitIntent(
                            NotesChatInfoIntent.OnClearMessagesClick
                        )
                    }
                }
                true
            }
        )
    }

    /**
     * oldState is null on the first render, so each `!= oldState?.x` check is true and both blocks
     * run once. After that, a block runs only when its part of the state changes.
     */
    override fun renderState(newState: NotesChatInfoState, oldState: NotesChatInfoState?) {
        if (newState.loadChatInfoState != oldState?.loadChatInfoState) {
            requireView().findViewById<ChatInfoItem>(R.id.item_search).isClickable =
                newState.loadChatInfoState == LoadState.DONE

            requireView().findViewById<ChatInfoItem>(R.id.item_routing).isClickable =
                newState.loadChatInfoState == LoadState.DONE

            requireView().findViewById<ChatInfoItem>(R.id.item_load_messages).isClickable =
                newState.loadChatInfoState == LoadState.DONE

            requireView().findViewById<ChatInfoItem>(R.id.item_shared_media_first).isClickable =
                newState.loadChatInfoState == LoadState.DONE
        }

        // The cancel text and progress bar show only while loading is Progress. The status text
        // shows only for Done.
        if (newState.loadAllMessagesState != oldState?.loadAllMessagesState) {
            requireView().findViewById<TextView>(R.id.tv_group_chat_info_load_messages_cancel)
                .setVisibilityState(
                    isVisible = newState.loadAllMessagesState == LoadMessagesState.Progress
                )

            requireView().findViewById<ProgressBar>(R.id.pb_group_chat_info_load_messages)
                .setVisibilityState(
                    isVisible = newState.loadAllMessagesState == LoadMessagesState.Progress
                )

            requireView().findViewById<TextView>(R.id.tv_group_chat_info_load_messages_status)
                .setVisibilityState(
                    isVisible = newState.loadAllMessagesState is LoadMessagesState.Done
                )
            // The `is` check smart-casts the state, so locale and depth can be read from Done. The
            // depth is formatted with the state's own locale, not the device locale.
            if (newState.loadAllMessagesState is LoadMessagesState.Done) {
                requireView().findViewById<TextView>(R.id.tv_group_chat_info_load_messages_status)
                    .text = requireContext().getString(
                    R.string.notes_chat_info_load_all_messages_depth,
                    TimeUtil.formatSessionTime(
                        context = requireContext(),
                        locale = newState.loadAllMessagesState.locale,
                        time = newState.loadAllMessagesState.depth
                    )
                )
            }
        }
        // Runs on every render, not only when something changed. The spinner shows while messages
        // are being cleared or chat info is loading, for example during PROGRESS of either.
        requireView().findViewById<ProgressBar>(R.id.pb_notes_chat_info).setVisibilityState(
            isVisible = newState.clearAllMessagesState == OperationState.PROGRESS ||
                    newState.loadChatInfoState == LoadState.PROGRESS
        )

        // The debug item needs both the flag and DONE. With isDebugInfoEnable true but loading
        // still PROGRESS, it stays hidden. The delete item needs only DONE.
        popupMenu?.menu?.findItem(R.id.action_debug_info)?.isVisible =
            newState.isDebugInfoEnable && newState.loadChatInfoState == LoadState.DONE
        popupMenu?.menu?.findItem(R.id.action_delete_messages)?.isVisible =
            newState.loadChatInfoState == LoadState.DONE
    }
}
