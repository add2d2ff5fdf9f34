/*
 * Inset listener for a ViewGroup that dispatches the insets to every child. If any child consumes
 * them, the system window insets are consumed for the parent too; otherwise they are returned
 * untouched.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

object WindowInsetsDispatcher : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        var consumed = false
        val container = v as ViewGroup
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child.dispatchApplyWindowInsets(insets).isConsumed) consumed = true
        }
        return if (consumed) insets.consumeSystemWindowInsets() else insets
    }
}
