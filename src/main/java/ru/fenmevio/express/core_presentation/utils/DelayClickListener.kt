/*
 * Drops clicks that arrive within defaultInterval milliseconds (1000 by default) of the last
 * accepted click and forwards the rest to onDelayClick.
 */
package ru.fenmevio.express.core_presentation.utils

import android.os.SystemClock
import android.view.View

class DelayClickListener(
    private var defaultInterval: Int = 1000,
    private val onDelayClick: (view: View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < defaultInterval) {
            return
        }
        // Only accepted clicks update the timestamp: with the default interval, clicks at 0, 600
        // and 1100 ms pass, drop and pass.
        lastClickTime = SystemClock.elapsedRealtime()

        onDelayClick.invoke(view)

    }
}
