/*
 * A WebView that rebuilds the editor info before it opens an input connection for the keyboard.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView

class SmartAppWebView : WebView {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle)

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        // The fresh EditorInfo copies only fieldId (0 when absent) and packageName, and super
        // fills this new object rather than outAttrs.
        val editorInfo = EditorInfo().apply {
            fieldId = outAttrs?.fieldId ?: 0
            packageName = outAttrs?.packageName
        }
        return super.onCreateInputConnection(editorInfo)
    }
}
