/*
 * A screen for reconnecting or logging out, built on the MVI pattern: button clicks become intents
 * passed to the view model through emitIntent, and the view model answers with states and one-off
 * effects. renderState compares each new state with the previous one and touches only the views
 * whose part of the state changed. renderEffect handles messages that are shown once and never
 * stored in the state. Loading the admin info starts by itself: the first render sees
 * AdminInfoState.Init and sends LoadAdminInfo. injectDependencies must run before viewModel is
 * read, since that field is filled there.
 */
package ru.fenmevio.express.feature_auth_cts_logout.presentation

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.views.PrefixedEditText
import ru.fenmevio.express.feature_auth_cts_logout.R
import ru.fenmevio.express.feature_auth_cts_logout.di.CtsLogoutFragmentComponent
import ru.fenmevio.express.feature_auth_cts_logout.di.FeatureAuthCtsLogoutDeps
import unnamed.ComponentDepsCaster

/**
 * Shown when the user was logged out of the corporate server: reconnect by host, log out
 * completely, or clear the user. The server administrator's contacts are shown when known.
 */
class CtsLogoutFragment :
    BaseMviFragment<CtsLogoutState, CtsLogoutEffect, CtsLogoutIntent>(R.layout.fragment_cts_logout) {

    /**
     * Set by inject(this) in injectDependencies; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: CtsLogoutViewModel

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: a parent fragment, then the activity, then the application
        var parentFragment: Fragment? = parentFragment
        // Stops at the first ancestor that is a host, or at null once the top of the fragment tree
        // is passed.
        while (parentFragment != null && parentFragment !is ComponentDepsHost) {
            parentFragment = parentFragment.parentFragment
        }
        // When the loop found no host, parentFragment is null, so the nullable cast gives null and
        // the activity and then the application are tried.
        val host = parentFragment as ComponentDepsHost?
            ?: when {
                activity is ComponentDepsHost -> activity
                activity?.application is ComponentDepsHost -> activity?.application
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            } as ComponentDepsHost
        // The host supplies the feature's deps, the component is built from them and this
        // fragment, and inject then fills the @Inject fields.
        CtsLogoutFragmentComponent.Initializer.init(
            this,
            ComponentDepsCaster.getDeps(
                host,
                FeatureAuthCtsLogoutDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.feature_auth_cts_logout.di.FeatureAuthCtsLogoutDeps"
            )
        ).inject(this)
    }

    override fun renderEffect(effect: MviEffect) {
        // Effects not listed here are ignored. ShowSupportButton only ever shows the button and
        // never hides it, and only when the support renderer is enabled.
        when (effect) {
            is CtsLogoutEffect.ShowSupportButton -> if (supportExtRenderer.isEnabled()) {
                requireView().findViewById<FloatingActionButton>(R.id.btn_support).visibility = View.VISIBLE
            }
            is CtsLogoutEffect.ShowHostError -> Snackbar.make(
                requireView(),
                effect.resId,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    override fun setupView() {
        // Listeners are set once per view, and each click only emits an intent; all work happens
        // in the view model.
        requireView().findViewById<Button>(R.id.btn_cts_connect).setOnClickListener {
            // The URL is read from the field at click time; a null text is passed on as null.
            emitIntent(
                CtsLogoutIntent.OnConnectClick(
                    requireView().findViewById<PrefixedEditText>(R.id.pet_cts_url).text?.toString()
                )
            )
        }
        requireView().findViewById<Button>(R.id.btn_logout).setOnClickListener {
            emitIntent(CtsLogoutIntent.OnLogoutClick)
        }
        requireView().findViewById<FloatingActionButton>(R.id.btn_support).setOnClickListener {
            emitIntent(CtsLogoutIntent.OnSupportClick)
        }
        requireView().findViewById<Button>(R.id.btn_clear_user).setOnClickListener {
            emitIntent(CtsLogoutIntent.OnClearUserClick)
        }
    }

    /**
     * oldState is null on the first render, so every block below syncs its views once before
     * reacting to changes only.
     */
    override fun renderState(newState: CtsLogoutState, oldState: CtsLogoutState?) {
        // On the first render oldState is null, so this differs from the new value and the block
        // runs once.
        if (newState.adminInfoState != oldState?.adminInfoState) {
            val adminInfoView = requireView().findViewById<TextView>(R.id.tv_cts_admin_info)
            when (val adminInfoState = newState.adminInfoState) {
                // Init on first render starts reading the stored admin info.
                is AdminInfoState.Init -> emitIntent(CtsLogoutIntent.LoadAdminInfo)
                is AdminInfoState.Loaded -> {
                    val adminInfo = adminInfoState.adminInfo
                    // Null fields are skipped and a null email list counts as empty. For example,
                    // name "A", no address, phone "1" and emails ["x", "y"] give "A\n1\nx\ny".
                    val lines = listOfNotNull(
                        adminInfo.fullName,
                        adminInfo.address,
                        adminInfo.phone
                    ) + adminInfo.emails.orEmpty()
                    adminInfoView.text = lines.joinToString("\n")
                    // The text is set even when the view is then hidden because the admin info is
                    // empty.
                    adminInfoView.setVisibilityState(!adminInfo.isEmpty())
                }
                is AdminInfoState.Empty -> adminInfoView.setVisibilityState(false)
            }
        }

        if (oldState == null ||
            newState.connectingState != oldState.connectingState ||
            newState.logoutState != oldState.logoutState ||
            newState.clearUserState != oldState.clearUserState
        ) {
            // Any one of the three operations in PROCESS counts. For example, if logout is in
            // PROCESS and the others are not, the progress bar is shown and all four inputs are
            // disabled, so no second action can start until it ends.
            val inProgress = newState.connectingState == LoadingState.PROCESS ||
                newState.logoutState == LoadingState.PROCESS ||
                newState.clearUserState == ClearUserState.PROCESS
            requireView().findViewById<ProgressBar>(R.id.pg_cts_logout_progress).setVisibilityState(inProgress)
            requireView().findViewById<PrefixedEditText>(R.id.pet_cts_url).isEnabled = !inProgress
            requireView().findViewById<Button>(R.id.btn_cts_connect).isEnabled = !inProgress
            requireView().findViewById<Button>(R.id.btn_logout).isEnabled = !inProgress
            requireView().findViewById<Button>(R.id.btn_clear_user).isEnabled = !inProgress
        }
    }
}
