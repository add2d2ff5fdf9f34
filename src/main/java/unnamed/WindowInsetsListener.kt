/*
 * Window insets listener whose behaviour is chosen by an integer id. Id 0 sets the view's bottom
 * padding to the navigation bar inset and returns the insets with system window insets consumed.
 * Every other id returns the insets unchanged. The companion is also a compat listener that
 * returns insets unchanged, and it holds two shared instances built with ids 0 and 1.
 */
package unnamed

import android.view.View
import android.view.WindowInsets

import androidx.core.view.WindowInsetsCompat

class WindowInsetsListener(private val __id: Int) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        return when (__id) {
            0 -> {
                val compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
                // Example: a 48-pixel navigation bar gives bottom padding 48, while left, top and
                // right padding stay as they were.
                val bottom = compatInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                // Returns a copy with system window insets consumed, not the original insets.
                insets.consumeSystemWindowInsets()
            }
            else -> insets
        }
    }

    // The companion itself hands the insets on unchanged (ViewCompat listener that undoes a custom one).
    companion object : androidx.core.view.OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets
        @JvmField val joinInsetsListener: View.OnApplyWindowInsetsListener = WindowInsetsListener(0)
        /**
         * Id 1 has no branch of its own, so this instance falls to else and passes insets through
         * unchanged.
         */
        @JvmField val mainNavigatorInsetsListener: View.OnApplyWindowInsetsListener = WindowInsetsListener(1)
    }
}
