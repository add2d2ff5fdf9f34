/*
 * Enables the header fragment's c0 only while its child fragment manager's back stack is empty,
 * re-checked on every back-stack change.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

class BackStackChangeListener(val headerFragment: PreferenceHeaderFragmentCompat) :
  FragmentManager.OnBackStackChangedListener {
  override fun onBackStackChanged() {
    headerFragment.c0!!.isEnabled = headerFragment.childFragmentManager.backStackEntryCount == 0
  }
}
