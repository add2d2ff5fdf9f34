/*
 * Shows the list of open sessions and turns user taps into SessionsIntent values sent to the
 * injected SessionsViewModel through emitIntent. injectDependencies must run before setupView,
 * because setupView reads localeProvider to build the adapter. setupView creates the progress
 * dialog and adapter that renderState then drives, redrawing only the parts whose state fields
 * changed. Effects either open the web login screen or show a confirm dialog whose OK button sends
 * the carried intent back to the view model.
 */
package ru.fenmevio.express.feature_sessions.presentation

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.views.ProgressDialog
import ru.fenmevio.express.feature_sessions.R
import ru.fenmevio.express.feature_sessions.di.FeatureSessionsDeps
import ru.fenmevio.express.feature_sessions.di.SessionsComponent

class SessionsFragment : BaseMviFragment<SessionsState, SessionsEffect, SessionsIntent>(
    R.layout.fragment_sessions
) {

    companion object {
        fun newInstance() = SessionsFragment()
    }

    @Inject
    lateinit var localeProvider: LocaleProvider

    @Inject
    override lateinit var viewModel: SessionsViewModel

    private var rvAdapter: SessionsRvAdapter? = null
    private var progressDialog: ProgressDialog? = null

    override fun injectDependencies() {
        // Look for the nearest parent fragment hosting the dependencies, then the activity, then the application
        var parent: Fragment? = parentFragment
        // Walks up the parent fragments and stops at the first ComponentDepsHost, or at null above
        // the top fragment.
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // A null parent falls back to the activity, then to its application; if neither hosts
        // deps, injection fails with IllegalStateException.
        val componentDepsHost = parent as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity as ComponentDepsHost
            activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        }
        // The deps map is keyed by class, so a missing or mismatched entry makes this cast throw.
        SessionsComponent.Initializer.init(
            this,
            componentDepsHost.getDeps()[FeatureSessionsDeps::class.java] as FeatureSessionsDeps
        ).inject(this)
    }

    override fun setupView() {
        val context = requireContext()
        // Not cancelable, so only the Idle branch of renderState or onDestroyView dismisses it.
        progressDialog = ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(getString(R.string.open_sessions_loading))
        }
        // A tap on a row's close control becomes OnCloseSessionClick carrying that row's
        // SessionVO.
        rvAdapter = SessionsRvAdapter(
            context = context,
            clickOnSessionCloseHandler = { emitIntent(SessionsIntent.OnCloseSessionClick(it)) },
            locale = localeProvider.locale
        )
        requireView().apply {
            findViewById<RecyclerView>(R.id.rv_open_sessions).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = rvAdapter
            }
            findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
                requireActivity().onBackPressed()
            }
            findViewById<ImageView>(R.id.iv_add_session).setOnClickListener {
                emitIntent(SessionsIntent.OnAddSessionClick)
            }
            findViewById<Button>(R.id.btn_close_all_sessions).setOnClickListener {
                emitIntent(SessionsIntent.OnCloseAllSessionsClick)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from another screen, not only on first display.
        emitIntent(SessionsIntent.OnResume)
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view goes away, so it does not stay on screen;
        // setupView creates a new one next time.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun renderState(newState: SessionsState, oldState: SessionsState?) {
        // oldState is null on first render, so visibility is set then, and afterwards only when
        // hasWebUrl flips.
        if (oldState == null || newState.hasWebUrl != oldState.hasWebUrl) {
            requireView().findViewById<ImageView>(R.id.iv_add_session).visibility =
                if (newState.hasWebUrl) View.VISIBLE else View.GONE
        }
        // A null oldState also passes this check, so the first state is always rendered. The list
        // and empty label are redrawn only on a switch into Idle.
        if (newState.loadingState != oldState?.loadingState) {
            // Loading shows the dialog only if it is not already showing. Idle dismisses it and
            // shows the empty label when sessions is empty.
            when (newState.loadingState) {
                is LoadingState.Idle -> {
                    progressDialog?.dismiss()
                    // submitList diffs against the current list with SessionDiffCallback rather
                    // than redrawing every row.
                    rvAdapter?.submitList(newState.sessions)
                    requireView().findViewById<TextView>(R.id.tv_open_sessions_empty).visibility =
                        if (newState.sessions.isEmpty()) View.VISIBLE else View.GONE
                }

                is LoadingState.Loading -> progressDialog?.let { dialog ->
                    if (!dialog.isShowing) dialog.show()
                }
            }
        }
    }

    override fun renderEffect(effect: MviEffect) {
        // Navigation goes through the local router; the activity's pending transition is then
        // replaced so the new screen slides in from the right.
        if (effect is SessionsEffect.OpenWebLoginScreen) {
            findLocalRouterProvider().provideLocalRouter()
                .navigateTo(appScreens.webLogin())
            requireActivity()
                .overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
        } else if (effect is SessionsEffect.ShowConfirmDialog) {
            val builder = AlertDialog.Builder(
                requireContext(),
                R.style.AlertDialog_Theme
            )
            builder.setTitle(requireContext().getString(effect.title))
            builder.setMessage(effect.message)
            // OK sends back whatever intent the effect carries, so the view model decides which
            // action the dialog confirms. Cancel has no listener and only closes the dialog.
            builder.setPositiveButton(requireContext().getString(R.string.ok)) { _, _ ->
                emitIntent(effect.intent)
            }
            builder.setNegativeButton(requireContext().getString(R.string.cancel), null)
            builder.create().show()
        }
    }
}
