/*
 * Runs the activity's back-press handling each time it is invoked.
 */
package unnamed

class OnBackPressedAction(private val activity: androidx.fragment.app.FragmentActivity) : () -> Unit {
  override fun invoke() {
    activity.onBackPressed()
  }
}
