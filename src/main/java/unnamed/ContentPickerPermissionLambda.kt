/*
 * Callback that ignores the permission set it receives and shows a short error_permissions
 * snackbar on the content picker fragment.
 */
package unnamed

import com.google.android.material.snackbar.Snackbar
import ru.fenmevio.express.content_picker.R
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment

class ContentPickerPermissionLambda(val contentPickerFragment: ContentPickerFragment) : (Set<*>) -> Unit{
  override fun invoke(permissions: Set<*>) {
    contentPickerFragment.showSnackbar(R.string.error_permissions, Snackbar.LENGTH_SHORT)
  }
}
