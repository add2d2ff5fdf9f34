/*
 * Shows the consent HTML in a WebView and reports the user's decision back to the screen that
 * opened it. Dependencies come from the nearest ComponentDepsHost, and the injected view model
 * then drives the screen. renderState reacts to each ConsentLoadingState: it requests a load,
 * shows the progress bar, fills the WebView and wires the controls, or offers a retry. User
 * actions go back as intents. The SendResultAndExit effect posts a fragment result under keys
 * taken from the arguments, then leaves through the local router.
 */
package ru.fenmevio.express.feature_auth_cts_consent.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.extensions.setDelayOnClickListener
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.feature_auth_cts_consent.R
import ru.fenmevio.express.feature_auth_cts_consent.di.CtsConsentFragmentComponent
import ru.fenmevio.express.feature_auth_cts_consent.di.FeatureAuthCtsConsentDeps
import unnamed.ComponentDepsCaster

class CtsConsentFragment
: BaseMviFragment<CtsConsentState, CtsConsentEffect, CtsConsentIntent>(R.layout.fragment_cts_consent) {

    @Inject
    override lateinit var viewModel: CtsConsentViewModel

    // Throws IllegalStateException when no ancestor fragment, the activity or the application
    // implements ComponentDepsHost. The host found is then cast to FeatureAuthCtsConsentDeps by
    // ComponentDepsCaster.
    override fun injectDependencies() {
        // Nearest parent fragment providing dependencies, then the activity, then the application
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // parent is null only when the loop ran out of ancestors, which sends the lookup on to the
        // activity and then the application.
        val host: ComponentDepsHost = parent as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost

        CtsConsentFragmentComponent.Initializer.init(
            this,
            ComponentDepsCaster.castDeps(
                host,
                FeatureAuthCtsConsentDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.feature_auth_cts_consent.di.FeatureAuthCtsConsentDeps"
            )
        ).inject(this)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is CtsConsentEffect.SendResultAndExit -> {
                // Both keys must be in the arguments given to newInstance. If either is missing,
                // an IllegalArgumentException is thrown before any result is posted or the screen
                // exits.
                val requestKey = arguments?.getString(EXTRA_ARG_RESULT_REQUEST_KEY) ?: throw IllegalArgumentException("Wrong request key")
                val bundleKey = arguments?.getString(EXTRA_ARG_RESULT_BUNDLE_KEY) ?: throw IllegalArgumentException("Wrong bundle key")

                // The listener for requestKey receives a Bundle in which bundleKey maps to the
                // Boolean choice.
                setFragmentResult(requestKey, bundleOf(bundleKey to effect.accepted))

                findLocalRouterProvider().provideLocalRouter().exit()
            }
        }
    }

    override fun setupView() {}

    @SuppressLint("SetJavaScriptEnabled")
    override fun renderState(newState: CtsConsentState, oldState: CtsConsentState?) {

        // Branches on the loading phase on every render. The consent-accepted check below runs
        // whichever branch was taken.
        when (newState.consentLoadingState) {

            is ConsentLoadingState.ShouldLoad -> {
                // ShouldLoad only asks the view model to load; the fragment does not change the
                // state itself.
                emitIntent(CtsConsentIntent.LoadConsentHtml)
            }

            is ConsentLoadingState.Loading -> {
                requireView().findViewById<ProgressBar>(R.id.progress_bar).setVisibilityState(true)
            }

            is ConsentLoadingState.Loaded -> {
                requireView().findViewById<ProgressBar>(R.id.progress_bar).setVisibilityState(false)

                val html = newState.consentLoadingState.html
                // Wraps the fetched fragment in a full page whose CSS takes the text and
                // background colours from the current theme attributes.
                val source = "<html><head><style type=\"text/css\">body{color: ${colorAttrToHex(R.attr.headTextColor)}; " +
                        "background-color: ${colorAttrToHex(R.attr.consentBackgroundColor)};}</style></head>" +
                        "<body>$html</body></html>"

                requireView().findViewById<WebView>(R.id.wv_consent).run {
                    settings.javaScriptEnabled = true
                    loadDataWithBaseURL("", source, "text/html", "UTF-8", "")
                    settings.builtInZoomControls = true
                    settings.displayZoomControls = false
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    // Turns the pixel dimension back into scaled units for the WebView's font
                    // size. For example, 42 px at a scaled density of 2.625 gives 16; any fraction
                    // is truncated.
                    settings.defaultFontSize = (resources.getDimension(R.dimen.body_text_size) /
                            resources.displayMetrics.scaledDensity).toInt()
                }

                requireView().findViewById<Button>(R.id.btn_cancel).run {
                    setOnClickListener { emitIntent(CtsConsentIntent.OnCancelClick) }
                }

                requireView().findViewById<Button>(R.id.btn_next).run {
                    setDelayOnClickListener(3000) { emitIntent(CtsConsentIntent.OnNextClick) }
                }

                // The checkbox is enabled only in the Loaded branch. Each toggle is forwarded as
                // an intent carrying its new value.
                requireView().findViewById<CheckBox>(R.id.cb_consent_agreement).run {
                    isEnabled = true
                    setOnCheckedChangeListener { _, isChecked ->
                        emitIntent(CtsConsentIntent.OnConsentCheckboxChecked(isChecked))
                    }
                }
            }

            is ConsentLoadingState.Error -> {
                requireView().findViewById<ProgressBar>(R.id.progress_bar).setVisibilityState(false)

                // The snackbar stays until it is dismissed. Its retry action sends the same load
                // intent as the ShouldLoad branch.
                Snackbar.make(
                    requireView(),
                    R.string.network_error,
                    Snackbar.LENGTH_INDEFINITE
                ).setAction(R.string.snackbar_retry) {
                    emitIntent(CtsConsentIntent.LoadConsentHtml)
                }.show()

            }

        }

        // Runs on the first render, or when consentAccepted changes, and only while it is true. It
        // shows the next button and hides the agreement row; a later false value does not undo
        // this.
        if ((oldState == null || newState.consentAccepted != oldState.consentAccepted)
            && newState.consentAccepted
        ) {
            requireView().findViewById<Button>(R.id.btn_next).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_consent_agreement).visibility = View.GONE
        }

    }

    private fun colorAttrToHex(@AttrRes attrColor: Int): String {
        val colorInt = requireContext().getColorFromAttr(attrColor)

        // Drops the alpha byte and prints six hex digits for the page CSS; for example, 0xFF336699
        // becomes "#336699".
        return String.format("#%06X", 0xFFFFFF and colorInt)
    }

    companion object {

        const val EXTRA_ARG_RESULT_REQUEST_KEY = "extra_arg_result_request_key"
        const val EXTRA_ARG_RESULT_BUNDLE_KEY = "extra_arg_result_bundle_key"

        /**
         * The bundle must carry both result keys, or the exit effect throws when it reads them.
         */
        fun newInstance(bundle: Bundle?): CtsConsentFragment {
            return CtsConsentFragment().apply {
                arguments = bundle
            }
        }

    }

}
