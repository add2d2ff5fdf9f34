/*
 * Shows a chat's routing diagram as an HTML document in a WebView, with a progress bar and a back
 * action. The fragment first gets its dependencies from the nearest ComponentDepsHost and builds a
 * Dagger component that injects the view model. It then renders RoutingDiagramState. When the
 * state holds a new web client, the fragment configures the WebView and loads the document. The
 * WebView's progress, page-start and page-finish callbacks go back to the view model as intents,
 * and each DiagramState change shows the progress bar, updates it or hides it. The back arrow and
 * system back both leave through the local router.
 */
package ru.fenmevio.express.ui.screens.common.routing_diagram

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.StatusBarState
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.common.name_picker.DiagramState
import ru.fenmevio.express.ui.screens.common.name_picker.RoutingData
import ru.fenmevio.express.ui.screens.common.name_picker.RoutingDiagramEffect
import ru.fenmevio.express.ui.screens.common.name_picker.RoutingDiagramIntent
import ru.fenmevio.express.ui.screens.common.name_picker.RoutingDiagramState
import unnamed.ComponentDepsCaster

/**
 * The layout passed to the base class must contain pb_routing_diagram, iv_back_button and a
 * RoutingWebView with id wv_routing_diagram, because every lookup below uses these ids.
 */
class RoutingDiagramFragment :
    BaseMviFragment<RoutingDiagramState, RoutingDiagramEffect, RoutingDiagramIntent>(
        R.layout.fragment_routing_diagram
    ) {

    /**
     * Filled by inject(this) at the end of injectDependencies, so that method must run before
     * anything reads the view model.
     */
    @Inject
    override lateinit var viewModel: RoutingDiagramViewModel

    /**
     * Built only on first access, so the same ScreenParams instance is returned for the life of
     * this fragment instance.
     */
    private val lazyScreenParams by lazy {
        ScreenParams(
            StatusBarState.Colored(R.attr.AlterDialogToolbarBackgroundColor)
        )
    }

    override val screenParams: ScreenParams
        get() = lazyScreenParams

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: parent fragments first, then the activity, then the application
        var parentFragment: Fragment? = parentFragment
        // Stops at the first ancestor that is a host, or at null when no parent fragment
        // qualifies.
        while (parentFragment != null && parentFragment !is ComponentDepsHost) {
            parentFragment = parentFragment.parentFragment
        }
        // A null result from the loop falls through to the activity check, then the application
        // check, and throws when neither is a host.
        val host = parentFragment as? ComponentDepsHost
            ?: when {
                activity is ComponentDepsHost -> activity as ComponentDepsHost
                activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            }
        RoutingDiagramFragmentComponent.Initializer.init(
            this,
            ComponentDepsCaster.findDeps(
                host,
                FeatureRoutingDiagramDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.common.routing_diagram.FeatureRoutingDiagramDeps"
            )
        ).inject(this)
    }

    override fun setupView() {
        // Registering with the fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle, so it stops intercepting back once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // A maximum of 100 matches the 0 to 100 range that WebChromeClient reports.
        requireView().findViewById<ProgressBar>(R.id.pb_routing_diagram).max = 100
        // The on-screen arrow calls the same callback, so both back paths exit through the router.
        requireView().findViewById<ImageView>(R.id.iv_back_button)
            .setOnClickListener { onBackPressedCallback.handleOnBackPressed() }
    }

    /**
     * Nothing is redrawn unless the routing data changed. On the first render oldState is null, so
     * any state counts as changed.
     */
    override fun renderState(newState: RoutingDiagramState, oldState: RoutingDiagramState?) {
        if (newState.state != oldState?.state) {
            when (newState.state) {
                RoutingData.InProgress -> {
                    requireView().findViewById<ProgressBar>(R.id.pb_routing_diagram).visibility =
                        View.VISIBLE
                }
                is RoutingData.Loaded -> {
                    // The WebView is reconfigured only when the web client changes. For example,
                    // going from Loaded(client A, InProgress 40) to Loaded(client A, InProgress
                    // 70) skips the reload and only moves the progress bar.
                    if (newState.state.webClient != (oldState?.state as? RoutingData.Loaded)?.webClient) {

                        requireView().findViewById<RoutingWebView>(R.id.wv_routing_diagram).settings.javaScriptEnabled =
                            true
                        // The base URL resolves relative links in the document and is also
                        // recorded as the history URL.
                        requireView().findViewById<RoutingWebView>(R.id.wv_routing_diagram)
                            .loadDataWithBaseURL(
                                newState.state.webClient.baseUrl,
                                newState.state.webClient.htmlDocument,
                                "text/html",
                                "UTF-8",
                                newState.state.webClient.baseUrl
                            )

                        requireView().findViewById<RoutingWebView>(R.id.wv_routing_diagram).webChromeClient =
                            object : WebChromeClient() {

                                // Each progress value reported by the page is sent to the view
                                // model as an OnProgressChanged intent.
                                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                    super.onProgressChanged(view, newProgress)
                                    emitIntent(RoutingDiagramIntent.OnProgressChanged(newProgress))
                                }
                            }

                        requireView().findViewById<RoutingWebView>(R.id.wv_routing_diagram).webViewClient =
                            RoutingDiagramWebViewClient(
                                onPageStarted = {
                                    emitIntent(RoutingDiagramIntent.OnPageStarted)
                                },
                                onPageFinished = {
                                    emitIntent(RoutingDiagramIntent.OnPageFinished)
                                }
                            )

                        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
                        requireView().findViewById<RoutingWebView>(R.id.wv_routing_diagram).settings.builtInZoomControls =
                            true
                        requireView().findViewById<RoutingWebView>(R.id.wv_routing_diagram).settings.displayZoomControls =
                            false

                        // A wide viewport together with overview mode zooms out so the whole
                        // diagram width fits on screen when the page first loads.
                        requireView().findViewById<RoutingWebView>(R.id.wv_routing_diagram).settings.loadWithOverviewMode =
                            true
                        requireView().findViewById<RoutingWebView>(R.id.wv_routing_diagram).settings.useWideViewPort =
                            true
                        requireView().findViewById<RoutingWebView>(R.id.wv_routing_diagram)
                            .setBackgroundColor(
                                requireContext().getColorFromAttr(
                                    R.attr.routingBackground
                                )
                            )
                    }

                    // This is checked separately from the web client, so the progress bar still
                    // updates when only the diagram state changes.
                    if (newState.state.diagramState != (oldState?.state as? RoutingData.Loaded)?.diagramState) {
                        when (val diagramState = newState.state.diagramState) {
                            is DiagramState.InProgress -> {
                                requireView().findViewById<ProgressBar>(R.id.pb_routing_diagram).visibility =
                                    View.VISIBLE
                                // diagramState.progressValue is expected to fall within the
                                // maximum of 100 set in setupView.
                                requireView().findViewById<ProgressBar>(R.id.pb_routing_diagram).progress =
                                    diagramState.progressValue
                            }
                            is DiagramState.Loaded -> {
                                requireView().findViewById<ProgressBar>(R.id.pb_routing_diagram).visibility =
                                    View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun renderEffect(effect: MviEffect) {

    }

    companion object {
        /**
         * The module reads the same "chat_id_extra" literal, so both must change together.
         */
        const val CHAT_ID_EXTRA = "chat_id_extra"

        /**
         * If chatId is missing, the module's getString returns null and the view model receives a
         * null chat id.
         */
        fun newInstance(chatId: String) = RoutingDiagramFragment().apply {
            arguments = Bundle().also { bundle ->
                bundle.putString(CHAT_ID_EXTRA, chatId)
            }
        }
    }

    /**
     * The callback is enabled from construction, so it handles back as soon as it is registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            findLocalRouterProvider().provideLocalRouter().exit()
        }

    }

    override val onBackPressedCallback: OnBackPressedCallback
        get() = backPressedCallback
}
