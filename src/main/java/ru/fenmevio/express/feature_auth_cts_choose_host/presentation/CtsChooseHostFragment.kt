/*
 * Shows the host list, turns user actions into intents and redraws its views from state. Row taps,
 * the connect and clear-user buttons and the snackbar retry all go through emitIntent to the
 * injected view model. The view model answers with CtsChooseHostState values for renderState and
 * CtsChooseHostEffect events for renderEffect. renderState compares each field with the previous
 * state and touches a view only when that field changed, treating a null oldState as a change.
 * injectDependencies must run first, since viewModel is a lateinit it fills.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.presentation

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.feature_auth_cts_choose_host.R
import ru.fenmevio.express.feature_auth_cts_choose_host.di.CtsChooseHostFragmentComponent
import ru.fenmevio.express.feature_auth_cts_choose_host.di.FeatureAuthCtsChooseHostDeps
import unnamed.ComponentDepsCaster

class CtsChooseHostFragment :
    BaseMviFragment<CtsChooseHostState, CtsChooseHostEffect, CtsChooseHostIntent>(R.layout.fragment_cts_choose_host) {

    @Inject
    override lateinit var viewModel: CtsChooseHostViewModel

    /**
     * Lazy, so setupView and renderState share one adapter; each row tap becomes OnItemClick
     * carrying the tapped CtsHostVO.
     */
    private val rvAdapter: CtsHostsRvAdapter by lazy {
        CtsHostsRvAdapter { emitIntent(CtsChooseHostIntent.OnItemClick(it)) }
    }

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: a parent fragment, then the activity, then the application
        var parentFragment: Fragment? = parentFragment
        // Walks up the parent chain, stopping at the first fragment implementing ComponentDepsHost
        // or at null past the root.
        while (parentFragment != null && parentFragment !is ComponentDepsHost) {
            parentFragment = parentFragment.parentFragment
        }
        // A matching fragment wins, then the activity, then its application; a detached fragment
        // has a null activity, so it also ends in IllegalStateException.
        val host = parentFragment as ComponentDepsHost?
            ?: when {
                activity is ComponentDepsHost -> activity
                activity?.application is ComponentDepsHost -> activity?.application
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            } as ComponentDepsHost
        // Builds the component from the host's FeatureAuthCtsChooseHostDeps and injects viewModel
        // into this fragment.
        CtsChooseHostFragmentComponent.Initializer.init(
            this,
            ComponentDepsCaster.getDeps(
                host,
                FeatureAuthCtsChooseHostDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.feature_auth_cts_choose_host.di.FeatureAuthCtsChooseHostDeps"
            )
        ).inject(this)
    }

    /**
     * Effects other than ShowSupportButton are ignored; the button is only ever shown here, never
     * hidden, and only when supportExtRenderer reports enabled.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is CtsChooseHostEffect.ShowSupportButton -> if (supportExtRenderer.isEnabled()){
                requireView().findViewById<FloatingActionButton>(R.id.btn_support).visibility = View.VISIBLE
            }
        }
    }

    override fun setupView() {
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {
            emitIntent(
                CtsChooseHostIntent.OnConnectClick
            )
        }
        with(requireView().findViewById<RecyclerView>(R.id.rv_cts_hosts)) {
            layoutManager = LinearLayoutManager(requireContext())
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        requireView().findViewById<RecyclerView>(R.id.rv_cts_hosts).adapter = rvAdapter

        requireView().findViewById<Button>(R.id.btn_clear_user).setOnClickListener {
            emitIntent(
                CtsChooseHostIntent.OnClearUserClick
            )
        }
    }

    override fun renderState(newState: CtsChooseHostState, oldState: CtsChooseHostState?) {
        // With no previous state, NotLoaded differs from null, so the first render asks the view
        // model to load the hosts.
        if (newState.ctsHostsLoadState != oldState?.ctsHostsLoadState) {
            when (val loadState = newState.ctsHostsLoadState) {
                is CtsHostsLoadState.NotLoaded -> emitIntent(CtsChooseHostIntent.LoadCtsHosts)
                is CtsHostsLoadState.Loaded -> rvAdapter.submitList(loadState.ctsHosts)
                is CtsHostsLoadState.Error -> Snackbar.make(
                    requireView(),
                    R.string.server_error_try_later,
                    Snackbar.LENGTH_INDEFINITE
                ).setAction(R.string.snackbar_retry) {
                    // The snackbar is indefinite, so the retry action stays on screen until
                    // dismissed; it re-sends the same load intent.
                    emitIntent(
                        CtsChooseHostIntent.LoadCtsHosts
                    )
                }.show()
            }
        }

        if(oldState == null || newState.clearUserAllowed != oldState.clearUserAllowed) {
            requireView().findViewById<Button>(R.id.btn_clear_user).setVisibilityState(newState.clearUserAllowed)
        }

        // The click listener is attached only while the icon is visible and cleared when it hides,
        // so a hidden icon can't trigger onBackPressed.
        if (oldState == null || newState.backNavigationAllowed != oldState.backNavigationAllowed) {
            if (newState.backNavigationAllowed) {
                requireView().findViewById<ImageView>(R.id.iv_back_button).apply {
                    setVisibilityState(true)
                    setOnClickListener {
                        requireActivity().onBackPressed()
                    }
                }
            } else {
                requireView().findViewById<ImageView>(R.id.iv_back_button).apply {
                    setVisibilityState(false)
                    setOnClickListener(null)
                }
            }
        }

        // PROCESS swaps btn_next for the progress bar, INVISIBLE keeping the button's space so the
        // layout doesn't shift; IDLE reverses it, setting the bar to GONE.
        if (newState.loadingState != oldState?.loadingState) {
            if (newState.loadingState == LoadingState.PROCESS) {
                requireView().findViewById<Button>(R.id.btn_next).visibility = View.INVISIBLE
                requireView().findViewById<ProgressBar>(R.id.pg_cts_hosts_progress).visibility = View.VISIBLE
            }

            if (newState.loadingState == LoadingState.IDLE) {
                requireView().findViewById<Button>(R.id.btn_next).visibility = View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.pg_cts_hosts_progress).visibility = View.GONE
            }
        }

        // Only entering PROCESS shows the bar; leaving it changes nothing here, and the bar is
        // hidden only when loadingState becomes IDLE.
        if (newState.clearUserState != oldState?.clearUserState &&
            newState.clearUserState == ClearUserState.PROCESS
        ) {
            requireView().findViewById<ProgressBar>(R.id.pg_cts_hosts_progress).visibility = View.VISIBLE
        }

    }

    companion object{
        const val INITIAL_INDEX = 0
    }
}
