/*
 * Inflates a title-and-icon layout into itself and fills both views from the
 * ConferenceTabLargeButton styled attributes given in XML.
 */
package ru.fenmevio.express.ui.components.call_history.pages.conferences.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.fenmevio.express.R

class ConferenceTabLargeButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttribute: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttribute)
{
    init {
        LayoutInflater.from(context).inflate(R.layout.view_conference_tab_large_button, this, true)
        val array = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ConferenceTabLargeButton, defStyleAttribute, 0)

        // The indexes follow the order of the styleable's attributes: 1 gives the title and 0 the
        // drawable. A missing attribute yields null and leaves that view empty. The array is
        // recycled once both values have been read.
        val title = array.getString(1)
        val iconResId = array.getDrawable(0)
        array.recycle()

        findViewById<TextView>(R.id.tv_btn_title).text = title
        findViewById<ImageView>(R.id.iv_btn_icon).setImageDrawable(iconResId)
    }
}
