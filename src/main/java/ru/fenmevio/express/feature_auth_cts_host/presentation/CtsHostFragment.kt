/*
 * Shows a screen where the user can enter a corporate server host, skip that step, ask for support
 * or clear the user, and turns each of these taps into an intent for the injected view model.
 * Dependencies come from the nearest ComponentDepsHost up the fragment, activity and application
 * chain, and viewModel has no value until that injection has run. The view model answers with
 * states and with one-off effects. renderState compares each new state with the previous one, so a
 * view changes only when its own fields change. renderEffect either reveals the support button or
 * shows a snackbar built from an error string resource.
 */
package ru.fenmevio.express.feature_auth_cts_host.presentation

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.views.PrefixedEditText
import ru.fenmevio.express.feature_auth_cts_host.R
import ru.fenmevio.express.feature_auth_cts_host.di.CtsHostFragmentComponent
import ru.fenmevio.express.feature_auth_cts_host.di.FeatureAuthCtsHostDeps
import unnamed.ComponentDepsCaster

/**
 * Connecting to a corporate server by its host address.
 */
class CtsHostFragment :
    BaseMviFragment<CtsHostState, CtsHostEffect, CtsHostIntent>(R.layout.fragment_cts_host) {

    /**
     * Filled by inject(this) in injectDependencies; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: CtsHostViewModel

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: a parent fragment, then the activity, then the application
        var parentFragment: Fragment? = parentFragment
        // Climbs the parent chain and stops at the first fragment that is a ComponentDepsHost, or
        // at null once it passes the top.
        while (parentFragment != null && parentFragment !is ComponentDepsHost) {
            parentFragment = parentFragment.parentFragment
        }
        // The nullable cast cannot fail, since the loop ends on null or on a host. On null the
        // activity is tried before its application, and if neither is a host the call throws.
        val host = parentFragment as ComponentDepsHost?
            ?: when {
                activity is ComponentDepsHost -> activity
                activity?.application is ComponentDepsHost -> activity?.application
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            } as ComponentDepsHost
        // Builds the feature component from this fragment and the FeatureAuthCtsHostDeps taken
        // from the host, then fills this fragment's injected fields.
        CtsHostFragmentComponent.Initializer.init(
            this,
            ComponentDepsCaster.getDeps(
                host,
                FeatureAuthCtsHostDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.feature_auth_cts_host.di.FeatureAuthCtsHostDeps"
            )
        ).inject(this)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is CtsHostEffect.ShowSupportButton -> if (supportExtRenderer.isEnabled()) {
                // The support button is only ever made visible; nothing in this fragment hides it
                // again once it is shown.
                requireView().findViewById<FloatingActionButton>(R.id.btn_support).visibility = View.VISIBLE
            }
            is CtsHostEffect.ShowHostError -> Snackbar.make(
                requireView(),
                effect.resId,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    override fun setupView() {
        requireView().findViewById<Button>(R.id.btn_cts_host_connect).setOnClickListener {
            // The host is read from the field at click time; an empty field is passed on as null.
            val ctsHost = requireView().findViewById<PrefixedEditText>(R.id.pet_cts_url).text
                ?.toString()?.takeIf { it.isNotBlank() }
            // Blank input also becomes null, so "   " is sent as null while "host" is sent
            // unchanged.
            emitIntent(CtsHostIntent.OnConnectClick(ctsHost))
        }
        requireView().findViewById<Button>(R.id.btn_cts_host_skip).setOnClickListener {
            emitIntent(CtsHostIntent.OnSkipClick)
        }
        requireView().findViewById<FloatingActionButton>(R.id.btn_support).setOnClickListener {
            emitIntent(CtsHostIntent.OnSupportClick)
        }
        requireView().findViewById<Button>(R.id.btn_clear_user).setOnClickListener {
            emitIntent(CtsHostIntent.OnClearUserClick)
        }
    }

    /**
     * oldState is null on the first render, so every block below syncs its views once before
     * reacting to changes only.
     */
    override fun renderState(newState: CtsHostState, oldState: CtsHostState?) {
        // Example: if canSkipCts stays false across renders, the skip button is hidden on the
        // first render and then left alone.
        if (oldState == null || newState.canSkipCts != oldState.canSkipCts) {
            requireView().findViewById<Button>(R.id.btn_cts_host_skip).setVisibilityState(newState.canSkipCts)
        }

        if (oldState == null || newState.clearUserAllowed != oldState.clearUserAllowed) {
            requireView().findViewById<Button>(R.id.btn_clear_user).setVisibilityState(newState.clearUserAllowed)
        }

        // The listener is removed when back is disallowed, so a tap on the hidden view cannot
        // navigate back.
        if (oldState == null || newState.backNavigationAllowed != oldState.backNavigationAllowed) {
            requireView().findViewById<ImageView>(R.id.iv_back_button).apply {
                setVisibilityState(newState.backNavigationAllowed)
                if (newState.backNavigationAllowed) {
                    setOnClickListener { requireActivity().onBackPressed() }
                } else {
                    setOnClickListener(null)
                }
            }
        }

        // Any one of the three operations running marks the screen busy: connectingState at
        // PROCESS gives inProgress true even when the other two are not at PROCESS.
        if (oldState == null ||
            newState.connectingState != oldState.connectingState ||
            newState.logoutState != oldState.logoutState ||
            newState.clearUserState != oldState.clearUserState
        ) {
            val inProgress = newState.connectingState == LoadingState.PROCESS ||
                newState.logoutState == LoadingState.PROCESS ||
                newState.clearUserState == ClearUserState.PROCESS
            // INVISIBLE, not GONE, keeps the button's space while the progress bar is shown.
            requireView().findViewById<Button>(R.id.btn_cts_host_connect).visibility =
                if (inProgress) View.INVISIBLE else View.VISIBLE
            requireView().findViewById<ProgressBar>(R.id.pg_cts_host_progress).setVisibilityState(inProgress)
            // While the screen is busy, the host field and the skip and clear buttons are
            // disabled, but the visibility set by the blocks above stays as it was.
            requireView().findViewById<PrefixedEditText>(R.id.pet_cts_url).isEnabled = !inProgress
            requireView().findViewById<Button>(R.id.btn_cts_host_skip).isEnabled = !inProgress
            requireView().findViewById<Button>(R.id.btn_clear_user).isEnabled = !inProgress
        }
    }
}
