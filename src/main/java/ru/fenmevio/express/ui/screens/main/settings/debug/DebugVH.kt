/*
 * Base view holder for debug rows: a click on any row opens a DebugListItemDialog showing the text
 * the subclass returns from getFullContent.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DebugVH(itemView: View, var context: Context) :
  RecyclerView.ViewHolder(itemView) {

  companion object {
    const val DEFAULT_VIEW_TYPE = 0
  }

  init {
    // To change what a click does, override onDebugItemClick.
    itemView.setOnClickListener { onDebugItemClick() }
  }

  abstract fun getFullContent(): String

  open fun onDebugItemClick() {
    DebugListItemDialog(context, getFullContent()).show()
  }
}
