/*
 * Moves the toolbar below the system bars by setting its top margin to the top inset. It then
 * consumes the insets so views further down the tree receive none.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.mind.active.MindActiveFragment

class MindInsetsListener(private val fragment: MindActiveFragment) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View?, insets: WindowInsets) : WindowInsets {
        // Needs the fragment's view to exist; the !! throws if insets arrive after the view is
        // destroyed.
        val toolbar = fragment.view!!.findViewById<View>(R.id.toolbar)
        val lp = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val barInsets = insets.getInsets(
                    WindowInsets.Type.systemBars()
            )

            lp.topMargin =
                    barInsets.top
            WindowInsets.CONSUMED
        } else {
            // Before API 30 the top value comes from the deprecated system window insets, and
            // consuming returns insets with those values zeroed.
            @Suppress("DEPRECATION")
            lp.topMargin =
                    insets.systemWindowInsetTop

            @Suppress("DEPRECATION")
            insets.consumeSystemWindowInsets()
        }

    }

}
