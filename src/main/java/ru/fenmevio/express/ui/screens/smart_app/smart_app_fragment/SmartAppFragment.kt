/*
 * Hosts a web-based smart app in a WebView and connects it to an MVI view model. Button taps, back
 * presses, tab visibility changes, JavaScript bridge calls, console output and file-picker results
 * all become SmartAppIntent values sent through emitIntent. The view model answers with states,
 * drawn in renderState, and one-off effects, handled in renderEffect, which load pages, run
 * scripts, show dialogs and navigate. Navigation uses three routers: the global one from
 * globalCiceroneHolder, the local one found from this fragment, and a SmartAppRouter looked up
 * through the parent chain. The alertDialogFragment field is shared by the network and token error
 * paths, so at most one error dialog is open at a time. Until LoadInitialPage sets smartAppHost,
 * every link navigation is sent outside the WebView.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.extensions.isNetworkError
import ru.fenmevio.express.core_markdown.utils.OpenLinkHelper
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_navigation.model.VCardScreenData
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.mvi.findScreenGlobalParamsHolder
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.extensions.setupDraggable
import ru.fenmevio.express.ui.screens.files_component.FilesComponentFragmentResult
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.TabHostEventListener
import ru.fenmevio.express.ui.screens.smart_app.menu.SmartAppsMenuFragment
import ru.fenmevio.express.ui.screens.smart_app.navigation.SmartAppHost
import ru.fenmevio.express.ui.screens.smart_app.navigation.SmartAppRouter
import ru.fenmevio.express.ui.screens.smart_app.navigation.SmartAppRouterProvider
import ru.fenmevio.express.ui.views.AttachmentDialog
import ru.fenmevio.express.utils.NetworkUtil
import ru.fenmevio.express.utils.draggable_view.DraggableView
import ru.fenmevio.express.utils.share.ShareHelper
import timber.log.Timber

/**
 * A fragment that the view model drives entirely through intents and effects, and that also
 * listens for tab show and hide events from the bottom navigator.
 */
class SmartAppFragment : BaseMviFragment<SmartAppState, SmartAppEffect, SmartAppIntent>(
  R.layout.fragment_smart_app
), TabHostEventListener {

  /**
   * newInstance stores the bundle unchanged, so callers must put an Extra under EXTRA, or the Init
   * render navigates straight back.
   */
  companion object {
    const val EXTRA = "smart_app_extra"

    fun newInstance(bundle: Bundle?): SmartAppFragment {
      val fragment = SmartAppFragment()
      fragment.arguments = bundle
      return fragment
    }
  }

  /**
   * Launch arguments read in renderState and by isMainSmartApp. For a main smart app, the floating
   * menu is hidden and error dialogs get no cancel button.
   */
  @Parcelize
  data class Extra(
    val smartAppName: String,
    val smartAppId: String,
    val notificationMeta: String?,
    val navigationMeta: String?,
    val isMainSmartApp: Boolean = false
  ) : Parcelable

  @Inject
  lateinit var permissionsHelper: PermissionsHelper

  @Inject
  lateinit var globalCiceroneHolder: GlobalCiceroneHolder

  /**
   * Filled by injectDependencies, like the other two injected fields, and used by the base class
   * to receive intents.
   */
  @Inject
  override lateinit var viewModel: SmartAppViewModel

  override val fullscreen: Boolean = false

  /**
   * Not null while an error dialog pushed on the local router is open. Both error paths check it
   * to avoid pushing a second dialog, and it is cleared when the dialog is answered or the initial
   * page loads.
   */
  private var alertDialogFragment: AlertDialogFragment? = null

  /**
   * Host of the initial page URL. It stays null until a LoadInitialPage effect arrives, and while
   * it is null isSmartAppFileUrl returns false.
   */
  private var smartAppHost: String? = null

  /**
   * Back presses go to the view model as an intent instead of popping anything here. The callback
   * stays enabled and is registered in setupView against the view lifecycle.
   */
  private val backPressedCallback = object: OnBackPressedCallback(true){
    override fun handleOnBackPressed() {
      emitIntent(SmartAppIntent.OnBackPressed)
    }
  }

  /**
   * Computed once, and false when the arguments or the Extra are missing.
   */
  private val isMainSmartApp by lazy {
    (arguments?.getParcelable<Extra>(EXTRA))?.isMainSmartApp == true
  }

  override val onBackPressedCallback: OnBackPressedCallback
    get() = backPressedCallback

  /**
   * Walks up the parent fragments and uses the first one that provides a SmartAppRouter, so the
   * nearest provider wins. Otherwise it falls back to the activity, and it throws if neither
   * provides one.
   */
  private fun getSmartAppRouter(): SmartAppRouter {
    var currentFragment: Fragment? = parentFragment
    while (currentFragment != null) {
      if (currentFragment is SmartAppRouterProvider) {
        return currentFragment.smartAppRouter()
      }
      currentFragment = currentFragment.parentFragment
    }
    return (activity as? SmartAppRouterProvider)?.smartAppRouter()
      ?: throw IllegalStateException("SmartAppRouter for $this not found")
  }

  /**
   * If the host's deps map has no FeatureSmartAppDeps entry, the cast fails with an exception
   * before any injection happens.
   */
  override fun injectDependencies() {
    // Nearest host: a parent fragment, then the activity, then the application
    var currentFragment: Fragment? = parentFragment
    while (currentFragment != null && currentFragment !is ComponentDepsHost) {
      currentFragment = currentFragment.parentFragment
    }
    val componentDepsHost: ComponentDepsHost = currentFragment as? ComponentDepsHost
      ?: when {
        activity is ComponentDepsHost -> activity as ComponentDepsHost
        activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
        else -> throw IllegalStateException("ComponentDepsHost for $this not found")
      }
    // The built component fills permissionsHelper, globalCiceroneHolder and viewModel, which
    // setupView and later callbacks rely on.
    SmartAppComponent.Initializer.init(
      this,
      componentDepsHost.getDeps()[FeatureSmartAppDeps::class.java] as FeatureSmartAppDeps
    ).inject(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    val bundle = Bundle()
    requireView().findViewById<SmartAppWebView>(R.id.wv_smart_app)?.saveState(bundle)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // The isInitialized check keeps a result that arrives before injection from reading the
    // lateinit field, which would throw.
    if (this::permissionsHelper.isInitialized) {
      permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
  }

  override fun onResume() {
    super.onResume()
    // Timers are resumed only while the fragment is visible. Posting defers the call until the
    // view's message queue runs it.
    if (this.isVisible) {
      view?.post { (requireView().findViewById<SmartAppWebView>(R.id.wv_smart_app))?.resumeTimers() }
    }
  }

  override fun onSaveInstanceState(savedInstanceState: Bundle) {
    super.onSaveInstanceState(savedInstanceState)
    // Writes the WebView's navigation state into the outgoing instance bundle, after the base
    // class has saved its own state.
    view?.findViewById<SmartAppWebView>(R.id.wv_smart_app)?.saveState(savedInstanceState)
  }

  /**
   * Reports the hidden state to the view model and gives back the adjust-resize setting held by
   * the screen params holder, if one is found.
   */
  override fun onTabHide() {
    emitIntent(SmartAppIntent.ChangeFragmentVisibility(false))
    findScreenGlobalParamsHolder()?.releazeAdjustResize()
  }

  override fun onTabShow(alreadySelected: Boolean) {
    // Reselecting a tab that is already selected returns to the root smart app. Showing the tab
    // from another tab only reports visibility. WebView timers are resumed in both cases.
    if (alreadySelected) {
      getSmartAppRouter().returnToRootApp()
    } else {
      emitIntent(SmartAppIntent.ChangeFragmentVisibility(true))
    }
    view?.post { (requireView().findViewById<SmartAppWebView>(R.id.wv_smart_app))?.resumeTimers() }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  override fun renderEffect(effect: MviEffect) {
    when (effect) {
      is SmartAppEffect.ShowNetworkError -> {
        showNetworkErrorDialog()
      }

      is SmartAppEffect.EvaluateJs -> {
        // The script is posted to the WebView's queue and runs later, looking up the WebView again
        // at that time.
        requireView().findViewById<SmartAppWebView>(R.id.wv_smart_app)?.post {
          WebViewUtil.sendData(
            effect.js,
            requireView().findViewById(R.id.wv_smart_app)
          )
        }
      }

      is SmartAppEffect.LoadInitialPage -> {
        // The host is recorded before loading, so shouldOverrideUrlLoading can tell the app's own
        // file URLs from external links.
        smartAppHost = Uri.parse(effect.url).host
        requireView().findViewById<SmartAppWebView>(R.id.wv_smart_app)?.loadUrl(effect.url)
        // A page load while an error dialog is open closes that dialog by exiting the local
        // router, which is where the dialog was pushed.
        if (alertDialogFragment != null) {
          getLocalRouter().exit()
          alertDialogFragment = null
        }
      }

      is SmartAppEffect.OpenAttachmentTypePicker -> {
        // Offers four attachment sources. The chosen item is sent back with effect.ref, so the
        // view model can match it to the request that asked.
        val dialog = AttachmentDialog.newInstance(
          arrayOf(
            AttachmentDialog.MenuItem.CAMERA,
            AttachmentDialog.MenuItem.IMAGE_GALLERY,
            AttachmentDialog.MenuItem.VIDEO_GALLERY,
            AttachmentDialog.MenuItem.DOCUMENT,
          )
        )
        dialog.show(requireActivity().supportFragmentManager, dialog.tag)
        dialog.setItemOnClickListener {
          emitIntent(SmartAppIntent.OnAttachmentTypePicked(effect.ref, it))
        }
      }

      is SmartAppEffect.ShowAppMenu -> {
        val fragmentManager = requireActivity().supportFragmentManager
        // The tag check stops a second menu sheet from opening while one is already shown.
        if (fragmentManager.findFragmentByTag("tag_app_menu_bottom_fragment") != null) return

        SmartAppsMenuFragment.newInstance(
          logsEnabled = effect.logsEnabled,
          notificationsEnabled = effect.notificationEnabled
        ).apply {
          selectedItemListener = {
            this@SmartAppFragment.emitIntent(SmartAppIntent.OnAppMenuItemClick(it))
          }
        }.show(fragmentManager, "tag_app_menu_bottom_fragment")
      }

      is SmartAppEffect.ClearCache -> {
        // Turns off cache use for this WebView, posts a full cache clear to its queue and reloads.
        // LOAD_NO_CACHE stays in effect until setupView configures a new view.
        requireView().findViewById<SmartAppWebView>(R.id.wv_smart_app).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        requireView().findViewById<SmartAppWebView>(R.id.wv_smart_app)?.post {
          requireView().findViewById<SmartAppWebView>(R.id.wv_smart_app).clearCache(true)
        }
        requireView().findViewById<SmartAppWebView>(R.id.wv_smart_app).reload()
      }

      is SmartAppEffect.ShareLog -> {
        ShareHelper.shareTextFile(requireContext(), effect.log)
      }

      is SmartAppEffect.OpenChatScreen -> {
        getGlobalRouter().navigateTo(effect.screen)
      }

      is SmartAppEffect.SaveContact -> {
        getGlobalRouter().navigateTo(
          appScreens.vcardInfo(VCardScreenData.ForPhone(effect.phone, effect.name))
        )
      }

      is SmartAppEffect.OpenFileComponent -> {
        // These keys must match the fragment result listener in setupView, or the picked files
        // never reach the view model.
        getLocalRouter().navigateTo(
          appScreens.filesComponent(
            requestKey = "pick_attachment_request_key",
            filesResultKey = "pick_attachment_files_result_key",
            chatId = effect.chatId,
            requestId = effect.requestId,
            mode = effect.mode
          )
        )
      }

      is SmartAppEffect.OpenSmartApp -> {
        // Opens another smart app on the smart app router's stack. CloseApp below pops that stack.
        getSmartAppRouter().navigateTo(
          SmartAppHost(
            appId = effect.appId,
            appName = effect.appName,
            navigationMeta = effect.navigationMeta,
            isMainSmartApp = effect.isMainSmartApp
          )
        )
      }

      is SmartAppEffect.CloseApp -> {
        getSmartAppRouter().navigateBack()
      }

      is SmartAppEffect.OpenSettings -> {
        getGlobalRouter().navigateTo(appScreens.settings(true))
      }

      is SmartAppEffect.OpenExtraAuthDialog -> {
        val context = requireContext()

        // ExtraAuth is emitted only on an explicit true. A false or null answer does nothing.
        DialogUtil.openConfirmDialogPlain(
          context,
          getString(R.string.smart_app_extra_auth_required),
          getString(R.string.smart_app_extra_auth_message),
          R.string.proceed_to_link,
          R.string.cancel
        ) { isOk ->
          if (isOk == true) emitIntent(SmartAppIntent.ExtraAuth)
        }
      }

      is SmartAppEffect.OpenCtsLoginScreen -> {
        getGlobalRouter().navigateTo(
          screen = appScreens.ctsLogin(clearContainer = false)
        )
      }

      is SmartAppEffect.ShowRefreshTokenError -> {
        // Same dialog pattern as showNetworkErrorDialog, but submit retries the token refresh
        // instead of resetting state. The dialog is pushed as a screen on the local router, and
        // the field is set afterwards to block duplicates.
        if (alertDialogFragment == null) {
          val alertDialog = AlertDialogFragment.newInstance(
            title = getString(R.string.network_error),
            cancelText = if (isMainSmartApp) null else getString(R.string.cancel),
            submitText = getString(R.string.snackbar_retry),
            callback = object : SubmitCancelCallback {
              override fun onCancelClick() {
                alertDialogFragment = null
                emitIntent(SmartAppIntent.OnAppCloseClick)
              }

              override fun onSubmitClick() {
                alertDialogFragment = null
                emitIntent(SmartAppIntent.RetryRefreshToken)
              }
            }
          )
          getLocalRouter().navigateTo(
            FragmentScreen(null, false) { alertDialog }
          )
          alertDialogFragment = alertDialog
        }
      }
    }
  }

  override fun renderState(newState: SmartAppState, oldState: SmartAppState?) {
    // The Init state shows the progress views, then emits Prepare with the launch Extra, or leaves
    // the screen if there is none.
    if (newState is SmartAppState.Init) {
      requireView().findViewById<ProgressBar>(R.id.progress_bar)?.isVisible = true
      requireView().findViewById<TextView>(R.id.tv_progress_descriptions)?.isVisible = true

      val extra = arguments?.getParcelable<Extra>(EXTRA)
      if (extra == null) {
        getSmartAppRouter().navigateBack()
        return
      }

      emitIntent(SmartAppIntent.Prepare(extra))

      requireView().findViewById<FrameLayout>(R.id.v_smartapp_menu).isVisible = !extra.isMainSmartApp
    } else if (newState is SmartAppState.Active) {
      // In the Active state the progress bar and its caption follow isLoading, and the menu is
      // hidden only for a main smart app.
      requireView().findViewById<ProgressBar>(R.id.progress_bar)?.isVisible = newState.isLoading
      requireView().findViewById<TextView>(R.id.tv_progress_descriptions)?.isVisible = newState.isLoading

      requireView().findViewById<FrameLayout>(R.id.v_smartapp_menu).isVisible = !newState.extra.isMainSmartApp

      // A null oldState marks the first render on this view. For example, if the view is recreated
      // while the state is Active with isLoading false, ResetState is emitted once.
      if (oldState == null && !newState.isLoading) {
        emitIntent(SmartAppIntent.ResetState)
      }
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun setupView() {
    // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a later
    // view does not register it twice.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

    // Makes the menu overlay draggable. It snaps to a horizontal edge and animates the move.
    requireView().findViewById<FrameLayout>(R.id.v_smartapp_menu)
      .setupDraggable()
      .setStickyMode(DraggableView.Mode.STICKY_X)
      .setAnimated(true)
      .build()

    requireView().findViewById<TextView>(R.id.tv_progress_descriptions)
      .text = "${getString(R.string.app_name)} ${getString(R.string.smart_apps_title)}"

    requireView().findViewById<ImageView>(R.id.iv_smartapp_menu_button)
      .setOnClickListener { emitIntent(SmartAppIntent.OnAppMenuOpenClick) }

    requireView().findViewById<ImageView>(R.id.iv_smartapp_close_button)
      .setOnClickListener { emitIntent(SmartAppIntent.OnAppCloseClick) }

    // JavaScript, DOM storage and the database are enabled for the app. Pages prefer cached copies
    // until a ClearCache effect changes the mode.
    requireView().findViewById<SmartAppWebView>(R.id.wv_smart_app).settings?.apply {
      javaScriptEnabled = true
      builtInZoomControls = true
      displayZoomControls = false
      loadWithOverviewMode = true
      useWideViewPort = true
      cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
      databaseEnabled = true
      domStorageEnabled = true
    }

    val flVideoPlayer = requireView().findViewById<FrameLayout>(R.id.fl_fullscreen_video)
    val webView = requireView().findViewById<SmartAppWebView>(R.id.wv_smart_app)
    val videoWebChromeClient = VideoWebChromeClient(
      fullScreenVideoContainer = flVideoPlayer,
      webView = webView,
      permissionsHelper = permissionsHelper
    )
    videoWebChromeClient.onConsoleMessage = {
      emitIntent(
        SmartAppIntent.Log(
          buildString {
            append("chromium: [")
            append(it?.messageLevel()?.name)
            append('(')
            append(it?.lineNumber())
            append(")]: ")
            append(it?.message())
          }
        )
      )
    }
    webView.webChromeClient = videoWebChromeClient

    webView.webViewClient = object : WebViewClient() {
      override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
      ) {
        // Error codes and descriptions are logged only on API levels that provide them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          Timber.e("Web view error: ${error?.errorCode} ${error?.description}")
        } else {
          Timber.e("Web view error")
        }

        // Progress views are hidden on any load error, whether or not it is a network error.
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.isVisible = false
        requireView().findViewById<TextView>(R.id.tv_progress_descriptions)?.isVisible = false

        // For network errors on an attached fragment, the page is blanked before the dialog is
        // offered. The dialog itself appears only if there is no connection.
        if (isAdded && error != null && error.isNetworkError()) {
          requireView().findViewById<SmartAppWebView>(R.id.wv_smart_app)?.loadUrl("about:blank")
          showNetworkErrorDialog()
        }
      }

      // Links outside the smart app file service are opened externally
      override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
      ): Boolean {
        val url = request?.url

        // Returning true cancels the WebView load after handing the link to the external opener.
        // Returning false lets file-service URLs of the app's host load inside the WebView.
        if (request != null && url != null && !isSmartAppFileUrl(url) && view != null) {
          OpenLinkHelper.openWebLink(view!!.context, request.url)
          return true
        }

        return false
      }
    }

    // Receives results from the files component opened by OpenFileComponent. On success, requestId
    // is passed as ref. An error shows a snackbar, and a missing result matches no branch and is
    // ignored.
    setFragmentResultListener("pick_attachment_request_key") { _, result ->
      when (val parsed = result.getParcelable<FilesComponentFragmentResult>("pick_attachment_files_result_key")) {
        is FilesComponentFragmentResult.Success -> {
          emitIntent(
            SmartAppIntent.OnFilesResult(
              files = parsed.files,
              ref = parsed.requestId
            )
          )
        }
        is FilesComponentFragmentResult.Error -> {
          Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_layout), parsed.errorMessage, Snackbar.LENGTH_SHORT).show()
        }
      }
    }

    // The bridge is registered under its name on the WebView's queue, so page scripts reach
    // handleSmartAppEvent through that name.
    val jsInterface = JsInterface()
    requireView().findViewById<SmartAppWebView>(R.id.wv_smart_app)?.post {
      WebViewUtil.registerLib(
        jsInterface,
        jsInterface.name,
        requireView().findViewById(R.id.wv_smart_app)
      )
    }
  }

  /**
   * Page JavaScript calls this object's annotated methods through the WebView bridge. Those calls
   * arrive on a WebView background thread rather than the main thread.
   */
  inner class JsInterface {

    val name = "express"

    @JavascriptInterface
    fun handleSmartAppEvent(actionJson: String?) {
      emitIntent(SmartAppIntent.SmartAppEvent(actionJson))
    }
  }

  private fun showNetworkErrorDialog() {
    val context = requireContext()
    // The dialog is shown only when NetworkUtil reports no connection and no other error dialog is
    // open. Submit emits ResetState to start over, and cancel closes the app.
    if (!NetworkUtil.isNetworkConnected(context) && alertDialogFragment == null) {
      val alertDialog = AlertDialogFragment.newInstance(
        title = getString(R.string.network_error),
        cancelText = if (isMainSmartApp) null else getString(R.string.cancel),
        submitText = getString(R.string.snackbar_retry),
        callback = object : SubmitCancelCallback {
          override fun onCancelClick() {
            alertDialogFragment = null
            emitIntent(SmartAppIntent.OnAppCloseClick)
          }

          override fun onSubmitClick() {
            alertDialogFragment = null
            emitIntent(SmartAppIntent.ResetState)
          }
        }
      )
      getLocalRouter().navigateTo(
        FragmentScreen(null, false) { alertDialog }
      )
      alertDialogFragment = alertDialog
    }
  }

  /**
   * Matches when the host equals smartAppHost ignoring case and the path contains the smart app
   * file-service segment. For example, another page on the same host does not match and opens
   * externally.
   */
  private fun isSmartAppFileUrl(url: Uri): Boolean {
    val host = smartAppHost ?: return false
    return url.host.equals(host, ignoreCase = true) &&
      url.path?.contains("api/v1/file_service/smartapp_files/") == true
  }

  private fun getGlobalRouter(): Router {
    return globalCiceroneHolder.globalRouter
  }

  /**
   * Finds the nearest local router provider for this fragment. Error dialogs and the files
   * component are pushed on this router.
   */
  private fun getLocalRouter(): Router {
    val routerProvider = findLocalRouterProvider(this)
    return routerProvider.provideLocalRouter()
  }

}
