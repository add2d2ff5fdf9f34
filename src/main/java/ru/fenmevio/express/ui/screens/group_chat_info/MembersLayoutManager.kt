/*
 * Vertical list layout that keeps RecyclerView auto-measurement on, so the list can size itself to
 * its items.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class MembersLayoutManager(
    context: Context?,
) : LinearLayoutManager(context) {

    override fun isAutoMeasureEnabled() = true
}
