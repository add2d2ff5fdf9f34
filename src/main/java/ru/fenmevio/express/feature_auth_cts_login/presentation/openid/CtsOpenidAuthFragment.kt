/*
 * Runs a login screen that shows an OpenID page in a WebView and turns WebView callbacks, button
 * taps and calls from the page's JavaScript into intents for the view model. injectDependencies
 * has to fill viewModel before the base class uses it. renderState compares each new state with
 * the previous one. It sets up the WebView once per entry into Auth, loads a URL only when it
 * changes, and switches panel visibility by auth state. renderEffect handles one-shot commands:
 * reloading the page, showing the support button and going back.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.openid

import android.annotation.SuppressLint
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.graphics.Bitmap
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.feature_auth_cts_login.R
import timber.log.Timber

class CtsOpenidAuthFragment :
    BaseMviFragment<CtsOpenidAuthState, CtsOpenidAuthEffect, CtsOpenidAuthIntent>(
        R.layout.fragment_cts_openid_login
    ) {

    /**
     * Filled by inject(this) in injectDependencies, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: CtsOpenidAuthViewModel

    override fun injectDependencies() {
        // Walk up the parent fragments until one provides the DI component
        var parent: Fragment? = parentFragment
        // Stops at the first ancestor that implements ParentComponentProvider, or at null when no
        // ancestor does.
        while (parent != null && parent !is ParentComponentProvider<*>) {
            parent = parent.parentFragment
        }
        val component = (parent as? ParentComponentProvider<*>)?.getComponent()
        // A missing provider and a component of the wrong type both end in this same exception.
        val deps = component as? SubFeatureCtsOpenidAuthDeps
            ?: throw IllegalStateException("Parent component for $this not found")

        // Each call builds a new component, so each injection gets its own instances of the
        // ChildFragmentScope bindings.
        CtsOpenidAuthFragmentComponent.Initializer
            .init(this, deps)
            .inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupView() {

        // Each button only emits an intent, and the view model decides what happens next.
        requireView().findViewById<Button>(R.id.btn_openid_page_reload).setOnClickListener {
            emitIntent(CtsOpenidAuthIntent.ReloadPage)
        }

        requireView().findViewById<Button>(R.id.btn_token_confirm_retry).setOnClickListener {
            emitIntent(CtsOpenidAuthIntent.RetryConfirm)
        }

        requireView().findViewById<Button>(R.id.btn_clear_user).setOnClickListener {
            emitIntent(CtsOpenidAuthIntent.OnClearUserClick)
        }

        requireView().findViewById<FloatingActionButton>(R.id.btn_support).setOnClickListener {
            emitIntent(CtsOpenidAuthIntent.OnSupportClick)
        }

    }

    override fun renderState(newState: CtsOpenidAuthState, oldState: CtsOpenidAuthState?) {

        // Clearing the user takes precedence over every auth state. The back button and
        // clear-user button updates below still run while it is set.
        requireView().findViewById<ProgressBar>(R.id.pb_clear_user).isVisible = newState.clearUserState
        if (newState.clearUserState) {

            requireView().findViewById<ProgressBar>(R.id.pb_clear_user).isVisible = true
            requireView().findViewById<ProgressBar>(R.id.pb_openid_page_loading).isVisible = false
            requireView().findViewById<WebView>(R.id.webview_openid_page).isVisible = false
            requireView().findViewById<LinearLayout>(R.id.ll_openid_page_reload).isVisible = false
            requireView().findViewById<LinearLayout>(R.id.ll_token_confirm_retry).isVisible = false
            requireView().findViewById<ProgressBar>(R.id.pb_token_confirmation).isVisible = false

        } else if (newState.authState is AuthState.Auth) {

            // True only when the previous render was already in Auth. A first render (oldState
            // null) or a switch such as TokenConfirm to Auth runs the setup again, and that
            // replaces the clients and adds the JavaScript interface once more.
            val isWebViewInit = oldState?.authState is AuthState.Auth

            if (!isWebViewInit) {

                val webView = requireView().findViewById<WebView>(R.id.webview_openid_page)

                with(webView.settings) {
                    javaScriptEnabled = true
                    builtInZoomControls = true
                    displayZoomControls = false
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    // LOAD_NO_CACHE makes every load go to the network and skip cached responses.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }

                webView.webChromeClient = object : WebChromeClient() {
                    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                        // Every console message from the page is logged at error level, whatever
                        // its own level is.
                        Timber.e(
                            "chromium: [" +
                                    "${consoleMessage?.messageLevel()?.name}(${consoleMessage?.lineNumber()})]: ${consoleMessage?.message()}"
                        )
                        return super.onConsoleMessage(consoleMessage)
                    }
                }

                // These callbacks only report page progress. The view model turns them into
                // pageLoadState, and pageLoadState drives the visibility switch further down.
                webView.webViewClient = object : WebViewClient() {

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        emitIntent(CtsOpenidAuthIntent.OnPageFinished)
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        emitIntent(CtsOpenidAuthIntent.OnPageStarted)
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        // On newer API levels this is called for any failed resource request, not
                        // only for the main page, so one page load can emit OnPageError more than
                        // once.
                        emitIntent(CtsOpenidAuthIntent.OnPageError)
                    }
                }

                // Page scripts call express.handleOpenIDEvent(json). The WebView invokes such
                // methods on one of its own threads, not on the main thread.
                webView.addJavascriptInterface(OpenidPageJsInterface(), "express")

            }

            // This is null whenever the previous state was not Auth, so entering Auth with a
            // non-null URL always loads that URL.
            val oldAuthUrl = when (val type = (oldState?.authState as? AuthState.Auth)?.type) {
                is AuthState.Auth.Type.Initial -> type.authUrl
                is AuthState.Auth.Type.Extra -> type.authUrl
                else -> null
            }

            // The when has no else branch and must cover both Type subclasses. The result can be
            // null.
            val authUrl = when (val type = newState.authState.type) {
                is AuthState.Auth.Type.Initial -> type.authUrl
                is AuthState.Auth.Type.Extra -> type.authUrl
            }

            // Example: going from Initial with URL A to Extra with URL A loads nothing, while
            // Extra with URL B loads B.
            if (authUrl != oldAuthUrl && authUrl != null) {
                requireView().findViewById<WebView>(R.id.webview_openid_page).loadUrl(authUrl)
            }

            // A null URL shows the reload panel instead of the page, whatever pageLoadState holds.
            if (authUrl == null) {
                requireView().findViewById<WebView>(R.id.webview_openid_page).isVisible = false
                requireView().findViewById<ProgressBar>(R.id.pb_openid_page_loading).isVisible = false
                requireView().findViewById<LinearLayout>(R.id.ll_openid_page_reload).isVisible = true
            } else {

                when (newState.authState.pageLoadState) {
                    // IDLE and PROCESS both keep the page visible with the loading spinner over
                    // it.
                    ActionState.IDLE,
                    ActionState.PROCESS -> {
                        requireView().findViewById<WebView>(R.id.webview_openid_page).isVisible = true
                        requireView().findViewById<ProgressBar>(R.id.pb_openid_page_loading).isVisible = true
                        requireView().findViewById<LinearLayout>(R.id.ll_openid_page_reload).isVisible = false
                    }
                    ActionState.DONE -> {
                        requireView().findViewById<WebView>(R.id.webview_openid_page).isVisible = true
                        requireView().findViewById<ProgressBar>(R.id.pb_openid_page_loading).isVisible = false
                        requireView().findViewById<LinearLayout>(R.id.ll_openid_page_reload).isVisible = false
                    }
                    ActionState.ERROR -> {
                        requireView().findViewById<WebView>(R.id.webview_openid_page).isVisible = false
                        requireView().findViewById<ProgressBar>(R.id.pb_openid_page_loading).isVisible = false
                        requireView().findViewById<LinearLayout>(R.id.ll_openid_page_reload).isVisible = true
                    }
                }
            }
        } else if (newState.authState is AuthState.TokenConfirm) {

            // The page block is hidden only on entry into TokenConfirm. Later confirmState changes
            // update only the confirmation views.
            val isCollapsePageBlock = oldState?.authState !is AuthState.TokenConfirm

            if (isCollapsePageBlock) {

                requireView().findViewById<WebView>(R.id.webview_openid_page).isVisible = false
                requireView().findViewById<ProgressBar>(R.id.pb_openid_page_loading).isVisible = false
                requireView().findViewById<LinearLayout>(R.id.ll_openid_page_reload).isVisible = false

            }

            // Only the confirmation spinner and the retry panel follow confirmState. IDLE and DONE
            // hide both of them.
            when (newState.authState.confirmState) {
                ActionState.IDLE,
                ActionState.DONE -> {
                    requireView().findViewById<ProgressBar>(R.id.pb_token_confirmation).isVisible = false
                    requireView().findViewById<LinearLayout>(R.id.ll_token_confirm_retry).isVisible = false
                }
                ActionState.PROCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.pb_token_confirmation).isVisible = true
                    requireView().findViewById<LinearLayout>(R.id.ll_token_confirm_retry).isVisible = false
                }
                ActionState.ERROR -> {
                    requireView().findViewById<ProgressBar>(R.id.pb_token_confirmation).isVisible = false
                    requireView().findViewById<LinearLayout>(R.id.ll_token_confirm_retry).isVisible = true
                }
            }

        } else if (newState.authState is AuthState.WrongAuthUrl) {

            // A wrong auth URL shows the same reload panel as a failed page load.
            requireView().findViewById<WebView>(R.id.webview_openid_page).isVisible = false
            requireView().findViewById<ProgressBar>(R.id.pb_openid_page_loading).isVisible = false
            requireView().findViewById<LinearLayout>(R.id.ll_openid_page_reload).isVisible = true

        }


        // This runs on the first render and after that only when the flag flips. The click
        // listener is set or cleared together with the visibility.
        if (oldState == null || newState.backNavigationAllowed != oldState.backNavigationAllowed) {

            if (newState.backNavigationAllowed) {
                requireView().findViewById<ImageView>(R.id.iv_back_button).apply {
                    setVisibilityState(true)
                    setOnClickListener {
                        // The dispatcher passes the press to the registered callbacks, or to the
                        // activity's default back handling when none handles it.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            } else {
                requireView().findViewById<ImageView>(R.id.iv_back_button).apply {
                    setVisibilityState(false)
                    setOnClickListener(null)
                }
            }

        }

        // The same change-only rule applies here, so the button keeps its last visibility until
        // clearUserAllowed changes.
        if (oldState == null || newState.clearUserAllowed != oldState.clearUserAllowed) {
            requireView().findViewById<Button>(R.id.btn_clear_user).isVisible =
                newState.clearUserAllowed
        }

    }

    override fun renderEffect(effect: MviEffect) {

        // ReloadPage loads the URL carried by the effect, without the URL comparison that
        // renderState makes.
        when (effect) {
            is CtsOpenidAuthEffect.ReloadPage -> requireView().findViewById<WebView>(R.id.webview_openid_page).loadUrl(effect.openidAuthUrl)
            is CtsOpenidAuthEffect.ShowSupportButton -> {
                // The button appears only if isEnabled() returns true. Nothing in this class hides
                // it again.
                if (supportExtRenderer.isEnabled()) {
                    requireView().findViewById<FloatingActionButton>(R.id.btn_support).setVisibilityState(true)
                }
            }
            is CtsOpenidAuthEffect.GoBack -> requireActivity().onBackPressed()
        }

    }

    /**
     * It is an inner class so that page callbacks can reach the fragment's emitIntent.
     */
    inner class OpenidPageJsInterface {

        @JavascriptInterface
        fun handleOpenIDEvent(actionJson: String?) {
            emitIntent(CtsOpenidAuthIntent.HandleAction(actionJson))
        }
    }

}
