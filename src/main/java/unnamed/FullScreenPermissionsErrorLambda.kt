/*
 * Callback that ignores the permission set passed in and shows the permissions_not_granted error
 * on the full screen media activity.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity

class FullScreenPermissionsErrorLambda(val fullScreenMediaActivity: FullScreenMediaActivity) : (Set<*>) -> Unit{
  override fun invoke(permissions: Set<*>) {
    fullScreenMediaActivity.showPermissionsError(R.string.permissions_not_granted)
  }
}
