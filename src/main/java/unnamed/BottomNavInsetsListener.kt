/*
 * Hides the main bottom navigation bar while the on-screen keyboard takes up the bottom of the
 * window and shows it otherwise. It re-checks on every window insets pass that reaches the view it
 * listens on.
 */
package unnamed

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment

class BottomNavInsetsListener(
    private val fragment: MainNavigatorFragment
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
        val bnv = fragment.view?.findViewById<BottomNavigationView>(R.id.bnv_main)
        // A positive IME bottom inset means the keyboard is open. If the fragment has no view yet,
        // the lookup gives null and nothing changes. The insets are passed back unchanged.
        bnv?.visibility = if (compatInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        return insets
    }
}
