/*
 * Contract for a delegate that creates, binds and types RecyclerView rows; binding and view-type
 * lookup get the whole untyped item list plus a position.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface DebugAdapterDelegate {

	fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

	fun onBindViewHolder(holder: RecyclerView.ViewHolder, items: List<*>, position: Int)

	fun getItemViewType(position: Int, items: List<*>): Int

}
