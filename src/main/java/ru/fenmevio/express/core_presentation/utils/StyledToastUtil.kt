/*
 * Shows a toast whose content is a view inflated from a layout and tinted with the given
 * background and text color resources.
 */
package ru.fenmevio.express.core_presentation.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import ru.fenmevio.express.core_presentation.R

object StyledToastUtil {
    fun showStyledToast(
        context: Context,
        message: String?,
        length: Int = Toast.LENGTH_LONG,
        gravity: Int? = null,
        @ColorRes backgroundColor: Int = R.color.black_opacity_d9,
        @ColorRes textColor: Int = R.color.white
    ) {
        // The view is inflated without a parent, because the toast takes it as its own view.
        val layout = LayoutInflater.from(context).inflate(R.layout.view_styled_toast, null)
        val cvContainer: CardView = layout.findViewById(R.id.cv_container)
        val tvMessage: TextView = layout.findViewById(R.id.tv_message)
        // The color arguments are resource IDs, resolved to color values here.
        cvContainer.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        tvMessage.setTextColor(ContextCompat.getColor(context, textColor))
        tvMessage.text = message

        val toast = Toast(context).apply {
            duration = length
            view = layout
        }
        // A null gravity keeps the system's default placement; otherwise both offsets are zero.
        gravity?.let { toast.setGravity(it, 0, 0) }
        toast.show()
    }
}
