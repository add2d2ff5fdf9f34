/*
 * Dialog showing the progress_dialog layout with a message line that is hidden when blank.
 */
package ru.fenmevio.express.core_presentation.views

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import ru.fenmevio.express.core_presentation.R

class ProgressDialog(context: Context) : Dialog(context) {

    init {
        setContentView(R.layout.progress_dialog)
    }

    fun setMessage(message: String) {
        // Blank means empty or only whitespace; the text is still assigned either way.
        findViewById<TextView>(R.id.tv_message).visibility = if (message.isBlank()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_message).text = message
    }

}
