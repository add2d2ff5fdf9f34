/*
 * An insets listener that delegates to block, passing the view, the insets and the padding Rect
 * captured at construction, and returns whatever block returns.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener(
    private val block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat,
    private val initialPadding: Rect
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return block(view, insets, initialPadding)
    }
}
