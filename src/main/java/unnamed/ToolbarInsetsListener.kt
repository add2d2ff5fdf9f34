/*
 * Sets the toolbar's top margin to the top system-bar inset and returns CONSUMED, so no insets
 * pass on to other views.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class ToolbarInsetsListener(private val toolbar: Toolbar) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // On API 30 and higher, the typed systemBars() inset is used; older versions read
        // systemWindowInsetTop.
        val topInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        } else {
            insets.systemWindowInsetTop
        }
        val layoutParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = topInset
        return WindowInsetsCompat.CONSUMED
    }
}
