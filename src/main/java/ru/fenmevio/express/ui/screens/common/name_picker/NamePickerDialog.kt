package ru.fenmevio.express.ui.screens.common.name_picker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import ru.fenmevio.express.R
import unnamed.MultiActionClickListener

/**
 * Asks for a name. The OK button checks the text (MultiActionClickListener, branch 5): an empty
 * name shows a toast and keeps the dialog open, any other name goes to the listener.
 */
class NamePickerDialog(
    val hostContext: Context,
    val listener: NamePickerListener
) : Dialog(hostContext) {

    var nameInput: EditText? = null

    interface NamePickerListener {
        fun setName(name: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = EditText(hostContext)
        nameInput = input
        val okButton = Button(hostContext).apply {
            setText(R.string.ok)
            setOnClickListener(MultiActionClickListener(this@NamePickerDialog, 5))
        }
        setContentView(LinearLayout(hostContext).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(okButton)
        })
    }
}
