/*
 * Holds the footer row inflated from list_item_persons_footer. onBind sets nothing, so every list
 * shows the same footer.
 */
package ru.fenmevio.express.ui.components.contacts.pager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.inflate

class FooterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun onBind() {

    }

    companion object {
        fun newInstance(parent: ViewGroup): FooterVH = FooterVH(
            parent.inflate(
                R.layout.list_item_persons_footer
            )
        )
    }
}
