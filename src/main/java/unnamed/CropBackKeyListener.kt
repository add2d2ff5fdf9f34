/*
 * Sends a released back key in a dialog to the crop activity's back handling.
 */
package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import com.canhub.cropper.CropImageActivity

class CropBackKeyListener(private val activity: CropImageActivity) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            activity.onBackPressed()
        }
        // Returns true for every key, so the dialog itself handles no key at all, including the
        // back key's press.
        return true
    }
}
