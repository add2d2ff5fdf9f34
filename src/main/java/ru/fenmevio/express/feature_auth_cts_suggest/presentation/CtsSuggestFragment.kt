/*
 * Drives an email-entry screen as an MVI fragment. It finds a dependency host, builds a component
 * and injects the view model. Clicks become intents sent through emitIntent. One-off effects show
 * field errors or a confirmation dialog. renderState compares the new state with the old one so
 * that only the changed parts of the view are updated. Both setupView and renderState use
 * requireView, so they only work while the fragment's view exists.
 */
package ru.fenmevio.express.feature_auth_cts_suggest.presentation

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText

import javax.inject.Inject

import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.ClearButtonResizeListener
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.views.ErrorTextCenteredTextInputLayout
import ru.fenmevio.express.core_presentation.views.HideErrorTextWatcher
import ru.fenmevio.express.feature_auth_cts_suggest.R
import ru.fenmevio.express.feature_auth_cts_suggest.di.CtsSuggestFragmentComponent
import ru.fenmevio.express.feature_auth_cts_suggest.di.FeatureAuthCtsSuggestDeps

import unnamed.ComponentDepsCaster
import unnamed.NavigationClickListener

class CtsSuggestFragment :
    BaseMviFragment<CtsSuggestState, CtsSuggestEffect, CtsSuggestIntent>(R.layout.fragment_cts_suggest) {
    /**
     * Set by the component's inject(this); being lateinit, reading it before injectDependencies
     * has run throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: CtsSuggestViewModel

    companion object {
        const val defaultValue = 0
    }

    override fun injectDependencies() {
        // Deps host is looked up in parent fragments, then the activity, then the application
        var hostFragment: Fragment? = parentFragment
        // Climbs the parent chain until an ancestor implements ComponentDepsHost, ending at null
        // when none does.
        while (hostFragment != null && hostFragment !is ComponentDepsHost) {
            hostFragment = hostFragment.parentFragment
        }
        // A null hostFragment means no ancestor matched, so the elvis branch tries the activity
        // and then its application, and throws when neither qualifies.
        val host = hostFragment as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity as ComponentDepsHost
            activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        }
        // Builds the component from this fragment and the deps taken from the host, then fills the
        // @Inject fields, including viewModel.
        CtsSuggestFragmentComponent.Initializer.init(
            this,
            ComponentDepsCaster.getDeps(
                host,
                FeatureAuthCtsSuggestDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.feature_auth_cts_suggest.di.FeatureAuthCtsSuggestDeps"
            )
        ).inject(this)
    }

    override fun setupView() {
        // Registered on the main layout's tree observer, so the listener runs on every global
        // layout pass, with the bottom layout passed along.
        requireView().findViewById<FrameLayout>(R.id.fl_main_layout).viewTreeObserver.addOnGlobalLayoutListener(
            ClearButtonResizeListener(
                requireView().findViewById<FrameLayout>(R.id.fl_main_layout),
                requireView().findViewById<ConstraintLayout>(R.id.cl_bottom_layout)
            )
        )
        requireView().findViewById<ImageView>(R.id.iv_back_button)
            .setOnClickListener(NavigationClickListener(this, 2))
        // The watcher gets the same til_cts_email layout that renderEffect writes its error texts
        // into.
        requireView().findViewById<TextInputEditText>(R.id.pet_cts_email).addTextChangedListener(
            HideErrorTextWatcher(requireView().findViewById(R.id.til_cts_email))
        )
        // The field is read at click time, so the intent carries the current text as is, empty or
        // not; no validation happens here.
        requireView().findViewById<Button>(R.id.btn_cts_email_next).setOnClickListener { view ->
            emitIntent(
                CtsSuggestIntent.OnNextClick(requireView().findViewById<TextInputEditText>(R.id.pet_cts_email).text.toString())
            )
        }

        // This only asks to skip; OnCtsSkipConfirmed is sent only after the dialog for
        // ShowSkipDialog is confirmed.
        requireView().findViewById<Button>(R.id.btn_cts_email_skip).setOnClickListener {
            emitIntent(CtsSuggestIntent.OnSkipSuggestClick)
        }

        requireView().findViewById<FloatingActionButton>(R.id.btn_support).setOnClickListener {
            emitIntent(CtsSuggestIntent.OnSupportClick)
        }

        requireView().findViewById<Button>(R.id.btn_clear_user).setOnClickListener {
            emitIntent(CtsSuggestIntent.OnClearUserClick)
        }
    }

    /**
     * A when statement with no else, so any other MviEffect type is silently ignored.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is CtsSuggestEffect.ShowEmptyEmailInput -> {
                requireView().findViewById<ErrorTextCenteredTextInputLayout>(R.id.til_cts_email).error =
                    getString(R.string.cts_suggest_email_is_empty)
            }

            is CtsSuggestEffect.ShowInvalidEmailInput -> {
                requireView().findViewById<ErrorTextCenteredTextInputLayout>(R.id.til_cts_email).error =
                    getString(R.string.cts_suggest_invalid_email)
            }

            is CtsSuggestEffect.ShowSkipDialog -> {
                DialogUtil.openConfirmDialogWithCustomView(
                    requireContext(),
                    R.layout.dialog_suggest_skip,
                    R.string.cts_host_skip,
                    R.string.cancel
                ) {
                    // The callback gets the user's choice; only a positive answer emits, and
                    // cancelling does nothing.
                    if (it) {
                        emitIntent(CtsSuggestIntent.OnCtsSkipConfirmed)
                    }
                }
            }
        }
    }

    /**
     * Toggles the five interactive controls together; the back button is not included.
     */
    fun setControlsEnabled (enabled:Boolean){
        requireView().findViewById<TextInputEditText>(R.id.pet_cts_email).isEnabled = enabled
        requireView().findViewById<Button>(R.id.btn_cts_email_next).isEnabled = enabled
        requireView().findViewById<Button>(R.id.btn_cts_email_skip).isEnabled = enabled
        requireView().findViewById<FloatingActionButton>(R.id.btn_support).isEnabled = enabled
        requireView().findViewById<Button>(R.id.btn_clear_user).isEnabled = enabled
    }

    /**
     * A null oldState marks the first render, so every block below applies once; after that, each
     * block runs only when its field changed.
     */
    override fun renderState(newState: CtsSuggestState, oldState: CtsSuggestState?) {
        if(oldState == null || newState.canSkipCts != oldState.canSkipCts) {
            requireView().findViewById<Button>(R.id.btn_cts_email_skip).setVisibilityState(newState.canSkipCts)
            requireView().findViewById<TextView>(R.id.tv_cts_suggest_info).text =
                getString(R.string.cts_suggest_info)
        }
        // Showing the clear-user button hides the back button. Otherwise the back button is shown
        // and the clear-user button is then hidden by the next line.
        if(oldState == null || newState.clearUserAllowed != oldState.clearUserAllowed) {
            if(newState.clearUserAllowed) {
                requireView().findViewById<Button>(R.id.btn_clear_user).setVisibilityState(true)
                requireView().findViewById<ImageView>(R.id.iv_back_button).setVisibilityState(false)
            }
            else{
                requireView().findViewById<ImageView>(R.id.iv_back_button).setVisibilityState(true)
            }
            requireView().findViewById<Button>(R.id.btn_clear_user).setVisibilityState(newState.clearUserAllowed)
        }
        // Pushes the email only when it changed and is non-empty, so a null or empty state never
        // wipes text the user typed.
        if (newState.email != oldState?.email && !newState.email.isNullOrEmpty()) {
            requireView().findViewById<TextInputEditText>(R.id.pet_cts_email)
                .setText(newState.email)
        }
        // IDLE shows the next button and hides the progress bar, and PROCESS does the reverse. Any
        // other value leaves both as they are.
        if (newState.loadSuggestsState != oldState?.loadSuggestsState) {
            when (newState.loadSuggestsState) {
                LoadingState.IDLE -> {
                    setControlsEnabled(true)
                    requireView().findViewById<Button>(R.id.btn_cts_email_next).visibility = View.VISIBLE
                    requireView().findViewById<ProgressBar>(R.id.pg_cts_email_progress).visibility = View.GONE
                }

                LoadingState.PROCESS -> {
                    requireView().findViewById<Button>(R.id.btn_cts_email_next).visibility = View.GONE
                    requireView().findViewById<ProgressBar>(R.id.pg_cts_email_progress).visibility = View.VISIBLE
                }

                else -> {}
            }
            // Controls stay enabled only in IDLE; for example, PROCESS or any other value disables
            // all five.
            setControlsEnabled(newState.loadSuggestsState == LoadingState.IDLE)
        }
        if (newState.clearUserState != oldState?.clearUserState) {
            // A clearUserState change reapplies the flags from the loading state and keeps them
            // disabled while the clear request is in progress.
            setControlsEnabled(
                newState.loadSuggestsState == LoadingState.IDLE &&
                    newState.clearUserState != ClearUserState.PROCESS
            )
        }
    }
}
