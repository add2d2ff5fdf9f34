package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import android.annotation.SuppressLint
import android.webkit.WebView

/**
 * The two ways the smart app page and the app talk: scripts the app runs in the page, and objects
 * the page can call by name.
 */
object WebViewUtil {

    /**
     * Runs the script in the page; its result is not needed.
     */
    fun sendData(js: String, webView: WebView) {
        webView.evaluateJavascript(js, null)
    }

    /**
     * Exposes lib to the page's scripts as window.<name>; it takes effect from the next page load.
     */
    @SuppressLint("JavascriptInterface")
    fun registerLib(lib: Any, name: String, webView: WebView) {
        webView.addJavascriptInterface(lib, name)
    }
}
