/*
 * Wraps an inflated row for loading a contact's full message history, with setters for the title
 * click, progress bar, last-sync status text and cancel button. It holds no state of its own. Each
 * setter looks up its child by id and changes it directly, so the caller decides which combination
 * of loader, status and cancel button is shown.
 */
package ru.fenmevio.express.ui.screens.contact_card.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import ru.fenmevio.express.R

class LoadAllMessageActionView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyle: Int = 0) :
        RelativeLayout(context, attrs, defStyle) {

    init {
        // Attaching the layout under this RelativeLayout lets every setter's findViewById lookup
        // find its child.
        LayoutInflater.from(context).inflate(R.layout.view_contact_card_load_all_messages_action, this, true)
    }

    fun setTitleClickListener(clickListener: OnClickListener) {
        findViewById<TextView>(R.id.tv_title)
                .setOnClickListener(clickListener)
    }

    fun setLoaderVisibility(isVisible: Boolean) {
        findViewById<ProgressBar>(R.id.pb_load_messages)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A null lastSync clears the text. Whether the status is shown is set separately by
     * setLoadMessagesStatusVisibility.
     */
    fun setMessagesLastSyncText(lastSync: String?) {
        findViewById<TextView>(R.id.tv_load_messages_status)
                .text = lastSync
    }

    fun setCancelButtonVisibility(isVisible: Boolean) {
        findViewById<TextView>(R.id.btn_load_messages_cancel)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setLoadMessagesStatusVisibility(isVisible: Boolean) {
        findViewById<TextView>(R.id.tv_load_messages_status)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setCancelButtonClickListener(clickListener: OnClickListener) {
        findViewById<TextView>(R.id.btn_load_messages_cancel)
                .setOnClickListener(clickListener)
    }
}
