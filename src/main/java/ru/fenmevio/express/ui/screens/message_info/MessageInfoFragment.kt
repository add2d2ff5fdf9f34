/*
 * Shows the details of one message as a vertical list: status rows, dividers, the message itself,
 * read and received sections, and a chat background behind the list. Before use, dependencies are
 * injected from the nearest ComponentDepsHost, found first among parent fragments, then on the
 * activity, then on the application. The fragment sends lifecycle starts and stops and taps on
 * users in the list as intents. The OpenContactCard effect that comes back is opened on the global
 * router. renderState compares each part of the state with the previous one and rebuilds the list
 * only when the info part changes.
 */
package ru.fenmevio.express.ui.screens.message_info

import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.model.ContactCardInitMode
import ru.fenmevio.express.core_presentation.extensions.getResIdFromAttr
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.data.model.message.message_info.MessageInfoDividerVO

class MessageInfoFragment :
    BaseMviFragment<MessageInfoState, MessageInfoEffect, MessageInfoIntent>(R.layout.fragment_message_info) {

    /**
     * The adapter is built on the first getAdapter call, so requireContext, localeProvider and
     * viewModel must already be available by then. Calling it before attach and injection would
     * throw. The trailing lambda turns a tapped user item into an OnUserClick intent carrying its
     * huid, connection type and kind.
     */
    private val adapterLazy = lazy {
        MessageInfoRvAdapter(
            requireContext(),
            localeProvider.locale,
            viewModel
        ) {
            emitIntent(MessageInfoIntent.OnUserClick(it.huid, it.senderConnType, it.senderKind))
        }
    }

    @Inject
    override lateinit var viewModel: MessageInfoViewModel

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    @Inject
    lateinit var localeProvider: LocaleProvider

    /**
     * Created enabled, so back presses are consumed here and go to the local router's exit instead
     * of the activity's default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findLocalRouterProvider().provideLocalRouter().exit()
        }
    }

    override val onBackPressedCallback: OnBackPressedCallback get() = backPressedCallback

    override fun injectDependencies() {
        // Walks up the parent chain and stops at the first ComponentDepsHost. For example, with
        // this fragment inside A inside B, where only B is a host, parent ends as B. With no host
        // ancestor, the walk ends at null and the fallback below applies.
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // Without a hosting parent fragment, the activity and then the application provide the deps
        val host = parent as? ComponentDepsHost
            ?: when {
                activity is ComponentDepsHost -> activity as ComponentDepsHost
                activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            }
        // The deps map is keyed by class; a missing FeatureMessageInfoDeps entry makes this cast
        // throw.
        MessageInfoComponent.Initializer.init(
            this,
            host.getDeps()[FeatureMessageInfoDeps::class.java] as FeatureMessageInfoDeps
        ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The activity's options menu is invalidated only when the fragment is being recreated
        // from saved state.
        if (savedInstanceState != null) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with OnStop in onStop, so the view model receives one start and one stop for each
        // visible period.
        emitIntent(MessageInfoIntent.OnStart)
    }

    override fun onStop() {
        super.onStop()
        emitIntent(MessageInfoIntent.OnStop)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is MessageInfoEffect.OpenContactCard -> {
                // The contact card opens on the global router, not on the local router that back
                // presses exit.
                globalCiceroneHolder.globalRouter.navigateTo(
                    appScreens
                        .contactCard(
                            ContactCardInitMode.WithHuid(
                                effect.userHuid,
                                effect.userConnType,
                                effect.userKind
                            )
                        )
                )
            }
        }
    }

    override fun setupView() {
        requireView().findViewById<RecyclerView>(R.id.rv_message).run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@MessageInfoFragment.getAdapter()
        }

        requireView().findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
            findLocalRouterProvider().provideLocalRouter().exit()
        }

        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    fun getAdapter(): MessageInfoRvAdapter = adapterLazy.value

    /**
     * A null section adds nothing. Otherwise the header is always added, and the report list is
     * added only when it is present.
     */
    fun addInfoSection(viewTypeState: ViewTypeState?) {
        if (viewTypeState != null) {
            getAdapter().addHeader(viewTypeState.messageInfoHeader)
            if (viewTypeState.reportByVOList != null) {
                getAdapter().addReportByList(viewTypeState.reportByVOList)
            }
        }
    }

    override fun renderState(newState: MessageInfoState, oldState: MessageInfoState?) {
        // oldState is null on the first render, so every part counts as changed and is drawn once.
        if (newState.stickerState != oldState?.stickerState) {
            getAdapter().updateStickerLink(
                newState.syncId,
                newState.stickerState.stickerLink,
                newState.stickerState.loadingState
            )
        }

        if (newState.infoState != oldState?.infoState) {
            when (newState.infoState) {
                InfoState.InProgress -> {
                    requireView().findViewById<ProgressBar>(R.id.pb_message_info).isVisible = true
                    // Clearing while loading removes rows left over from an earlier Loaded state.
                    getAdapter().clearData()
                }
                is InfoState.Loaded -> {
                    requireView().findViewById<ProgressBar>(R.id.pb_message_info).isVisible = false
                    // Clearing before appending means a second Loaded state replaces the rows
                    // instead of duplicating them.
                    getAdapter().clearData()
                    // Rows are appended in this order: verify status, an optional shadow divider
                    // with the description status, a divider, the message, an empty divider,
                    // read-by, received-by, and a closing shadow divider.
                    getAdapter().addStatus(newState.infoState.verifyStatus)
                    if (newState.infoState.descriptionStatus != null) {
                        getAdapter().addDivider(
                            MessageInfoDividerVO(
                                MessageInfoRvAdapter.VIEW_TYPE_DIVIDER_SHADOW
                            )
                        )
                        getAdapter().addStatus(newState.infoState.descriptionStatus)
                    }
                    getAdapter().addDivider(
                        MessageInfoDividerVO(
                            MessageInfoRvAdapter.VIEW_TYPE_DIVIDER_WITH_SHADOW
                        )
                    )
                    getAdapter().addMessage(newState.infoState.messageState)
                    getAdapter().addDivider(
                        MessageInfoDividerVO(
                            MessageInfoRvAdapter.VIEW_TYPE_DIVIDER_EMPTY
                        )
                    )
                    addInfoSection(newState.infoState.readBy)
                    addInfoSection(newState.infoState.receivedBy)

                    getAdapter().addDivider(
                        MessageInfoDividerVO(
                            MessageInfoRvAdapter.VIEW_TYPE_DIVIDER_SHADOW
                        )
                    )

                    // The background changes only on Loaded; variants other than these two leave
                    // the current background in place.
                    when (newState.infoState.chatBackground) {
                        is ChatBackground.FromDrawable -> {
                            requireView().findViewById<RecyclerView>(R.id.rv_message).background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    requireContext().getResIdFromAttr(
                                        newState.infoState.chatBackground.drawable
                                    )
                                )
                        }
                        is ChatBackground.FromUrl -> {
                            // The placeholder appears at once. The posted block runs on a later
                            // pass of the UI thread and replaces it with the loaded image.
                            requireView().findViewById<RecyclerView>(R.id.rv_message).background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    requireContext().getResIdFromAttr(
                                        newState.infoState.chatBackground.placeholderDrawable
                                    )
                                )
                            requireView().findViewById<RecyclerView>(R.id.rv_message).post {
                                requireView().findViewById<RecyclerView>(R.id.rv_message)
                                    .background = ImageUtilsV2.getLoadedImage(
                                    requireContext(),
                                    newState.infoState.chatBackground.placeholderDrawable,
                                    newState.infoState.chatBackground.url
                                )
                            }
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * These keys name the chat and sync ids that newInstance puts into the arguments bundle.
         */
        const val CHAT_ID_EXTRA = "chat_id"
        const val SYNC_ID_EXTRA = "sync_id_extra"

        /**
         * The ids are stored as fragment arguments, so they are restored together with the
         * fragment when it is recreated.
         */
        fun newInstance(chatId: String, syncId: String) = MessageInfoFragment().apply {
            arguments = bundleOf(
                CHAT_ID_EXTRA to chatId,
                SYNC_ID_EXTRA to syncId
            )
        }
    }
}
