/*
 * Reports cut, copy and paste chosen from the text context menu to one optional EditTextCallback,
 * after the platform has already done the action.
 */
package ru.fenmevio.express.ui.screens.dialpad.edit_text

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class EditTextWithCallbacks @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatEditText(context, attrs, defStyle) {

    private var callback: EditTextCallback? = null


    override fun onTextContextMenuItem(id: Int): Boolean {
        // Super runs first, so callbacks see the edited text; its result is returned unchanged.
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.cut -> callback?.onCut()
            android.R.id.copy -> callback?.onCopy()
            android.R.id.paste -> callback?.onPaste()
        }
        return consumed
    }

    /**
     * Replaces any earlier callback.
     */
    fun setCallback(callback: EditTextCallback) {
        this.callback = callback
    }

    interface EditTextCallback {
        fun onCut()
        fun onCopy()
        fun onPaste()
    }
}
