/*
 * Runs the join flow as an MVI screen. It builds its Dagger component from the nearest dependency
 * host and injects the view model, then turns state changes and effects into child sheets,
 * navigation and call starts. Child screens reach it through JoinDataProvider, reading the view
 * model's state flow and sending access codes back as intents. State rendering reacts only when
 * joinMetaDataState changes. Dialog subscriptions live in a CompositeDisposable that is cleared
 * when the view is destroyed.
 */
package ru.fenmevio.express.ui.screens.join

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.model.JoinChatScreenData
import ru.fenmevio.express.core_presentation.extensions.hideKeyboard
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.ui.components.navigators.CallUXNavigatorProvider
import ru.fenmevio.express.ui.components.navigators.CallUXNavigatorView
import ru.fenmevio.express.ui.screens.join.access.JoinAccessFragment
import ru.fenmevio.express.ui.screens.join.info.JoinInfoFragment
import timber.log.Timber

class JoinFragment : BaseMviFragment<JoinState, JoinEffect, JoinIntent>(R.layout.fragment_join),
    ParentComponentProvider<JoinFragmentComponent>, JoinDataProvider, CallUXNavigatorView {
    // region Lifecycle
    override val fullscreen: Boolean = false
    // endregion

    // region Dependencies
    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder
    @Inject
    override lateinit var viewModel: JoinViewModel
    // endregion

    // region Utils
    private val disposables = CompositeDisposable()

    /**
     * Returns the lazily built component, so the first caller, whether injection or a child
     * screen, triggers the host search below.
     */
    override fun getComponent(): JoinFragmentComponent = component

    /**
     * The JVM name avoids a clash between this private getter and the overriding getComponent(),
     * since both would otherwise compile to the same method.
     */
    @get:JvmName("componentInstance")
    private val component: JoinFragmentComponent by lazy {
        // Nearest ComponentDepsHost: a parent fragment, then the activity, then the application
        var parent = parentFragment
        // Walks up the fragment tree and stops at the first ancestor that is a ComponentDepsHost,
        // or at the top.
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // If no ancestor qualifies, the activity and then its application are tried. When neither
        // is a host, construction fails with IllegalStateException.
        val host = (parent as? ComponentDepsHost) ?: (when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost)
        // The deps map must hold a FeatureJoinDeps under its class key. A missing entry is null,
        // and casting null to the non-null type throws.
        JoinFragmentComponent.Initializer.init(
            this,
            host.getDeps()[FeatureJoinDeps::class.java] as FeatureJoinDeps
        )
    }

    /**
     * Calling this is the first use of component, so it is what builds the component.
     */
    override fun injectDependencies() = component.inject(this)

    override fun setupView() {
        val fragmentContainerView = requireView().findViewById<FragmentContainerView>(R.id.fragment_container)
        // Replaces the container's own inset handling and returns the insets untouched, so the
        // container adds no inset padding of its own.
        fragmentContainerView.setOnApplyWindowInsetsListener { _, insets -> insets }
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            JoinEffect.Close -> close()
            is JoinEffect.OpenChatScreen -> {
                globalCiceroneHolder.globalRouter.navigateTo(effect.screen)
            }
            is JoinEffect.ShowJoinErrorInfoDialog -> {
                // The dialog's result is ignored and errors are only logged. The subscription
                // joins disposables, so it is dropped when the view is destroyed.
                DialogUtil.openInfoDialog(context,
                    effect.title,
                    effect.message,
                    false
                )
                    .subscribe({}, Timber::e).addTo(disposables)
            }
            is JoinEffect.OpenDeepLinkCall -> {
                (requireActivity() as? CallUXNavigatorProvider)?.startCall(
                    CallStarterData.Room(effect.chatId, listOf(), type = CallStarterData.Room.Type.LINK_INVITE)
                )
            }
            is JoinEffect.OpenDeepLinkConference -> {
                (requireActivity() as? CallUXNavigatorProvider)?.startCall(
                    CallStarterData.Conference(effect.chatId)
                )
            }
        }
    }

    override fun renderState(newState: JoinState, oldState: JoinState?) {
        // oldState is null on the first render, so the initial value always counts as a change.
        // Later states with an equal joinMetaDataState reopen no sheet.
        if (newState.joinMetaDataState != oldState?.joinMetaDataState) {
            when (newState.joinMetaDataState) {
                is JoinMetaDataState.ReadyToJoin -> {
                    // Hides the keyboard and drops focus from whatever view holds it before the
                    // info sheet covers the screen.
                    requireActivity().currentFocus?.run {
                        requireActivity().hideKeyboard(this)
                        clearFocus()
                    }
                    JoinInfoFragment.newInstance()
                        .show(this.childFragmentManager, "join_info_fragment")
                }
                is JoinMetaDataState.CheckAccess -> {
                    JoinAccessFragment.newInstance()
                        .show(this.childFragmentManager, "join_access_fragment")
                }
            }
        }
    }
    // endregion

    // region JoinDataProvider
    override fun joinStateFlow(): Flow<JoinState> = viewModel.state
    // endregion

    // region Intents
    fun join() {
        // Sends the intent only while the fragment has a context; when detached, a click is
        // dropped.
        context?.let { emitIntent(JoinIntent.OnJoinClick(it)) }
    }

    override fun checkAccess(code: String) {
        emitIntent(JoinIntent.OnCheckAccessClick(code))
    }
    // endregion

    // region Effects

    fun close() {
        parentFragmentManager.popBackStack()
    }
    // endregion

    // region Lifecycle
    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but keeps the container usable, so dialogs
        // shown after the view is recreated can still be added.
        disposables.clear()
    }
    // endregion

    companion object {
        const val EXTRA_ARG_JOIN_DATA = "extra_arg_join_data"

        fun newInstance(joinChatScreenData: JoinChatScreenData) = JoinFragment().apply {
            // The join data travels in the arguments bundle under EXTRA_ARG_JOIN_DATA.
            arguments = bundleOf(EXTRA_ARG_JOIN_DATA to joinChatScreenData)
        }
    }
}
