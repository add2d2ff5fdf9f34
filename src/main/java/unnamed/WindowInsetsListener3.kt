/*
 * Stateless singleton inset listener; since it returns its argument, no padding is applied here
 * and the same insets object goes back to the caller.
 */
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

object WindowInsetsListener3 : OnApplyWindowInsetsListener {

    // Passes the insets through unchanged
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }
}
