/*
 * General RecyclerView adapter that holds the current item list. It hands view-type choice, holder
 * creation and binding to a DebugAdapterDelegate, passing the whole list each time.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DebugRvAdapter(
  private val delegate: DebugAdapterDelegate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Starts empty, so the count is 0 until setData replaces the list by reference.
   */
  private var items: List<Any> = arrayListOf()

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int {
    return delegate.getItemViewType(position, items)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    delegate.onBindViewHolder(holder, items, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return delegate.onCreateViewHolder(parent, viewType)
  }

  fun setData(items: List<Any>) {
    this.items = items
    // Every visible row rebinds, since no diff of old and new items is computed.
    notifyDataSetChanged()
  }
}
