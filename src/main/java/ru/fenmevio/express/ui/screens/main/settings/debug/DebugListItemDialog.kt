/*
 * Dialog that shows one debug list item's text in a custom layout.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import ru.fenmevio.express.R

class DebugListItemDialog(context: Context, content: String) : Dialog(context) {

	private val builder = AlertDialog.Builder(context)

	init {
		val view = LayoutInflater.from(this.context)
			.inflate(R.layout.dialog_debug_list_item, null, false)

		view.findViewById<TextView>(R.id.tv_debug_list_item_content).text = content

		builder.setView(view)
	}

	/**
	 * Each call shows a new AlertDialog built from the builder, not this Dialog itself.
	 */
	override fun show() {
		builder.show()
	}
}
