/*
 * Handles a click by opening a plain confirm dialog in the given activity. The dialog uses the
 * shared error title and the message from messageResId, and confirming it passes the stored
 * throwable to the activity's shareError.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.utils.DialogUtil

class ActivityErrorDialogClickListener(
    private val activity: BaseMviActivity<*, *, *>,
    private val messageResId: Int,
    private val throwable: Throwable
) : View.OnClickListener {
    override fun onClick(view: View) {
        DialogUtil.openConfirmDialogPlain(
            activity,
            activity.getString(R.string.share_error_dialog_title),
            activity.getString(messageResId)
        ) { activity.shareError(throwable) }
    }
}
