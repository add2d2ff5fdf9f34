/*
 * Passes a WebView's page start and finish events to the owner's two callbacks, and clears the
 * WebView's cache, disk files included, after every finished page.
 */
package ru.fenmevio.express.ui.screens.common.routing_diagram

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class RoutingDiagramWebViewClient(
    private val onPageStarted: () -> Unit,
    private val onPageFinished: () -> Unit
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        onPageFinished.invoke()
        view.clearCache(true)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        onPageStarted.invoke()
    }
}
