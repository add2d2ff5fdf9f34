/*
 * Converts dp to pixels for the current display and applies a text appearance style across API
 * levels.
 */
package ru.fenmevio.express.utils

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.widget.TextView

object ViewUtils {

    fun convertDpToPixel(dp: Int, context: Context): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Scales by densityDpi over the 160 dpi baseline in integer math: 10 dp at 480 dpi gives
        // 30 px, and any fraction is truncated.
        return dp * metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
    }

    fun setTextAppearance(context: Context, textView: TextView, resId: Int){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION")
            textView.setTextAppearance(context, resId)
        } else {
            textView.setTextAppearance(resId)
        }
    }
}
