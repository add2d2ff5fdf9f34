/*
 * Moves a WebView's full-screen video between the page and a separate container. It also passes
 * console messages to an optional listener and answers a page's camera permission requests.
 * onShowCustomView hides the WebView and places the supplied FrameLayout in the container, and
 * onHideCustomView reverses this. isFullScreen and fullScreenView carry the state between those
 * two calls. Each switch is reported through onChangeFullScreenMode.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper

class VideoWebChromeClient(
    private val fullScreenVideoContainer: ViewGroup,
    private var webView: WebView,
    private val permissionsHelper: PermissionsHelper
) : WebChromeClient() {
    /**
     * Guards onHideCustomView, so a hide without a matching accepted show leaves the views
     * untouched.
     */
    private var isFullScreen: Boolean = false
    private var fullScreenView: ViewGroup? = null
    var onChangeFullScreenMode: ((Boolean) -> Unit)? = null
    var onConsoleMessage: ((ConsoleMessage?) -> Unit)? = null

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        onConsoleMessage?.invoke(consoleMessage)
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onHideCustomView() {
        if (isFullScreen) {
            fullScreenVideoContainer.visibility = View.INVISIBLE

            fullScreenVideoContainer.removeView(fullScreenView)
            webView.visibility = View.VISIBLE

            isFullScreen = false
            // Cleared after removal so the container view is not kept referenced between sessions.
            fullScreenView = null

            onChangeFullScreenMode?.invoke(false)
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // Only requests that include video capture reach the camera permission flow, and only
        // video capture is granted even if other resources were also asked for; any other request
        // is denied at once.
        if (request.resources?.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) == true) {
            permissionsHelper.requestCamera().commit(
                onGranted = {
                    request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                },
                onDenied = {
                    request.deny()
                }
            )
        } else {
            request.deny()
        }
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // A custom view that is not a FrameLayout is ignored: no state changes, no visibility
        // switch and no mode callback.
        if (view is FrameLayout) {
            isFullScreen = true
            fullScreenView = view

            webView.visibility = View.INVISIBLE
            fullScreenVideoContainer.addView(fullScreenView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            fullScreenVideoContainer.visibility = View.VISIBLE

            onChangeFullScreenMode?.invoke(true)
        }
    }

    override fun onShowCustomView(
        view: View,
        requestedOrientation: Int,
        callback: CustomViewCallback
    ) {
        // The requested orientation is dropped and the two-argument handling is reused.
        onShowCustomView(view, callback)
    }
}
